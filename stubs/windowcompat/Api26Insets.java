// Stand-in for androidx core's WindowInsetsControllerCompat on API 26 to 29.
package windowcompat;

import android.view.Window;

import callbacks.TrackCallbackB;

public class Api26Insets extends Api23Insets {

    public Api26Insets(Window window, TrackCallbackB softwareKeyboardController) {
        super(window, softwareKeyboardController);
    }
}
