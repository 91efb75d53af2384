// Stand-in for an immutable set builder: h adds all, b adds one, i builds.
package i5;

import java.util.ArrayList;
import java.util.Collection;

public class V_2 {
    private final ArrayList<Object> items;

    public V_2(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public V_2 h(Collection<?> more) {
        items.addAll(more);
        return this;
    }

    public V_2 b(Object item) {
        items.add(item);
        return this;
    }

    public W_2 i() {
        return new W_2(items);
    }
}
