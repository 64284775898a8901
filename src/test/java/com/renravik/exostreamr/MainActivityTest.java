/*
 * Robolectric tests of the launcher screen, each on a freshly set-up MainActivity. They cover the
 * two lists and tabs, picking and playing a stream into history, the DRM settings dialog, the info
 * dialog, and the error dialog after a failed playback. The player is never really launched: the
 * tests take the intent MainActivity asked to start and, where needed, build PlayerActivity from
 * it and feed its result back.
 */
package com.renravik.exostreamr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.ListFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.activity.result.a_2;

import app.player.ui.PlaybackErrorCallback;

import com.renravik.player_lib.PlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so every test begins with both list fragments
        // already added.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /**
     * Fragments are found by the container id they were added to in onCreate.
     */
    private ListFragment list(int page) {
        return (ListFragment) main.getFragmentManager().findFragmentById(page);
    }

    private EditText urlField() {
        return main.findViewById(R.id.url_edit_text);
    }

    /**
     * Idling after the click lets posted work, such as a dialog fragment being shown, finish
     * before the test looks.
     */
    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reaches a view inside the dialog of the fragment found by the tag that was passed to show().
     */
    private View dialogView(String tag, int id) {
        return ((DialogFragment) main.getFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(id);
    }

    @Test
    public void opensWithListsTabsAndButtons() {
        assertEquals(MainActivity.sampleStreams.length, list(R.id.samples_page).getListAdapter().getCount());
        assertEquals(0, list(R.id.history_page).getListAdapter().getCount());
        // Two tabs, with the samples page visible at the start and the history page gone.
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.tabs)).getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.samples_page).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.history_page).getVisibility());
        ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(1).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.samples_page).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.history_page).getVisibility());
    }

    @Test
    public void pickingAndPlayingFillsHistoryWithDeletableRows() {
        // Position 3 is the only sample with DRM, so the click also fills licenseUrl and
        // drmSystem.
        list(R.id.samples_page).getListView().performItemClick(null, 3, 3);
        assertEquals(MainActivity.sampleStreams[3].url, urlField().getText().toString());
        assertEquals("https://license.example.com/widevine", main.licenseUrl);
        assertEquals("widevine", main.drmSystem);

        click(R.id.play_button);
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(MainActivity.sampleStreams[3].url, started.getStringExtra("com.renravik.exostreamr.URL"));
        assertEquals("widevine", started.getStringExtra("com.renravik.exostreamr.DRMSystem"));
        assertEquals(main.licenseUrl, started.getStringExtra("com.renravik.exostreamr.LicenseURL"));
        // With a default of true this passes only if the extra is present and false.
        assertFalse(started.getBooleanExtra("com.renravik.exostreamr.DRMMultiSession", true));
        // A landscape change keeps the same activity instance, so history and the DRM fields
        // survive it.
        RuntimeEnvironment.setQualifiers("+land");
        assertSame(main, controller.configurationChange().get());
        assertEquals(1, list(R.id.history_page).getListAdapter().getCount());
        assertEquals("widevine", main.drmSystem);

        // drmSystem is cleared first so the history row click can be seen restoring it from the
        // saved entry.
        main.drmSystem = "";
        list(R.id.history_page).getListView().performItemClick(null, 0, 0);
        assertEquals("widevine", main.drmSystem);
        ListAdapter history = list(R.id.history_page).getListAdapter();
        ListAdapter samples = list(R.id.samples_page).getListAdapter();
        View row = history.getView(0, null, null);
        // Sample rows hide the delete button, while a history row's delete button removes the
        // entry from main.history itself.
        assertEquals(View.GONE, samples.getView(0, null, null).findViewById(R.id.url_delete_button).getVisibility());
        row.findViewById(R.id.url_delete_button).performClick();
        assertTrue(main.history.isEmpty());

        // After recreation the first fragment is looked up by position, and a click on row 1 still
        // fills the URL field from sampleStreams[1].
        main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((ListFragment) main.getFragmentManager().getFragments().get(0)).getListView().performItemClick(null, 1, 1);
        assertEquals(MainActivity.sampleStreams[1].url, urlField().getText().toString());
    }

    @Test
    public void drmSettingsLoadAndSave() {
        click(R.id.settings_button);
        // With drmSystem empty, the spinner starts at position 0.
        assertEquals(0, ((Spinner) dialogView("settings", R.id.drm_system_spinner)).getSelectedItemPosition());
        ((DialogFragment) main.getFragmentManager().findFragmentByTag("settings")).dismiss();

        main.licenseUrl = "https://license.test/pr";
        main.drmSystem = "playready";
        main.multiSession = true;
        click(R.id.settings_button);
        EditText license = (EditText) dialogView("settings", R.id.license_url_edit_text);
        Spinner system = (Spinner) dialogView("settings", R.id.drm_system_spinner);
        Switch multi = (Switch) dialogView("settings", R.id.multi_session_switch);
        assertEquals("https://license.test/pr", license.getText().toString());
        // Spinner position 1 stands for playready and position 2 for clearkey, both when loading
        // and when saving.
        assertEquals(1, system.getSelectedItemPosition());
        assertTrue(multi.isChecked());
        license.setText("https://license.test/ck");
        system.setSelection(2);
        multi.setChecked(false);
        // Saving writes the three fields back to the activity and removes the dialog fragment.
        dialogView("settings", R.id.save_settings_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://license.test/ck", main.licenseUrl);
        assertEquals("clearkey", main.drmSystem);
        assertFalse(main.multiSession);
        assertTrue(main.getFragmentManager().findFragmentByTag("settings") == null);
    }

    @Test
    public void infoDialogClosesWithItsButton() {
        click(R.id.info_button);
        DialogFragment info = (DialogFragment) main.getFragmentManager().findFragmentByTag("info");
        assertTrue(info.getDialog().isShowing());
        dialogView("info", R.id.info_dialog_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getFragmentManager().findFragmentByTag("info") == null);
    }

    /** The error dialog shown once the main screen resumes, closed with its button. */
    private ShadowAlertDialog errorDialogAfterResume() {
        // Pausing and resuming runs onResume, which shows the pending dialog.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The positive button closes the dialog, so the next call finds a fresh one.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return shadowOf(dialog);
    }

    @Test
    public void failedPlaybackShowsErrorDialog() {
        // With this URL, the player finishes during setup with a result that MainActivity turns
        // into a pending URL error.
        urlField().setText("rtsp://media.test/cam");
        click(R.id.play_button);
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        shadowOf(main).receiveResult(started, shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
        // The dialog is only pending at this point; it appears at the next resume.
        assertTrue(main.startupDialogPending);
        ShadowAlertDialog dialog = errorDialogAfterResume();
        assertEquals("URL error", dialog.getTitle().toString());
        assertEquals("Failed to detect streaming format from url: rtsp://media.test/cam", dialog.getMessage().toString());
        assertFalse(main.startupDialogPending);

        // Result code 0 (RESULT_CANCELED) with both message extras gives the player error title;
        // with no extras the message is Unknown error.
        new PlaybackErrorCallback(main).a(new a_2(0, new Intent().putExtra("playerMessage", "p").putExtra("urlMessage", "u")));
        assertEquals("ExoPlayer error", errorDialogAfterResume().getTitle().toString());
        new PlaybackErrorCallback(main).a(new a_2(0, new Intent()));
        assertEquals("Unknown error", errorDialogAfterResume().getMessage().toString());
        // Result code -1 (RESULT_OK) leaves nothing pending.
        new PlaybackErrorCallback(main).a(new a_2(-1, new Intent()));
        assertFalse(main.startupDialogPending);
    }
}
