// Stand-in for a composition's video compositor settings; d is the default.
package f1;

public class g0_2 {
    public static final g0_2 d = new g0_2();
}
