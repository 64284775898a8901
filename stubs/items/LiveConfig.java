// Stand-in for media3's MediaItem.LiveConfiguration (live defaults).
package items;

public final class LiveConfig {

    public LiveConfig(LiveConfigBuilder builder) {
    }
}
