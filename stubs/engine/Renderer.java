// Stand-in for a media3 renderer: its track type u and the messages sent to it.
package engine;

import java.util.HashMap;

public final class Renderer {
    public final int u;
    public final HashMap<Integer, Object> messages = new HashMap<>();

    public Renderer(int trackType) {
        u = trackType;
    }
}
