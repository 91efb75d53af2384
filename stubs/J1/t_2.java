// Stand-in for the source whose c travels with each value handed on.
package J1;

public class t_2 {
    public Object c;

    public t_2(Object c) {
        this.c = c;
    }
}
