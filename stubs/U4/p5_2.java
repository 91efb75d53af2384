// Stand-in for the emoji font load callback; the caller implements it.
package U4;

public interface p5_2 {
    void a(Throwable error);

    void b(Object font);
}
