// Stand-in for media3's DefaultBandwidthMeter.Builder: its default settings.
package provider;

import android.content.Context;

import java.util.HashMap;

import util.TimeSource;

public final class DataSourceProviderBuilder {
    public final Object context;
    /**
     * Starts as an empty map, unlike media3's builder, which fills in estimates for the device's
     * country.
     */
    public final Object initialEstimates = new HashMap();
    public final int slidingWindowWeight = 2000;
    public final Object clock = TimeSource.DEFAULT;
    public final boolean resetOnNetworkChange = true;

    public DataSourceProviderBuilder(Context context) {
        this.context = context.getApplicationContext();
    }
}
