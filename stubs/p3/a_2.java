// Stand-in for a pair of values Y and Z.
package p3;

public class a_2 {
    public Object Y;
    public Object Z;

    public a_2(Object Y, Object Z) {
        this.Y = Y;
        this.Z = Z;
    }
}
