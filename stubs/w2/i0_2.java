// Stand-in for the runnable that runs a timeout callback.
package w2;

public class i0_2 implements Runnable {
    public final Runnable callback;

    public i0_2(int index, Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.run();
    }
}
