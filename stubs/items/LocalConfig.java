// Stand-in for media3's MediaItem.LocalConfiguration: the URI and DRM settings of an item.
package items;

import android.net.Uri;

import collections.EmptyAds;

import java.util.List;

public final class LocalConfig {
    public final Uri uri;
    public final String mimeType;
    public final DrmSessionConfig drmConfiguration;

    public LocalConfig(Uri uri, String mimeType, DrmSessionConfig drmConfiguration, List streamKeys,
                       String customCacheKey, EmptyAds subtitleConfigurations, Object tag, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
    }
}
