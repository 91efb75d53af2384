// Stand-in for the clipping that a media item holds.
package f1;

public class w_2 extends v_2 {
    public w_2(T3.d_2 builder) {
        super(builder);
    }
}
