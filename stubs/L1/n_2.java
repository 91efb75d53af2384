// Stand-in for the event's source.
package L1;

public class n_2 {
}
