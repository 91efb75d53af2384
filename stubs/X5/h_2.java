// Stand-in for the reply that a single-reply callback answers; the caller implements it.
package X5;

public interface h_2 extends t7.p_2 {
}
