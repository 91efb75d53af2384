// Stand-in for the export progress holder X, in percent.
package I4;

public class j {
    public int X;
}
