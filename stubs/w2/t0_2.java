// Stand-in for the transformer's component listener: encoder names d and the transformer's wrapper e.
package w2;

public class t0_2 {
    public final p3.a_2 d;
    public final i7.K_2 e;

    public t0_2(p3.a_2 d, i7.K_2 e) {
        this.d = d;
        this.e = e;
    }
}
