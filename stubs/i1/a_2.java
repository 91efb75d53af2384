// Stand-in for the media library's log: errors go to the Android log.
package i1;

import android.util.Log;

public final class a_2 {
    public static void r(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
