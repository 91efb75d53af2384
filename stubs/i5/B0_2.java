// Stand-in for a set of one item.
package i5;

import java.util.List;

public class B0_2 extends W_2 {
    public B0_2(Object item) {
        super(List.of(item));
    }
}
