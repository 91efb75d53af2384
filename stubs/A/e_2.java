// Stand-in for the error event that the transformer's listeners hear.
package A;

import w2.P_2;
import w2.S_2;
import w2.p0;

public class e_2 implements p0.Event {
    public final p0 transformer;
    public final S_2 result;
    public final P_2 exception;

    public e_2(p0 transformer, S_2 result, P_2 exception) {
        this.transformer = transformer;
        this.result = result;
        this.exception = exception;
    }

    @Override
    public void a(p0.Listener listener) {
        listener.onError(result, exception);
    }
}
