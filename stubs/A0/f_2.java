// Stand-in for the emoji font loader: its context Y.
package A0;

import android.content.Context;

public class f_2 {
    public final Context Y;

    public f_2(Context Y) {
        this.Y = Y;
    }
}
