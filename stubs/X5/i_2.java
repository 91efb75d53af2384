// Stand-in for the consumer of a map entry and its owner; the caller implements it.
package X5;

import java.util.Map;

public interface i_2 {
    void e(Y.l_2 owner, Map.Entry entry);
}
