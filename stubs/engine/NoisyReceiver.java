// Stand-in for media3's becoming-noisy handler (pauses when headphones are unplugged).
package engine;

public final class NoisyReceiver {
    public boolean enabled = true;

    public void disable() {
        enabled = false;
    }
}
