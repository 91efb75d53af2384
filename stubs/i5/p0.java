// Stand-in for the immutable list that builders make; m0 is the empty one.
package i5;

public class p0 extends Q_2 {
    public static final p0 m0 = new p0(new Object[0]);

    p0(Object[] items) {
        super(items);
    }
}
