// Stand-in for the muxer wrapper: its output path a.
package w2;

public class d0_2 {
    public final String a;

    public d0_2(String a, o0_2.Muxer factory, Object listener, int mode, Object initial) {
        this.a = a;
    }
}
