// Stand-in for a camera callback.
package C;

public interface s_2 {
}
