// Stand-in for the sink that takes the pairs; the caller implements it.
package J1;

public interface M_2 {
    void d(O_2 pair);
}
