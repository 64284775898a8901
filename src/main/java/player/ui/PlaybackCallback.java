/*
 * Callback holding a PlayerActivity: a result is cast to a_2 and given the activity through its b
 * method, while the error path does nothing.
 */
package player.ui;

import com.renravik.player_lib.PlayerActivity;

import e2.h_2;

import p2.a_2;
import p2.b_2;

public final class PlaybackCallback extends b_2 {

    public final PlayerActivity activity;

    public PlaybackCallback(final PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2 error) {
    }

    @Override
    public void b(Object result) {
        a_2 loaded = (a_2) result;
        loaded.b(activity);
    }
}
