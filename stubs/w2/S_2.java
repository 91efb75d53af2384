// Stand-in for an export result: processed inputs q and the exception, if any.
package w2;

import java.util.List;

public class S_2 {
    public final List<Object> q;
    public final P_2 exception;

    public S_2(List<Object> q, P_2 exception) {
        this.q = q;
        this.exception = exception;
    }
}
