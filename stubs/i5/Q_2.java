// Stand-in for an immutable list; l0 is its size.
package i5;

import java.util.AbstractList;
import java.util.Collection;

public class Q_2 extends AbstractList<Object> {
    public final int l0;
    private final Object[] items;

    Q_2(Object[] items) {
        this.items = items;
        this.l0 = items.length;
    }

    public static Q_2 p(Collection<?> items) {
        return items instanceof Q_2 ? (Q_2) items : new p0(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return l0;
    }
}
