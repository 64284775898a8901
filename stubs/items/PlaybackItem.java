// Stand-in for media3's MediaItem: its id and local configuration (URI and DRM).
package items;

public final class PlaybackItem {
    public final String mediaId;
    public final LocalConfig localConfiguration;

    public PlaybackItem(String mediaId, ClippingConfig clippingConfiguration, LocalConfig localConfiguration,
                        LiveConfig liveConfiguration, ItemMetadata mediaMetadata, RequestInfo requestMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
    }
}
