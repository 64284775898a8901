// Stand-in for media3's DefaultBandwidthMeter (also the transfer listener of the DASH segment
// requests): its settings and the listeners told of bandwidth estimates (eventDispatcher). It
// measures nothing, since the stand-in engine loads nothing.
package provider;

import android.content.Context;

import java.util.HashMap;

import util.TimeSource;

public final class DataSourceProvider extends BaseDataSource {
    public final Context context;
    public final HashMap initialEstimates;
    public final int slidingWindowWeight;
    public final TimeSource clock;
    public final boolean resetOnNetworkChange;
    public final EventDispatcher eventDispatcher = new EventDispatcher();

    public DataSourceProvider(Context context, HashMap initialEstimates, int slidingWindowWeight,
                              TimeSource clock, boolean resetOnNetworkChange) {
        this.context = context;
        this.initialEstimates = initialEstimates;
        this.slidingWindowWeight = slidingWindowWeight;
        this.clock = clock;
        this.resetOnNetworkChange = resetOnNetworkChange;
    }
}
