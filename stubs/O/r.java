// Stand-in for a camera callback.
package O;

public interface r {
}
