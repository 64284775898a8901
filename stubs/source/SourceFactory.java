// Stand-in for media3's MediaSource.Factory: a source for an item, with the DRM session manager
// the DRM provider gives for it.
package source;

import http.HttpFactory;

import items.PlaybackItem;

import r0.o_2;

public abstract class SourceFactory {
    public final HttpFactory dataSourceFactory;
    public o_2 drmProvider;

    protected SourceFactory(HttpFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public void setDrmProvider(o_2 drmProvider) {
        this.drmProvider = drmProvider;
    }

    public PlaybackSource createSource(PlaybackItem item) {
        return new PlaybackSource(this, item, drmProvider == null ? null : drmProvider.b(item));
    }
}
