// Stand-in for a camera owner: its flag r0 and the submitter X that the owner's caller supplies.
package Y;

public class c_2 {
    public boolean r0;
    public final Submitter X;

    public c_2(boolean r0, Submitter X) {
        this.r0 = r0;
        this.X = X;
    }

    // Submits a capture request; the owner's caller implements it.
    public interface Submitter {
        void e(I.A_2 request);
    }
}
