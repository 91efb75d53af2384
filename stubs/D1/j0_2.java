// Stand-in for the trim callback: goes on with the export from the clip start Y, or fails it.
package D1;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

public class j0_2 implements FutureCallback<Object> {
    public w2.p0 l0;
    public long X;
    public long Y;
    public w2.z_2 Z;

    public void onSuccess(Object mediaSize) {
        l0.exportFrom(Y);
    }

    public void onFailure(Throwable failure) {
        l0.fail(2000, failure, ImmutableList.builder().add(Z));
    }
}
