// Stand-in for the runnable that tells a release listener that its track is released.
package a7;

public class a_2 implements Runnable {
    public final Object listener;

    public a_2(int index, Object listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ((i1.t_2) listener).a();
    }
}
