// Stand-in for media3's bandwidth meter event dispatcher: the registered listener holders.
package provider;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public final CopyOnWriteArrayList<ListenerHolder> handlers = new CopyOnWriteArrayList<>();
}
