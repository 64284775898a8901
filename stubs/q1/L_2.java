// Stand-in for media3's TrackSelectionView track row tag: the group a and the track index b.
package q1;

import f0.c0_2;

public final class L_2 {
    public final c0_2 a;
    public final int b;

    public L_2(c0_2 group, int trackIndex) {
        a = group;
        b = trackIndex;
    }
}
