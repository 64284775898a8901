// Stand-in for media3's Assertions and Log helpers.
package util;

import android.util.Log;

public final class Checks {

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
