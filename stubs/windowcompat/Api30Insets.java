// Stand-in for androidx core's WindowInsetsControllerCompat on API 30 and later.
package windowcompat;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import callbacks.TrackCallbackB;

import insets.InsetsHelper;

public final class Api30Insets extends InsetsHelper {
    public final WindowInsetsController controller;
    public final TrackCallbackB softwareKeyboardController;
    public Window window;

    public Api30Insets(WindowInsetsController controller, TrackCallbackB softwareKeyboardController) {
        this.controller = controller;
        this.softwareKeyboardController = softwareKeyboardController;
    }

    @Override
    public void hideSystemBars() {
        controller.hide(WindowInsets.Type.systemBars());
    }

    @Override
    public void configureBehavior() {
        // The behavior is fixed to showing the bars transiently on a swipe here, unlike androidx,
        // whose setSystemBarsBehavior takes it as an argument.
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
