// Stand-in for media3's MappedTrackInfo: the track groups c of each of the a renderers.
package D0;

import A0.w0_2;

public final class w_2 {
    public final int a;
    public final w0_2[] c;

    public w_2(w0_2... rendererTrackGroups) {
        a = rendererTrackGroups.length;
        c = rendererTrackGroups;
    }
}
