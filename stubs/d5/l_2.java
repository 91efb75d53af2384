// Stand-in for the completion told when a receiver is done; the caller implements it.
package d5;

public interface l_2 {
    void b(Object result);
}
