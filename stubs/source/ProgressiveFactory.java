// Stand-in for media3's ProgressiveMediaSource.Factory.
package source;

import http.HttpFactory;

import menu.MenuClickListener;

public final class ProgressiveFactory extends SourceFactory {
    public final MenuClickListener extractorsFactory;

    public ProgressiveFactory(HttpFactory dataSourceFactory, MenuClickListener extractorsFactory) {
        super(dataSourceFactory);
        // Only stored here; nothing is extracted.
        this.extractorsFactory = extractorsFactory;
    }
}
