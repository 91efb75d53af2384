// Stand-in for the ended event's progress setter.
package w2;

import android.media.metrics.EditingEndedEvent;

public final class B_2 {
    public static void h(EditingEndedEvent.Builder builder, int progress) {
        builder.setFinalProgressPercent(progress);
    }
}
