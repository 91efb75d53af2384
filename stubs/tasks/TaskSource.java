// Stand-in for a task's completion source, over a CompletableFuture.
package tasks;

import java.util.concurrent.CompletableFuture;

public class TaskSource {
    public final CompletableFuture<Object> task = new CompletableFuture<>();

    public void setResult(Object result) {
        task.complete(result);
    }

    public void setException(Exception e) {
        task.completeExceptionally(e);
    }
}
