// Stand-in for media3's track selection parameters builder.
package D0;

import f0.X_2;
import f0.Y_2;

import java.util.HashMap;
import java.util.HashSet;

public final class j_2 {
    public final HashMap<X_2, Y_2> A;
    public final HashSet<Integer> disabledTrackTypes;
    public int v;

    public j_2(k_2 parameters) {
        A = new HashMap<>(parameters.A);
        disabledTrackTypes = new HashSet<>(parameters.disabledTrackTypes);
        v = parameters.v;
    }

    /** Clears the overrides of groups of this track type. */
    public void a(int trackType) {
        A.values().removeIf(override -> override.a.c == trackType);
    }

    /** Enables the track type again. */
    public void i(int trackType) {
        disabledTrackTypes.remove(trackType);
    }

    /** Clears the override of this group. */
    public void f(X_2 group) {
        A.remove(group);
    }
}
