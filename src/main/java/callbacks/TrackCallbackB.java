package callbacks;

import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.renravik.player_lib.PlayerActivity;

/**
 * Kind 12 is the player's full-screen button: full screen turns the activity to landscape, and
 * leaving it lets the orientation follow the device again. Built on a view, it is the keyboard
 * controller that the system-bar helpers keep.
 */
public final class TrackCallbackB implements PlayerView.FullscreenButtonClickListener {
    public final Object target;
    public final int kind;

    public TrackCallbackB(PlayerActivity activity, int kind) {
        this.target = activity;
        this.kind = kind;
    }

    public TrackCallbackB(View view) {
        this.target = view;
        this.kind = 0;
    }

    @Override
    public void onFullscreenButtonClick(boolean isFullScreen) {
        ((PlayerActivity) target).setRequestedOrientation(isFullScreen
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
