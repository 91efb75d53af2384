// Stand-in for a composition, which is also its builder: sequences b, compositor c, effects d.
package w2;

import java.util.List;

import com.google.common.collect.ImmutableList;

public class m_2 {
    public ImmutableList<Object> b;
    public f1.g0_2 c;
    public F_2 d;

    public m_2 a() {
        m_2 copy = new m_2();
        copy.b = b;
        copy.c = c;
        copy.d = d;
        return copy;
    }

    public m_2 b() {
        return a();
    }

    public m_2 c(List<?> sequences) {
        b = ImmutableList.copyOf(sequences);
        return this;
    }
}
