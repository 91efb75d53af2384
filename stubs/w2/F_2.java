// Stand-in for an item's effects: audio processors a and video effects b; c is none.
package w2;

import com.google.common.collect.ImmutableList;

public class F_2 {
    public static final F_2 c = new F_2(ImmutableList.of(), ImmutableList.of());

    public final ImmutableList<Object> a;
    public final ImmutableList<Object> b;

    public F_2(ImmutableList<Object> a, ImmutableList<Object> b) {
        this.a = a;
        this.b = b;
    }
}
