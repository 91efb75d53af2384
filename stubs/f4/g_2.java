// Stand-in for a transport backend; the caller implements it.
package f4;

public interface g_2 {
}
