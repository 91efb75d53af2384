// Stand-in for the listener that takes a bitmap and its frame; the caller implements it.
package w2;

import android.graphics.Bitmap;

public interface W_2 {
    void a(Bitmap bitmap, f1.q_2 frame);
}
