// Stand-in for media3's MediaItem.DrmConfiguration.Builder: license URI and scheme, unset.
package items;

import android.net.Uri;

import java.util.UUID;

public final class DrmConfigBuilder {
    public Uri licenseUri;
    public UUID scheme;
}
