// Stand-in for the render state: its value c and renderer d.
package z1;

public class p_2 {
    public String c;
    public final r d;

    public p_2(r d) {
        this.d = d;
    }
}
