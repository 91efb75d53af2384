// Stand-in for a camera: its id a.
package B;

public class k0_2 {
    public final String a;

    public k0_2(String a) {
        this.a = a;
    }
}
