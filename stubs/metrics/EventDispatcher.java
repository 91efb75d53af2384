// Stand-in for the player's analytics dispatcher: the listeners it tells.
package metrics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
}
