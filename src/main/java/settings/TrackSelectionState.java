package settings;

import A0.w0_2;

import D0.j_2;
import D0.k_2;

import com.google.common.collect.ImmutableList;

import engine.PlayerEngine;

import f0.X_2;
import f0.Y_2;

import java.util.ArrayList;

import q1.J_2;

import selection.CommandSender;

/**
 * Listens to the time bar. While the user scrubs, the trick-play video formats are selected and
 * audio is off; when scrubbing stops that override goes and audio track selectedAudioTrack (counted
 * over all audio tracks) is selected again.
 */
public final class TrackSelectionState implements J_2.ScrubListener {
    public final PlayerEngine player;
    public final CommandSender trackSelector;
    public final int[] trickPlayFormatIndexes;
    public final w0_2 videoGroups;
    public final w0_2 audioGroups;
    public int selectedAudioTrack;

    public TrackSelectionState(PlayerEngine player, CommandSender trackSelector, int[] trickPlayFormatIndexes,
                               w0_2 videoGroups, w0_2 audioGroups) {
        this.player = player;
        this.trackSelector = trackSelector;
        this.trickPlayFormatIndexes = trickPlayFormatIndexes;
        this.videoGroups = videoGroups;
        this.audioGroups = audioGroups;
    }

    /**
     * The video group that holds the trick-play formats: the first whose format at the first
     * collected index carries the trick-play role flag.
     */
    private X_2 trickPlayGroup() {
        if (videoGroups == null || trickPlayFormatIndexes.length == 0) {
            return null;
        }
        int index = trickPlayFormatIndexes[0];
        for (int n = 0; n < videoGroups.a; n++) {
            X_2 group = videoGroups.a(n);
            if (index < group.a && (group.d[index].f & 0x4000) != 0) {
                return group;
            }
        }
        return null;
    }

    @Override
    public void onScrubStart(J_2 timeBar, long position) {
        j_2 builder = new j_2(player.F());
        X_2 group = trickPlayGroup();
        if (group != null) {
            ArrayList<Integer> indexes = new ArrayList<>();
            for (int index : trickPlayFormatIndexes) {
                indexes.add(index);
            }
            builder.A.put(group, new Y_2(group, indexes));
        }
        builder.disabledTrackTypes.add(1);
        trackSelector.b(new k_2(builder));
    }

    @Override
    public void onScrubMove(J_2 timeBar, long position) {
    }

    @Override
    public void onScrubStop(J_2 timeBar, long position, boolean canceled) {
        j_2 builder = new j_2(player.F());
        X_2 group = trickPlayGroup();
        if (group != null) {
            builder.f(group);
        }
        builder.i(1);
        int track = selectedAudioTrack;
        for (int n = 0; audioGroups != null && n < audioGroups.a && track >= 0; n++) {
            X_2 audioGroup = audioGroups.a(n);
            if (track < audioGroup.a) {
                builder.A.put(audioGroup, new Y_2(audioGroup, ImmutableList.of(track)));
            }
            track -= audioGroup.a;
        }
        trackSelector.b(new k_2(builder));
    }
}
