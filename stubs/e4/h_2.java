// Stand-in for a transport event.
package e4;

public class h_2 {
}
