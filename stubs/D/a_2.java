// Plain stand-in for the media-period queue tracker (an engine part): the period a, the queue b,
// the current period d, the playing period e, the reading period f and the last timeline.
package D;

import java.util.List;

public class a_2 {
    public Object a;
    public Object b;
    public Object d;
    public Object e;
    public Object f;
    public Object timeline;

    // The current period: the playing one, else the queue's first, else none.
    public static D1.J_2 n(f1.Q_2 state, List<?> queue, D1.J_2 playing, f1.V_2 period) {
        if (playing != null) {
            return playing;
        }
        return queue.isEmpty() ? null : (D1.J_2) queue.get(0);
    }

    public void u(Object timeline) {
        this.timeline = timeline;
    }
}
