/*
 * Runs the app as a console tool rather than as a check: it asserts nothing and only prints view
 * trees, the player's media source, and any result or error dialog. The player is built by hand
 * from the intent MainActivity asked to start. Its result is fed back through receiveResult, and a
 * pause and resume lets the pending error dialog appear.
 */
package com.renravik.exostreamr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renravik.player_lib.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric and prints what it shows (README): the main screen; with
 * -Durl=... (and optional -Ddrm=..., -Dlicense=...) it plays that URL, prints the player screen,
 * and then what the main screen shows when it comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    static void print(View view, String indent) {
        // The id name is printed only for positive ids, so views without an id (View.NO_ID is -1)
        // skip the resource lookup.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // INVISIBLE and GONE are both marked as hidden.
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        // Recurses depth first, indenting each level two spaces deeper.
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    static void printResult(Activity activity) {
        Intent result = shadowOf(activity).getResultIntent();
        // Nothing is printed while the activity is still running.
        if (!activity.isFinishing()) {
            return;
        }
        System.out.println("finished with result code " + shadowOf(activity).getResultCode()
                + (result == null ? "" : ", extras " + result.getExtras()));
    }

    static PlayerActivity startPlayer(Intent intent) {
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // Idling runs the work the activity posted during setup before the screen is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + player.getClass().getName());
        print(player.getWindow().getDecorView(), "");
        if (player.player != null) {
            System.out.println("playing " + player.player.mediaSource.item.localConfiguration.uri + " with "
                    + player.player.mediaSource.factory.getClass().getSimpleName()
                    + (player.player.mediaSource.drmSessionManager == null ? "" : ", DRM session manager"));
        }
        printResult(player);
        return player;
    }

    @Test
    public void run() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + main.getClass().getName());
        print(main.getWindow().getDecorView(), "");
        String url = System.getProperty("url");
        // Without -Durl the run stops after printing the main screen.
        if (url == null) {
            return;
        }
        ((EditText) main.findViewById(R.id.url_edit_text)).setText(url);
        // Missing properties become empty strings, the same as having no DRM; multiSession keeps
        // its default of false.
        main.drmSystem = System.getProperty("drm", "");
        main.licenseUrl = System.getProperty("license", "");
        main.findViewById(R.id.play_button).performClick();
        // Robolectric records the start instead of launching the activity, so the intent is taken
        // here and the player is built from it.
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        PlayerActivity player = startPlayer(intent);
        // Hands the player's result code and intent to MainActivity's onActivityResult, as if the
        // player had returned.
        shadowOf(main).receiveResult(intent, shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
        // The error dialog is shown only from onResume, so the screen is paused and resumed to let
        // it appear.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== back on " + main.getClass().getName());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may be an old one, so a dialog is printed only while it is showing.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage());
        }
        System.out.println("history: " + main.history.stream().map(entry -> entry.url).toList());
    }
}
