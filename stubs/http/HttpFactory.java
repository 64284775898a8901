// Stand-in for media3's DefaultHttpDataSource.Factory: the request settings.
package http;

import provider.BaseDataSource;

public final class HttpFactory {
    public String userAgent;
    public int connectTimeoutMs;
    public int readTimeoutMs;
    public boolean allowCrossProtocolRedirects;
    public BaseDataSource transferListener;
}
