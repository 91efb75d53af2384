// Stand-in for a settable future: a sets its value, b its failure, d adds a listener.
package m5;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class z_2 {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public void a(Object value) {
        future.complete(value);
    }

    public void b(Throwable failure) {
        future.completeExceptionally(failure);
    }

    public void d(Runnable listener, Executor executor) {
        future.whenComplete((value, failure) -> executor.execute(listener));
    }
}
