// Stand-in for androidx core's WindowInsetsControllerCompat on API 23 to 25.
package windowcompat;

import android.view.Window;

import callbacks.TrackCallbackB;

public class Api23Insets extends LegacyInsets {

    public Api23Insets(Window window, TrackCallbackB softwareKeyboardController) {
        super(window, softwareKeyboardController);
    }
}
