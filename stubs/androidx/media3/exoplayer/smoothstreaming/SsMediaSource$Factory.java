// Stand-in for media3's SsMediaSource.Factory.
package androidx.media3.exoplayer.smoothstreaming;

import http.HttpFactory;

import source.SourceFactory;

public final class SsMediaSource$Factory extends SourceFactory {

    /**
     * Media3's constructor also builds a default SmoothStreaming chunk source factory from this;
     * the stub only passes it to the superclass.
     */
    public SsMediaSource$Factory(HttpFactory dataSourceFactory) {
        super(dataSourceFactory);
    }
}
