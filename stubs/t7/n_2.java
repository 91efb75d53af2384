// Stand-in for a Dart method call: its method name and arguments.
package t7;

public class n_2 {
    public final String a;
    public final Object b;

    public n_2(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }
}
