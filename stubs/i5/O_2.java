// Stand-in for an immutable list builder: b adds one, c adds several, d adds all, g builds.
package i5;

import java.util.ArrayList;
import java.util.Arrays;

public class O_2 {
    private final ArrayList<Object> items;

    public O_2(int capacity) {
        items = new ArrayList<>(capacity);
    }

    public O_2 b(Object item) {
        items.add(item);
        return this;
    }

    public O_2 c(Object... more) {
        items.addAll(Arrays.asList(more));
        return this;
    }

    public O_2 d(Iterable<?> more) {
        more.forEach(items::add);
        return this;
    }

    public p0 g() {
        return new p0(items.toArray());
    }
}
