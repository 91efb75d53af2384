// Stand-in for the receiver that takes an Intent; the caller implements it.
package J5;

import android.content.Intent;

public interface g_2 {
    void b(Intent intent);
}
