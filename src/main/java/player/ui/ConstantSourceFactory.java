package player.ui;

import items.PlaybackItem;

import r0.n_2;
import r0.o_2;

/**
 * A provider that just gives back a constant source.
 */

public final class ConstantSourceFactory implements o_2 {
    public final drm.DataSourceFactory source;

    public ConstantSourceFactory(drm.DataSourceFactory source) {
        super();
        this.source = source;
    }

    /**
     * Ignores item and returns the same source instance for every request.
     */
    @Override
    public n_2 b(PlaybackItem item) {
        return source;
    }
}
