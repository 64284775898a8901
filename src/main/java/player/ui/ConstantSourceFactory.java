package player.ui;

import f0.C_2;

import r0.n_2;
import r0.o_2;

/**
 * A provider that just gives back a constant source.
 */

public final class ConstantSourceFactory implements o_2 {
    public final r0.f source;

    public ConstantSourceFactory(r0.f source) {
        super();
        this.source = source;
    }

    /**
     * Ignores item and returns the same source instance for every request.
     */
    @Override
    public n_2 b(C_2 item) {
        return source;
    }
}
