// Stand-in for a renderer entry.
package z1;

public class F_2 {
}
