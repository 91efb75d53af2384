// Stand-in for the export watchdog: its scheduler c and the scheduled timeout d.
package I;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;

public class C_2 {
    public final Executor c = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> d;

    public C_2(long timeoutMs, Object callback) {
    }
}
