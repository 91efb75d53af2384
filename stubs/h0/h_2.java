// Stand-in for a completer over a CompletableFuture.
package h0;

import java.util.concurrent.CompletableFuture;

public class h_2 {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean a(Object value) {
        return future.complete(value);
    }

    public boolean c(Throwable error) {
        return future.completeExceptionally(error);
    }
}
