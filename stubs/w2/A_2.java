// Stand-in for a sequence of edited items: items a, track types b (-2: those of the items), and
// whether it includes audio c (unless every item removes it) and video d.
package w2;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public class A_2 {
    public final ImmutableList<Object> a;
    public final ImmutableSet<Object> b;
    public final boolean c;
    public final boolean d;

    public A_2(s2.E_2 builder) {
        a = ((ImmutableList.Builder<Object>) builder.Y).build();
        b = (ImmutableSet<Object>) builder.Z;
        boolean anyAudio = false;
        for (Object item : a) {
            anyAudio |= !((z_2) item).b;
        }
        c = b.contains(1) || b.contains(-2) && anyAudio;
        d = b.contains(2) || b.contains(-2);
    }
}
