// Stand-in for the log session id helpers.
package metrics;

import android.media.metrics.LogSessionId;

public final class SessionIds {
    public static boolean isNone(LogSessionId id) {
        return LogSessionId.LOG_SESSION_ID_NONE.equals(id);
    }
}
