// Stand-in for media3's MediaItem.ClippingConfiguration.Builder (no clipping).
package items;

public final class ClippingConfigBuilder {
}
