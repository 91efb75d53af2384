// Stand-in for a media item's local configuration: its uri a and image duration f.
package f1;

import android.net.Uri;

import java.util.List;

public class z_2 {
    public final Uri a;
    public final long f;

    public z_2(Uri a, String mimeType, Object drm, List streamKeys, List<?> subtitles, Object tag, long f) {
        this.a = a;
        this.f = f;
    }
}
