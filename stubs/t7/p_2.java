// Stand-in for the Dart call's result: a for success, c for an error; the caller implements it.
package t7;

public interface p_2 {
    void a(Object result);

    void c(String code, String message, Object details);
}
