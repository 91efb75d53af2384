// Stand-in for media metadata; B is the empty one.
package f1;

public class F_2 {
    public static final F_2 B = new F_2();
}
