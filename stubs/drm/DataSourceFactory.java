// Stand-in for media3's DefaultDrmSessionManager: the DRM scheme, the license callback and the
// session settings. It opens no DRM session.
package drm;

import drmcallback.LicenseCallback;

import errors.LoadErrorPolicy;

import java.util.HashMap;
import java.util.UUID;

import r0.n_2;

/**
 * The arguments are stored unchecked, unlike media3's DefaultDrmSessionManager, which rejects a
 * null scheme and the common PSSH id and can acquire sessions.
 */
public final class DataSourceFactory implements n_2 {
    public final UUID uuid;
    public final LicenseCallback callback;
    public final HashMap<String, String> keyRequestParameters;
    public final boolean multiSession;
    public final int[] useDrmSessionsForClearContentTrackTypes;
    public final boolean playClearSamplesWithoutKeys;
    public final LoadErrorPolicy loadErrorHandlingPolicy;
    public final long sessionKeepaliveMs;

    public DataSourceFactory(UUID uuid, LicenseCallback callback, HashMap<String, String> keyRequestParameters,
                             boolean multiSession, int[] useDrmSessionsForClearContentTrackTypes,
                             boolean playClearSamplesWithoutKeys, LoadErrorPolicy loadErrorHandlingPolicy,
                             long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.useDrmSessionsForClearContentTrackTypes = useDrmSessionsForClearContentTrackTypes;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }
}
