// Stand-in for a speed provider; a is the default, constant speed.
package g1;

public class u_2 {
    public static final u_2 a = new u_2();
}
