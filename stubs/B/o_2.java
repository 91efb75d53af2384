// Stand-in for the edit metrics reporter's closer.
package B;

public final class o_2 {
    public static void y(w2.D_2 reporter) {
        if (reporter.X != null) {
            reporter.X.close();
        }
    }
}
