// Stand-in for the analytics collector: its media-period queue tracker l0 and player state o0.
package o1;

public class d_2 {
    public final D.a_2 l0 = new D.a_2();
    public final f1.Q_2 o0;

    public d_2(f1.Q_2 o0) {
        this.o0 = o0;
    }
}
