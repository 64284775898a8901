// Stand-in for media3's MediaItem.DrmConfiguration.
package items;

import android.net.Uri;

import java.util.UUID;

public final class DrmSessionConfig {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmSessionConfig(DrmConfigBuilder builder) {
        // A null scheme is kept here, whereas media3 throws.
        scheme = builder.scheme;
        licenseUri = builder.licenseUri;
    }
}
