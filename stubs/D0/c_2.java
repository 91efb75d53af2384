// Stand-in for the exception that an export without a loaded video throws.
package D0;

public class c_2 extends Exception {
    public c_2(String message) {
        super(message);
    }
}
