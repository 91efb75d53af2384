// Stand-in for request metadata; a is the empty one.
package f1;

public class A_2 {
    public static final A_2 a = new A_2();
}
