// Stand-in for the difference of two sets: the items of the first that the second lacks.
package i5;

import java.util.LinkedHashSet;
import java.util.Set;

public class y0_2 extends W_2 {
    public y0_2(Set<?> first, Set<?> second, int kind) {
        super(difference(first, second));
    }

    private static Set<Object> difference(Set<?> first, Set<?> second) {
        Set<Object> items = new LinkedHashSet<>(first);
        items.removeAll(second);
        return items;
    }
}
