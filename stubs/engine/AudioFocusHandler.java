// Stand-in for media3's audio focus manager: the player it reports to, and its release.
package engine;

public final class AudioFocusHandler {
    public Object listener;
    public boolean released;

    public void release() {
        released = true;
    }
}
