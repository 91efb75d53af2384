// Stand-in for a lazy value: made once, on the first get, by its factory.
package lazy;

import factories.IndexedFactory;

public final class LazyValue {
    private final IndexedFactory factory;
    private Object value;

    public LazyValue(IndexedFactory factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.create();
        }
        return value;
    }
}
