// Stand-in for the player's internals: its analytics collector c.
package n1;

public class O_2 {
    public final o1.d_2 c;

    public O_2(o1.d_2 c) {
        this.c = c;
    }
}
