// Stand-in for a timeline period.
package f1;

public class V_2 {
}
