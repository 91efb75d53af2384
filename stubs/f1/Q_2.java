// Stand-in for the player state.
package f1;

public abstract class Q_2 {
}
