// Stand-in for the speed-change video effect.
package m1;

public class k0_2 {
    public k0_2(s2.C_2 effect, g1.u_2 speedProvider) {
    }
}
