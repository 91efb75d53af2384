// Stand-in for waiting on a task: its result, or the exception it failed with.
package support;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public final class TaskWaiter {
    public static Object await(CompletableFuture<Object> task) throws Exception {
        try {
            return task.get();
        } catch (ExecutionException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
