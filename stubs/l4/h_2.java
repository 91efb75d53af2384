// Stand-in for the store's guard: runs one task at a time.
package l4;

public class h_2 implements m4.c_2 {
    public synchronized void l(Runnable task) {
        task.run();
    }
}
