// Stand-in for the runnable that hands a settled future's value or failure to its callback.
package m5;

import java.util.concurrent.CompletionException;

public class q_2 implements Runnable {
    public final z_2 future;
    public final D1.j0_2 callback;

    public q_2(int index, z_2 future, D1.j0_2 callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = future.future.join();
        } catch (CompletionException e) {
            callback.onFailure(e.getCause());
            return;
        }
        callback.onSuccess(value);
    }
}
