// Stand-in for the player: its analytics event dispatcher.
package player;

import metrics.EventDispatcher;

public class PlayerImpl {
    public final EventDispatcher eventDispatcher = new EventDispatcher();
}
