// Stand-in for the export timeout: fails the transformer's export.
package w2;

import com.google.common.collect.ImmutableList;

import java.util.concurrent.TimeoutException;

public class n0_2 implements Runnable {
    public final p0 transformer;

    public n0_2(p0 transformer) {
        this.transformer = transformer;
    }

    @Override
    public void run() {
        transformer.fail(7002, new TimeoutException("Export timed out"), ImmutableList.builder());
    }
}
