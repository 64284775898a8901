// Stand-in for media3's TrackSelectionOverride: the track indexes b chosen in group a.
package f0;

import java.util.List;

public final class Y_2 {
    public final X_2 a;
    public final List<Integer> b;

    public Y_2(X_2 group, List<Integer> trackIndexes) {
        a = group;
        b = trackIndexes;
    }
}
