// Stand-in for a value paired with its source's c.
package J1;

public class O_2 {
    public final f1.h0_2 a;
    public final Object b;

    public O_2(f1.h0_2 a, Object b) {
        this.a = a;
        this.b = b;
    }
}
