/*
 * Turns a cancelled activity result into an error dialog: it takes a title and message from the
 * result's extras, hands them to the activity's startupDialog as a TITLE and MESSAGE Bundle, and
 * marks that dialog pending.
 */
package app.player.ui;

import android.content.Intent;
import android.os.Bundle;

import com.renravik.exostreamr.MainActivity;

public final class PlaybackErrorCallback implements androidx.activity.result.b_2 {

    public final MainActivity activity;

    public PlaybackErrorCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        androidx.activity.result.a_2 ar = (androidx.activity.result.a_2) result;
        // Only RESULT_CANCELED results that carry data are handled; others return with no effect.
        if (ar.t != MainActivity.RESULT_CANCELED) return;
        Intent data = ar.u;
        if (data == null) return;
        String title;
        String message = data.getStringExtra("playerMessage");
        // playerMessage takes precedence over urlMessage; with neither, generic text is used.
        if (message != null) {
            title = "ExoPlayer error";
        } else {
            message = data.getStringExtra("urlMessage");
            if (message != null) {
                title = "URL error";
            } else {
                title = "Unknown Error";
                message = "Unknown error";
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("MESSAGE", message);
        activity.startupDialog.K(bundle);
        activity.startupDialogPending = true;
    }
}
