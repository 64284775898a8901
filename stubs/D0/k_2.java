// Stand-in for media3's track selection parameters: the overrides A, the disabled track types and
// the ignored text selection flags v.
package D0;

import f0.X_2;
import f0.Y_2;

import java.util.HashMap;
import java.util.HashSet;

public final class k_2 {
    public final HashMap<X_2, Y_2> A;
    public final HashSet<Integer> disabledTrackTypes;
    public final int v;

    public k_2() {
        A = new HashMap<>();
        disabledTrackTypes = new HashSet<>();
        v = 0;
    }

    public k_2(j_2 builder) {
        A = new HashMap<>(builder.A);
        disabledTrackTypes = new HashSet<>(builder.disabledTrackTypes);
        v = builder.v;
    }
}
