// Stand-in for the scheduler's synchronization guard.
package m4;

public interface c_2 {
}
