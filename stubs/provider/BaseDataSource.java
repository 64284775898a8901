// Stand-in for media3's BandwidthMeter type.
package provider;

public abstract class BaseDataSource {
}
