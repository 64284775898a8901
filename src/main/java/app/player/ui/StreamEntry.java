package app.player.ui;

import java.io.Serializable;

/**
 * One stream of the sample or history list: its URL and DRM settings.
 */
public final class StreamEntry implements Serializable {
    public final String url;
    public final String licenseUrl;
    public final String drmSystem;
    public final boolean multiSession;

    public StreamEntry(String url, String licenseUrl, String drmSystem, boolean multiSession) {
        this.url = url;
        this.licenseUrl = licenseUrl;
        this.drmSystem = drmSystem;
        this.multiSession = multiSession;
    }
}
