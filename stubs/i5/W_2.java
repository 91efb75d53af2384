// Stand-in for an immutable set, in insertion order.
package i5;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class W_2 extends AbstractSet<Object> {
    private final Set<Object> items;

    public W_2(Collection<?> items) {
        this.items = Collections.unmodifiableSet(new LinkedHashSet<>(items));
    }

    public static W_2 p(Collection<?> items) {
        return new W_2(items);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
