// Stand-in for the owner handed with a map entry.
package Y;

public class l_2 {
}
