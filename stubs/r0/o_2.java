// Stand-in for media3's DrmSessionManagerProvider: the DRM session manager for an item.
package r0;

import items.PlaybackItem;

public interface o_2 {
    n_2 b(PlaybackItem item);
}
