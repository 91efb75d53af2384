// Stand-in for the speed-changing audio processor over its speed provider c.
package g1;

public class t_2 {
    public final u_2 c;

    public t_2(u_2 c) {
        this.c = c;
    }
}
