// Stand-in for a video frame's info.
package f1;

public class q_2 {
}
