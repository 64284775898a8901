// Stand-in for media3's playback thread: release() answers whether it stopped in time.
package engine;

public final class InternalPlayer {
    public boolean released;

    public boolean release() {
        released = true;
        return true;
    }
}
