// Stand-in for media3's TrackSelectionView: the "disable" (v) and "default" (w) rows, the track
// groups y, the overrides z, whether adaptive (A) and multiple (B) overrides are allowed, whether
// the tracks are disabled (E); a() updates the rows' check marks from that state.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import f0.X_2;
import f0.Y_2;
import f0.c0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import q1.L_2;

public class TrackSelectionView extends LinearLayout {
    public final CheckedTextView v;
    public final CheckedTextView w;
    public final List<c0_2> y = new ArrayList<>();
    public final HashMap<X_2, Y_2> z = new HashMap<>();
    public boolean A;
    public boolean B;
    public boolean E;

    public TrackSelectionView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        v = new CheckedTextView(context);
        w = new CheckedTextView(context);
        addView(v);
        addView(w);
    }

    public void a() {
        v.setChecked(E);
        w.setChecked(!E && z.isEmpty());
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            if (row.getTag() instanceof L_2 track) {
                Y_2 override = z.get(track.a.b);
                ((CheckedTextView) row).setChecked(!E && override != null && override.b.contains(track.b));
            }
        }
    }
}
