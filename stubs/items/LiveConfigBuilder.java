// Stand-in for media3's MediaItem.LiveConfiguration.Builder (live defaults).
package items;

public final class LiveConfigBuilder {
}
