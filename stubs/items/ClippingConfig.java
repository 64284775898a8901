// Stand-in for media3's MediaItem.ClippingProperties (no clipping).
package items;

public final class ClippingConfig {

    public ClippingConfig(ClippingConfigBuilder builder) {
    }
}
