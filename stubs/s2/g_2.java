// Stand-in for the export result's builder: state m, processed inputs n, encoder names f and l,
// exception q.
package s2;

import i5.O_2;

public class g_2 {
    public int m;
    public Object n = new O_2(4);
    public String f;
    public String l;
    public w2.P_2 q;

    public void h() {
        m = 0;
        n = new O_2(4);
        f = null;
        l = null;
        q = null;
    }

    public w2.S_2 f() {
        return new w2.S_2(((O_2) n).g(), q);
    }
}
