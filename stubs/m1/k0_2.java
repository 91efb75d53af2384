// Stand-in for the speed-change video effect.
package m1;

public class k0_2 {
    public final s2.C_2 effect;
    public final g1.u_2 speedProvider;

    public k0_2(s2.C_2 effect, g1.u_2 speedProvider) {
        this.effect = effect;
        this.speedProvider = speedProvider;
    }
}
