// Stand-in for a media item's clipping: start b and end d in microseconds; f is no clipping.
package f1;

import java.util.Objects;

public class v_2 {
    public static final v_2 f = new v_2(new T3.d_2());

    public final long b;
    public final long d;

    public v_2(T3.d_2 builder) {
        b = builder.a;
        d = builder.b;
    }

    public T3.d_2 a() {
        T3.d_2 builder = new T3.d_2();
        builder.a = b;
        builder.b = d;
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && ((v_2) other).b == b && ((v_2) other).d == d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(b, d);
    }
}
