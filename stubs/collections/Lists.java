// Stand-in for the list helpers: a fixed-size list of the given items.
package collections;

import java.util.Arrays;
import java.util.List;

public final class Lists {
    public static List<Object> of(Object... items) {
        return Arrays.asList(items);
    }
}
