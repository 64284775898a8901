// Stand-in for media3's HttpMediaDrmCallback: where license requests go.
package drmcallback;

import http.HttpFactory;

/**
 * Unlike HttpMediaDrmCallback, this class only holds settings and sends no key requests.
 */
public final class LicenseCallback {
    public final String defaultLicenseUrl;
    public final boolean forceDefaultLicenseUrl;
    public final HttpFactory dataSourceFactory;

    public LicenseCallback(String defaultLicenseUrl, boolean forceDefaultLicenseUrl, HttpFactory dataSourceFactory) {
        this.defaultLicenseUrl = defaultLicenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }
}
