/*
 * Applies a choice from a track list to the player's track selection. It reads the track groups
 * for renderer 0 and acts only when that renderer reports type 2, which its log message calls
 * video. It then builds new parameters from the player's current ones and passes them to the
 * activity's trackSelector. The two maps turn a list position into a group index and a track index
 * within that group.
 */
package player.ui;

import A0.w0_2;

import com.google.common.collect.ImmutableList;

import D0.j_2;
import D0.k_2;
import D0.w_2;

import android.util.ArrayMap;
import android.util.Log;

import com.renravik.player_lib.PlayerActivity;

import control.ControlListener;

import f0.Y_2;

import java.util.Map;
import java.util.Objects;

import engine.PlayerEngine;

public final class TrackOverrideApplier implements ControlListener {

    public final PlayerActivity activity;
    public final w_2 renderers;
    public final Map groupIndexMap;
    public final Map trackIndexMap;

    public TrackOverrideApplier(PlayerActivity activity, w_2 renderers, ArrayMap groupIndexMap, ArrayMap trackIndexMap) {
        this.activity = activity;
        this.renderers = renderers;
        this.groupIndexMap = groupIndexMap;
        this.trackIndexMap = trackIndexMap;
    }

    @Override
    public void applySetting(int listIndex) {
        PlayerEngine player = activity.player;
        // With no player yet, the choice is ignored.
        if (player != null) {
            // Groups come from index 0 of renderers.c, the same renderer index whose type is
            // checked below.
            w0_2 trackGroups = renderers.c[0];
            player.verifyApplicationThread();
            if (player.g[0].u == 2) {
                k_2 parameters = activity.player.F();
                if (listIndex == 0) { // index 0 clears the override
                    j_2 builder = new j_2(parameters);
                    builder.f(trackGroups.a(0));
                    activity.trackSelector.b(new k_2(builder));
                } else {
                    // Unboxing throws NullPointerException if listIndex has no entry in
                    // groupIndexMap, and requireNonNull gives the track map the same failure.
                    int groupIndex = (int) groupIndexMap.get(listIndex);
                    Integer trackIndex = (Integer) Objects.requireNonNull(trackIndexMap.get(listIndex));
                    j_2 builder = new j_2(parameters);
                    // Example: listIndex 3 with groupIndexMap {3→1} and trackIndexMap {3→0} makes
                    // an override for track 0 of group 1.
                    Y_2 override = new Y_2(trackGroups.a(groupIndex), ImmutableList.of(trackIndex));
                    builder.A.put(override.a, override);
                    activity.trackSelector.b(new k_2(builder));
                }
            } else {
                player.verifyApplicationThread();
                // Any other renderer type leaves the selection unchanged and only logs the type
                // found.
                Log.e("PlayerActivity", "RendererIndex 0 is not Video, is: " + player.g[0].u);
            }
        }
    }
}
