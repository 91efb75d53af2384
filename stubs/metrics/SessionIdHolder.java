// Stand-in for the player's holder of its log session id, which starts as the none id.
package metrics;

import android.media.metrics.LogSessionId;

import holders.ValueBox;

public class SessionIdHolder {
    public final ValueBox idBox = new ValueBox(LogSessionId.LOG_SESSION_ID_NONE);
}
