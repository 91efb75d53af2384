// Stand-in for a media item: its local configuration b and clipping e.
package f1;

public class C_2 {
    public final z_2 b;
    public final v_2 e;

    public C_2(String a, w_2 e, z_2 b, y_2 live, F_2 metadata, A_2 requestMetadata) {
        this.b = b;
        this.e = e;
    }
}
