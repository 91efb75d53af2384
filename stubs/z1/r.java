// Stand-in for the renderer: its entry manager l0 and dirty flag D0; k() renders, as the caller implements it.
package z1;

public abstract class r {
    public final m_2 l0 = new m_2();
    public boolean D0;

    public abstract void k();
}
