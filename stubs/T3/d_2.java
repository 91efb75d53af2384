// Stand-in for a clipping builder: start a and end b in microseconds; the end defaults to the
// source's end (Long.MIN_VALUE).
package T3;

public class d_2 {
    public long a;
    public long b = Long.MIN_VALUE;
}
