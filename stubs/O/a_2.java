// Stand-in for a request whose callback b gets the error or the results.
package O;

import java.util.List;

public class a_2 {
    public final Callback b;

    public a_2(Callback b) {
        this.b = b;
    }

    // The request's callback; the caller implements it.
    public interface Callback {
        void onError(Throwable error);

        void t(List results);
    }
}
