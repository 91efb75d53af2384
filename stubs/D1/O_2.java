// Stand-in for the task that stores a decorated event in its scheduler.
package D1;

public class O_2 implements Runnable {
    public final Object a;
    public final Object c;

    public O_2(Object a, Object b, Object c, int index) {
        this.a = a;
        this.c = c;
    }

    @Override
    public void run() {
        ((j4.a_2) a).stored.add((e4.h_2) c);
    }
}
