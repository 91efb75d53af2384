// Stand-in for the renderer's entry manager: q0 keeps the entries by key.
package z1;

import android.util.SparseArray;

public class m_2 {
    public final Entries q0 = new Entries();

    public static final class Entries {
        public final SparseArray<F_2> Z = new SparseArray<>();
    }
}
