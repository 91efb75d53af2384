// Stand-in for an edited media item's builder: item a, remove audio b, duration d, frame rate e,
// effects f, speed provider g, speed-effects flag h.
package w2;

public class y_2 {
    public f1.C_2 a;
    public boolean b;
    public long d;
    public int e;
    public F_2 f;
    public g1.u_2 g;
    public boolean h;
}
