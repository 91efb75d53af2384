// Stand-in for a camera owner: its flag n0 and the submitter X that the owner's caller supplies.
package Z;

import Y.c_2;

public class e_2 {
    public boolean n0;
    public final c_2.Submitter X;

    public e_2(boolean n0, c_2.Submitter X) {
        this.n0 = n0;
        this.X = X;
    }
}
