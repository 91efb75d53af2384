// Stand-in for the MIME type helper: h gives a MIME type's track type (1 audio, 2 video), a the
// MIME types that a muxer takes for a track type.
package f1;

import java.util.List;

public class I_2 {
    public static int h(String mimeType) {
        return mimeType.startsWith("audio/") ? 1 : mimeType.startsWith("video/") ? 2 : -1;
    }

    public List<String> a(int trackType) {
        return trackType == 1 ? List.of("audio/mp4a-latm") : trackType == 2 ? List.of("video/avc") : List.of();
    }
}
