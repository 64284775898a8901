// Stand-in for androidx core's WindowInsetsControllerCompat before API 23: system UI flags.
package windowcompat;

import android.view.View;
import android.view.Window;

import callbacks.TrackCallbackB;

import insets.InsetsHelper;

public class LegacyInsets extends InsetsHelper {
    public final Window window;
    public final TrackCallbackB softwareKeyboardController;

    public LegacyInsets(Window window, TrackCallbackB softwareKeyboardController) {
        this.window = window;
        this.softwareKeyboardController = softwareKeyboardController;
    }

    private void addFlags(int flags) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
    }

    @Override
    public void hideSystemBars() {
        addFlags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    public void configureBehavior() {
        // Only adds the sticky flag; androidx also clears SYSTEM_UI_FLAG_IMMERSIVE when it sets
        // swipe-transient behavior.
        addFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
