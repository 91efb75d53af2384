// Stand-in for a media item's live configuration builder.
package f1;

public class x_2 {
}
