// Stand-in for a render item: its entry u() (or none) and key k().
package z1;

public class e_2 {
    private final F_2 entry;
    private final int key;

    public e_2(F_2 entry, int key) {
        this.entry = entry;
        this.key = key;
    }

    public F_2 u() {
        return entry;
    }

    public int k() {
        return key;
    }
}
