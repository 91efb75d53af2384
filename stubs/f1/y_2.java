// Stand-in for a media item's live configuration.
package f1;

public class y_2 {
    public y_2(x_2 builder) {
    }
}
