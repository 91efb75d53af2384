// Stand-in for a capture request.
package I;

public class A_2 {
}
