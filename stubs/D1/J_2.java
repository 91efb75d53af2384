// Stand-in for a media period id.
package D1;

public class J_2 {
}
