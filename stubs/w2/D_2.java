// Stand-in for the edit metrics reporter: session X, and Y once the ended event is reported.
package w2;

import android.media.metrics.EditingSession;

public class D_2 {
    public final EditingSession X;
    public boolean Y;

    public D_2(EditingSession X) {
        this.X = X;
    }
}
