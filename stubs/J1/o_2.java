// Stand-in for an Executor that posts to a handler.
package J1;

import android.os.Handler;

import java.util.concurrent.Executor;

public class o_2 implements Executor {
    public final Handler handler;

    public o_2(int index, Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
