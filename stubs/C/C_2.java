// Stand-in for the ended event's media item setters: r adds an input, A sets the output.
package C;

import android.media.metrics.EditingEndedEvent;
import android.media.metrics.MediaItemInfo;

public final class C_2 {
    public static void r(EditingEndedEvent.Builder builder, MediaItemInfo info) {
        builder.addInputMediaItemInfo(info);
    }

    public static void A(EditingEndedEvent.Builder builder, MediaItemInfo info) {
        builder.setOutputMediaItemInfo(info);
    }
}
