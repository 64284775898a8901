// Stand-in for media3's ExoPlayer.Builder: the suppliers of the track selector and bandwidth meter.
package engine;

import android.content.Context;

import source.ValueSupplier;

public final class PlayerBuilder {
    public final Context context;
    public boolean built;
    public ValueSupplier trackSelectorSupplier;
    public ValueSupplier dataSourceSupplier;

    public PlayerBuilder(Context context) {
        this.context = context;
    }
}
