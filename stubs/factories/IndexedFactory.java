// Stand-in for a factory that makes the object its index names; index 7 is the message codec.
package factories;

import messaging.PayloadCodec;

public final class IndexedFactory {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }

    public Object create() {
        if (index == 7) {
            return new PayloadCodec();
        }
        throw new IllegalArgumentException("No factory for index " + index);
    }
}
