// Stand-in for media3's TrackGroupArray.
package A0;

import f0.X_2;

public final class w0_2 {
    public final int a;
    public final X_2[] groups;

    public w0_2(X_2... groups) {
        a = groups.length;
        // Keeps the caller's array itself, where media3's TrackGroupArray copies the groups into
        // an immutable list.
        this.groups = groups;
    }

    public X_2 a(int index) {
        return groups[index];
    }
}
