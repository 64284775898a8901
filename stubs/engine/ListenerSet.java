// Stand-in for media3's ListenerSet: the player's listeners, told of each event at once.
package engine;

import f0.O_2;

import java.util.concurrent.CopyOnWriteArraySet;

import source.ListenerEvent;

public final class ListenerSet {
    public final CopyOnWriteArraySet<O_2> listeners = new CopyOnWriteArraySet<>();
    public boolean released;

    public void add(O_2 listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    /**
     * eventFlag is ignored here, whereas media3 collects each listener's flags for a later
     * combined onEvents call.
     */
    public void sendEvent(int eventFlag, ListenerEvent event) {
        if (released) {
            return;
        }
        for (O_2 listener : listeners) {
            event.invoke(listener);
        }
    }

    public void release() {
        listeners.clear();
        released = true;
    }
}
