package com.renravik.exostreamr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renravik.player_lib.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the player screen under Robolectric on the URL given as -Durl=..., with optional
 * -Ddrm=..., -Dlicense=..., and prints what it shows (README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    static void print(View view, String indent) {
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    static void printResult(Activity activity) {
        Intent result = shadowOf(activity).getResultIntent();
        if (!activity.isFinishing()) {
            return;
        }
        System.out.println("finished with result code " + shadowOf(activity).getResultCode()
                + (result == null ? "" : ", extras " + result.getExtras()));
    }

    static PlayerActivity startPlayer(Intent intent) {
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("com.renravik.exostreamr.URL", System.getProperty("url"))
                .putExtra("com.renravik.exostreamr.DRMSystem", System.getProperty("drm", ""))
                .putExtra("com.renravik.exostreamr.LicenseURL", System.getProperty("license", ""));
        startPlayer(intent);
    }
}
