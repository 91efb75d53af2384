// Stand-in for the trim callback: goes on with the export from the clip start Y, or fails it.
package D1;

public class j0_2 {
    public w2.p0 l0;
    public long X;
    public long Y;
    public w2.z_2 Z;

    public void onSuccess(Object mediaSize) {
        l0.exportFrom(Y);
    }

    public void onFailure(Throwable failure) {
        l0.fail(2000, failure, new i5.O_2(4).b(Z));
    }
}
