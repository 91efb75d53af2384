// Stand-in for the media metrics listener over a platform playback session.
package metrics;

import android.content.Context;
import android.media.metrics.PlaybackSession;

public class PlaybackMetrics {
    public final PlaybackSession playbackSession;

    public PlaybackMetrics(Context context, PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}
