/*
 * Turns a list index into a player setting, and mode picks which setting changes: mode 0 sets the
 * resize mode of the activity's playerView, mode 1 writes engine state, and any other mode toggles
 * fitsSystemWindows on the view. Each call reads activity.playerView or activity.player at that
 * moment, so they must be set before applySetting runs.
 */
package player.ui;

import com.renravik.player_lib.PlayerActivity;

import control.ControlListener;

import engine.PlayerEngine;

public final class SettingApplier implements ControlListener {
    public final PlayerActivity activity;
    public final int mode;

    public SettingApplier(PlayerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void applySetting(int index) {
        switch (mode) {
            case 0:
                switch (index) {
                    // Indices 0 to 4 pass straight through as the resize mode; any other index
                    // leaves the view unchanged.
                    case 0 -> activity.playerView.setResizeMode(0);
                    case 1 -> activity.playerView.setResizeMode(1);
                    case 2 -> activity.playerView.setResizeMode(2);
                    case 3 -> activity.playerView.setResizeMode(3);
                    case 4 -> activity.playerView.setResizeMode(4);
                    default -> {}
                }
                break;
            case 1:
                switch (index) {
                    case 0 -> {
                        PlayerEngine player = activity.player;
                        // The thread check runs before U is written and N is called.
                        player.verifyApplicationThread();
                        // Index 0 stores 1 and index 1 stores 2, and the same number is the last
                        // argument to N, so both equal index + 1.
                        player.U = 1;
                        player.N(2, 4, 1);
                    }
                    case 1 -> {
                        PlayerEngine player = activity.player;
                        player.verifyApplicationThread();
                        player.U = 2;
                        player.N(2, 4, 2);
                    }
                    default -> {}
                }
                break;

            default:
                switch (index) {
                    case 0 -> activity.playerView.setFitsSystemWindows(true);
                    case 1 -> activity.playerView.setFitsSystemWindows(false);
                    default -> {}
                }
                // The view is invalidated to redraw after the change, even for an index other than
                // 0 or 1.
                activity.playerView.invalidate();
                break;
        }
    }
}
