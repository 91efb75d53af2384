// Stand-in for a wrapper holding the transformer as Y.
package i7;

public class K_2 {
    public final Object Y;

    public K_2(Object Y) {
        this.Y = Y;
    }
}
