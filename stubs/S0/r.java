// Plain stand-in for the emoji font provider's config: its loader a.
package S0;

public class r {
    public final q_2 a;

    public r(q_2 a) {
        this.a = a;
    }
}
