// Stand-in for the value that case 3 hands on.
package f1;

public class h0_2 {
}
