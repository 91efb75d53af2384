// Stand-in for the export result's builder: state m, processed inputs n, encoder names f and l,
// exception q.
package s2;

import com.google.common.collect.ImmutableList;

public class g_2 {
    public int m;
    public Object n = ImmutableList.builder();
    public String f;
    public String l;
    public w2.P_2 q;

    public void h() {
        m = 0;
        n = ImmutableList.builder();
        f = null;
        l = null;
        q = null;
    }

    public w2.S_2 f() {
        return new w2.S_2(((ImmutableList.Builder<Object>) n).build(), q);
    }
}
