// Stand-in for media3's DashMediaSource.Factory; f is the fallback target live offset in ms.
package androidx.media3.exoplayer.dash;

import http.HttpFactory;

import source.DashChunkFactory;
import source.SourceFactory;

public final class DashMediaSource$Factory extends SourceFactory {
    public final DashChunkFactory chunkSourceFactory;
    public long f;

    public DashMediaSource$Factory(DashChunkFactory chunkSourceFactory, HttpFactory manifestDataSourceFactory) {
        super(manifestDataSourceFactory);
        this.chunkSourceFactory = chunkSourceFactory;
    }
}
