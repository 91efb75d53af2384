// Stand-in for a sequence of edited items: items a, track types b (-2: those of the items), and
// whether it includes audio c (unless every item removes it) and video d.
package w2;

import i5.O_2;
import i5.Q_2;
import i5.W_2;

public class A_2 {
    public final Q_2 a;
    public final W_2 b;
    public final boolean c;
    public final boolean d;

    public A_2(s2.E_2 builder) {
        a = Q_2.p(((O_2) builder.Y).g());
        b = (W_2) builder.Z;
        boolean anyAudio = false;
        for (Object item : a) {
            anyAudio |= !((z_2) item).b;
        }
        c = b.contains(1) || b.contains(-2) && anyAudio;
        d = b.contains(2) || b.contains(-2);
    }
}
