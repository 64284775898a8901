// Stand-in for a media3 MediaSource: the item, the factory that made it and its DRM session manager.
package source;

import items.PlaybackItem;

import r0.n_2;

public final class PlaybackSource {
    public final SourceFactory factory;
    public final PlaybackItem item;
    public final n_2 drmSessionManager;

    public PlaybackSource(SourceFactory factory, PlaybackItem item, n_2 drmSessionManager) {
        this.factory = factory;
        this.item = item;
        this.drmSessionManager = drmSessionManager;
    }
}
