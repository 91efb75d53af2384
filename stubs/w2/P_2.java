// Stand-in for an export exception with its error code X.
package w2;

public class P_2 extends Exception {
    public final int X;

    public P_2(int X, Throwable cause) {
        super("Export failed with error code " + X, cause);
        this.X = X;
    }
}
