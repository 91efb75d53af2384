// Stand-in for a sequence builder: items Y and track types Z (-2 when taken from the items).
package s2;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import i5.O_2;
import i5.W_2;

public class E_2 {
    public Object Y = new O_2(4);
    public Object Z;

    public E_2(w2.z_2... items) {
        this(Arrays.asList(items));
    }

    public E_2(List<?> items) {
        ((O_2) Y).d(items);
        Z = W_2.p(Set.of(-2));
    }

    public E_2(W_2 trackTypes) {
        Z = trackTypes;
    }
}
