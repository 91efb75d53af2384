// Stand-in for a transport context: the backend name a.
package e4;

public class i_2 {
    public final String a;

    public i_2(String a) {
        this.a = a;
    }
}
