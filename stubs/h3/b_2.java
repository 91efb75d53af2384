// Stand-in for the holder of a frame listener Y.
package h3;

public class b_2 {
    public final Object Y;

    public b_2(Object Y) {
        this.Y = Y;
    }
}
