// Stand-in for media3's HlsMediaSource.Factory; h allows chunkless preparation.
package androidx.media3.exoplayer.hls;

import http.HttpFactory;

import source.SourceFactory;

public final class HlsMediaSource$Factory extends SourceFactory {
    public boolean h;

    public HlsMediaSource$Factory(HttpFactory dataSourceFactory) {
        super(dataSourceFactory);
    }
}
