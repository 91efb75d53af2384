// Stand-in for a sequence builder: items Y and track types Z (-2 when taken from the items).
package s2;

import java.util.Arrays;
import java.util.List;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public class E_2 {
    public Object Y = ImmutableList.builder();
    public Object Z;

    public E_2(w2.z_2... items) {
        this(Arrays.asList(items));
    }

    public E_2(List<?> items) {
        ((ImmutableList.Builder<Object>) Y).addAll(items);
        Z = ImmutableSet.of(-2);
    }

    public E_2(ImmutableSet<Object> trackTypes) {
        Z = trackTypes;
    }
}
