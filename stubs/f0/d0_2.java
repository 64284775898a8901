// Stand-in for media3's Tracks: the groups the player reports.
package f0;

import com.google.common.collect.ImmutableList;

public final class d0_2 {
    public final ImmutableList<c0_2> a;

    public d0_2(ImmutableList<c0_2> groups) {
        a = groups;
    }
}
