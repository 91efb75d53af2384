// Stand-in for an edited media item, with the builder's fields; a() copies it into a builder.
package w2;

public class z_2 {
    public final f1.C_2 a;
    public final boolean b;
    public final long d;
    public final int e;
    public final F_2 f;
    public final g1.u_2 g;
    public final boolean h;

    public z_2(y_2 builder) {
        a = builder.a;
        b = builder.b;
        d = builder.d;
        e = builder.e;
        f = builder.f;
        g = builder.g;
        h = builder.h;
    }

    public y_2 a() {
        y_2 builder = new y_2();
        builder.a = a;
        builder.b = b;
        builder.d = d;
        builder.e = e;
        builder.f = f;
        builder.g = g;
        builder.h = h;
        return builder;
    }
}
