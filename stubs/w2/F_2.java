// Stand-in for an item's effects: audio processors a and video effects b; c is none.
package w2;

import i5.p0;

public class F_2 {
    public static final F_2 c = new F_2(p0.m0, p0.m0);

    public final p0 a;
    public final p0 b;

    public F_2(p0 a, p0 b) {
        this.a = a;
        this.b = b;
    }
}
