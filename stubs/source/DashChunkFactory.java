// Stand-in for media3's DefaultDashChunkSource.Factory: the data source of the DASH segments.
package source;

import http.HttpFactory;

public final class DashChunkFactory {
    public final HttpFactory dataSourceFactory;

    public DashChunkFactory(HttpFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
