// Stand-in for the player state that knows its current timeline.
package n1;

public class y_2 extends f1.Q_2 {
    public Object timeline;

    public y_2(Object timeline) {
        this.timeline = timeline;
    }

    public Object P() {
        return timeline;
    }
}
