// Stand-in for a named entry that may hold a lifecycle data holder.
package O;

import androidx.lifecycle.A_2;

public class D_2 {
    private final String name;
    private final A_2 data;

    public D_2(String name, A_2 data) {
        this.name = name;
        this.data = data;
    }

    public String d() {
        return name;
    }

    public A_2 m() {
        return data;
    }
}
