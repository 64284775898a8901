/*
 * Drives PlayerActivity under Robolectric from intents that carry a stream URL, a license URL and
 * a DRM system name, then checks what it builds. It covers the media source factory and DRM
 * session for each URL form, the cancelled results when the URL, the DRM system or the engine
 * fails, the settings menus, the saved defaults, and the track choices made while the time bar is
 * scrubbed. Tracks are injected by reportTracks, which fills the track selector's mapping and
 * sends the engine's listeners a tracks event. The menu and scrubbing tests call it before they
 * open a menu or touch the bar.
 */
package com.renravik.player_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.InsetsController;
import android.view.WindowInsets;

import A0.w0_2;

import D0.w_2;

import androidx.media3.exoplayer.dash.DashMediaSource$Factory;
import androidx.media3.exoplayer.hls.HlsMediaSource$Factory;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource$Factory;

import com.google.common.collect.ImmutableList;

import drm.DataSourceFactory;

import engine.PlayerEngine;

import f0.K_2;
import f0.X_2;
import f0.Y_2;
import f0.c0_2;
import f0.d0_2;
import f0.q_2;

import items.DrmUuids;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import player.ui.ChoiceViewHolder;
import player.ui.MenuButtonClickListener;
import player.ui.PlayerEventHandler;
import player.ui.SettingsMenuDialog;

import provider.DataSourceProvider;

import q1.e_2;

import settings.MainMenuCallback;
import settings.MenuItemCallback;

import source.ListenerEvent;
import source.PlaybackSource;
import source.ProgressiveFactory;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * Prefix of every intent extra key used here; URL, LicenseURL, DRMSystem and DRMMultiSession
     * are appended to it.
     */
    private static final String EXTRA = "com.renravik.exostreamr.";

    /**
     * Runs the activity through create, start and resume with the given URL and DRM name, a fixed
     * license URL and multi-session DRM turned on; a null url or drmSystem is put as a null extra.
     */
    private static ActivityController<PlayerActivity> start(String url, String drmSystem) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra(EXTRA + "URL", url)
                .putExtra(EXTRA + "LicenseURL", "https://license.test/wv")
                .putExtra(EXTRA + "DRMSystem", drmSystem)
                .putExtra(EXTRA + "DRMMultiSession", true);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    }

    /**
     * Fills a fresh q_2 with just these five values; the audio formats below pass 0 for width,
     * height and bitrate.
     */
    private static q_2 format(String mime, int width, int height, int bitrate, int roleFlags) {
        q_2 format = new q_2();
        format.m = mime;
        format.r = width;
        format.s = height;
        format.i = bitrate;
        format.f = roleFlags;
        return format;
    }

    /**
     * Index 0 is 1280x720, index 1 is 1920x1080, and index 2 is 320x180 with role flags 0x4000;
     * the tests show the third is left out of the resolution menu and is the one chosen while
     * scrubbing.
     */
    private final X_2 video = new X_2(format("video/avc", 1280, 720, 2345678, 0),
            format("video/avc", 1920, 1080, 4000000, 0), format("video/avc", 320, 180, 100000, 0x4000));
    /**
     * English has one track and French two, all with the same mime and zero sizes, so only the
     * group and the index tell them apart.
     */
    private final X_2 english = new X_2(format("audio/mp4a-latm", 0, 0, 0, 0));
    private final X_2 french = new X_2(format("audio/mp4a-latm", 0, 0, 0, 0), format("audio/mp4a-latm", 0, 0, 0, 0));

    /** The track selector maps the tracks and the engine reports them, the second French track playing. */
    private void reportTracks(PlayerActivity activity) {
        // Renderer 0 gets the video group, renderer 1 both audio groups, and renderer 2 none.
        activity.trackSelector.c = new w_2(new w0_2(video), new w0_2(english, french), new w0_2());
        // The flags mark video track 0 and French track 1 as playing; the scrubbing test later
        // expects French track 1 to be pinned again from this.
        activity.player.listeners.sendEvent(2, new ListenerEvent(2, new d0_2(ImmutableList.of(
                new c0_2(video, true, new boolean[] {true, false, false}),
                new c0_2(english, false, new boolean[] {false}),
                new c0_2(french, false, new boolean[] {false, true})))));
    }

    /**
     * Clicks the view with this resource id, then takes the dialog it opened from the menu field
     * of that view's MenuButtonClickListener.
     */
    private static SettingsMenuDialog openMainMenu(PlayerActivity activity) {
        View button = activity.playerView.findViewById(2131362046);
        button.performClick();
        return ((MenuButtonClickListener) shadowOf(button).getOnClickListener()).menu;
    }

    /**
     * Row numbers index the children of the popup's content view.
     */
    private static void clickRow(SettingsMenuDialog menu, int row) {
        ((ViewGroup) menu.popup.getContentView()).getChildAt(row).performClick();
    }

    /**
     * A row counts as chosen only when its child with this id is VISIBLE; INVISIBLE and GONE both
     * read as not chosen.
     */
    private static boolean checked(SettingsMenuDialog menu, int row) {
        View rowView = ((ViewGroup) menu.popup.getContentView()).getChildAt(row);
        return rowView.findViewById(2131361918).getVisibility() == View.VISIBLE;
    }

    @Test
    public void playsUrlWithDrmAndKeepsPositionAcrossStop() throws Exception {
        // The mixed-case name WideVine is accepted, and the .mpd URL gives a DASH factory.
        ActivityController<PlayerActivity> controller = start("https://media.test/live/stream.mpd", "WideVine");
        PlayerActivity activity = controller.get();
        PlayerEngine player = activity.player;
        assertSame(player, activity.playerView.player);
        assertSame(activity.trackSelector, player.trackSelector);
        // The playback state is 2 after setup and 1 once the activity has stopped, as asserted
        // further down.
        assertEquals(2, player.playbackInfo.playbackState);
        PlaybackSource source = player.mediaSource;
        assertTrue(source.factory instanceof DashMediaSource$Factory);
        DataSourceFactory drm = (DataSourceFactory) source.drmSessionManager;
        assertEquals(DrmUuids.WIDEVINE, drm.uuid);
        assertTrue(drm.multiSession);
        assertEquals("https://license.test/wv", drm.callback.defaultLicenseUrl);
        // A zero result means no system bar was requested visible by the end of setup.
        assertEquals(0, ((InsetsController) activity.getWindow().getInsetsController()).getRequestedVisibleTypes()
                & WindowInsets.Type.systemBars());
        // Entering fullscreen locks landscape, and leaving it returns to the unspecified
        // orientation.
        activity.playerView.fullscreenButtonClickListener.onFullscreenButtonClick(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        activity.playerView.fullscreenButtonClickListener.onFullscreenButtonClick(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.getRequestedOrientation());

        // The position of 4321 ms and the paused state are set here so both can be checked after
        // the configuration change and after the later stop and start.
        player.seekTo(0, 4321L, false);
        player.setPlayWhenReady(false);
        // The +land qualifier forces a configuration change, and configurationChange returns the
        // same activity with the same player, so the activity handles the change without being
        // recreated.
        RuntimeEnvironment.setQualifiers("+land");
        assertSame(activity, controller.configurationChange().get());
        assertSame(player, activity.player);
        assertEquals(4321L, player.getCurrentPosition());
        boolean[] glResumed = {false};
        // Put into playerView.w so the test can see whether onPause or onResume ran last.
        activity.playerView.w = new GLSurfaceView(activity) {
            @Override public void onPause() { glResumed[0] = false; }
            @Override public void onResume() { glResumed[0] = true; }
        };
        // After pause and then resume, onResume ran last on w.
        controller.pause().resume();
        assertTrue(glResumed[0]);
        // Kept here because activity.player is null after the stop.
        DataSourceProvider meter = (DataSourceProvider) player.bandwidthMeter;
        controller.pause().stop();
        // Runs the work queued on the main thread during stop before the released flags are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.player);
        assertTrue(player.internalPlayer.released && player.listeners.released && player.trackSelector.released);
        assertTrue(player.analytics.released);
        // No handler is left on the bandwidth meter's event dispatcher after release.
        assertTrue(meter.eventDispatcher.handlers.isEmpty());
        assertEquals(1, player.playbackInfo.playbackState);

        // Starting again builds a new engine that resumes at 4321 ms and stays paused, as it was
        // when stopped.
        controller.start();
        assertNotSame(player, activity.player);
        assertEquals(4321L, activity.player.getCurrentPosition());
        assertFalse(activity.player.getPlayWhenReady());
    }

    @Test
    public void sourceAndDrmFollowUrlAndSystem() throws Exception {
        PlayerActivity activity = start("media.test:8080/path/list.m3u8", "").get();
        assertEquals(Uri.parse("http://media.test:8080/path/list.m3u8"),
                activity.player.mediaSource.item.localConfiguration.uri);
        assertTrue(((HlsMediaSource$Factory) activity.player.mediaSource.factory).h);
        // A separate meter passed straight to createMediaSource, so each case builds a source
        // without a new intent.
        DataSourceProvider meter = new DataSourceProvider(activity, null, 0, null, false);
        // The first three URLs (.ism/Manifest, .isml and a bare /Manifest) all get the
        // SmoothStreaming factory. A DRM value that parses as a UUID is used as that UUID, and a
        // null system gives no DRM session manager.
        String[][] cases = {{"https://m.test/a.ism/Manifest", "PlayReady"}, {"https://m.test/a.isml", "clearkey"},
                {"https://m.test/live/Manifest", "0c0ffee0-0000-4000-8000-000000000000"}, {"https://m.test/a.mp4", null}};
        Object[] expected = {DrmUuids.PLAYREADY, DrmUuids.CLEARKEY, UUID.fromString(cases[2][1]), null};
        for (int i = 0; i < cases.length; i++) {
            // drmSystem is a plain field, so setting it before each call changes the DRM of the
            // next source.
            activity.drmSystem = cases[i][1];
            PlaybackSource source = activity.createMediaSource(Uri.parse(cases[i][0]), meter);
            assertEquals(i < 3 ? SsMediaSource$Factory.class : ProgressiveFactory.class, source.factory.getClass());
            assertEquals(expected[i], source.drmSessionManager == null ? null : ((DataSourceFactory) source.drmSessionManager).uuid);
        }
    }

    @Test
    public void linkPlaysDataUriAndShowsInterstitial() {
        // An ACTION_VIEW intent carries the URL as its data instead of the URL extra.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://media.test/clip.mp4"),
                RuntimeEnvironment.getApplication(), PlayerActivity.class);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertEquals(Uri.parse("https://media.test/clip.mp4"), activity.player.mediaSource.item.localConfiguration.uri);
        assertTrue(activity.player.mediaSource.factory instanceof ProgressiveFactory);
        // The dialog shows only after the queued main-thread work runs, so the looper is idled
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void badUrlOrDrmFinishesWithUrlMessage() {
        // No streaming format matches rtsp, so no player is kept and the activity finishes with
        // RESULT_CANCELED and a urlMessage extra.
        PlayerActivity activity = start("rtsp://media.test/cam", null).get();
        assertNull(activity.player);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("Failed to detect streaming format from url: rtsp://media.test/cam",
                shadowOf(activity).getResultIntent().getStringExtra("urlMessage"));
        // A .mpd URL with an unknown DRM name fails at the DRM step instead.
        activity = start("https://media.test/a.mpd", "fairplay").get();
        assertEquals("Failed to detect DRM system: fairplay", shadowOf(activity).getResultIntent().getStringExtra("urlMessage"));
        // With no URL at all, the result carries the generic message rather than the format
        // message.
        activity = start(null, null).get();
        assertEquals("Error in URL", shadowOf(activity).getResultIntent().getStringExtra("urlMessage"));
    }

    @Test
    public void engineErrorFinishesWithPlayerMessage() {
        PlayerActivity activity = start("https://media.test/a.mp4", null).get();
        // Code 2004 is written as its name, ERROR_CODE_IO_BAD_HTTP_STATUS, ahead of the message
        // text; the player is dropped and the activity finishes.
        activity.player.listeners.sendEvent(10, new ListenerEvent(10, new K_2("Response code: 404", 2004)));
        assertNull(activity.player);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals("ERROR_CODE_IO_BAD_HTTP_STATUS: Response code: 404",
                shadowOf(activity).getResultIntent().getStringExtra("playerMessage"));
        // Calling h on a fresh handler covers codes with no name: 1000001 is reported as a custom
        // code and 999 as invalid, each one replacing the result's playerMessage.
        PlayerEventHandler handler = new PlayerEventHandler(activity);
        handler.h(new K_2("app", 1000001));
        assertEquals("custom error code: app", shadowOf(activity).getResultIntent().getStringExtra("playerMessage"));
        handler.h(new K_2("odd", 999));
        assertEquals("invalid error code: odd", shadowOf(activity).getResultIntent().getStringExtra("playerMessage"));
    }

    @Test
    public void settingsMenusApplyChoices() {
        PlayerActivity activity = start("https://media.test/a.mpd", null).get();
        reportTracks(activity);
        // fitsSystemWindows starts true; the controller timeout is 0 while the main menu is open
        // and 5000 after it is dismissed.
        assertTrue(activity.playerView.getFitsSystemWindows());
        SettingsMenuDialog main = openMainMenu(activity);
        assertTrue(main.popup.isShowing());
        assertEquals(List.of("Resize Mode", "Scaling Mode", "Resolution", "Fits System Windows", "Save as default"),
                main.adapter.items);
        assertEquals(0, activity.playerView.getControllerShowTimeoutMs());
        // The sub-menus are reached through the main adapter's click listener, a MenuItemCallback
        // that wraps the MainMenuCallback.
        MainMenuCallback menus = (MainMenuCallback) ((MenuItemCallback) main.adapter.itemClickListener).listener;

        clickRow(main, 1);
        SettingsMenuDialog scale = menus.scaleModeMenu;
        assertTrue(scale.popup.isShowing());
        assertTrue(checked(scale, 0));
        // Scaling row 1 gives mode 2, which lands in player.U and as message 4 on renderer g[0];
        // the choice closes the menu and moves the check from row 0 to row 1.
        clickRow(scale, 1);
        assertEquals(2, activity.player.U);
        assertEquals(2, activity.player.g[0].messages.get(4));
        assertFalse(scale.popup.isShowing());
        assertTrue(checked(scale, 1) && !checked(scale, 0));
        // d creates one holder and c binds it. Binding row 1 and then row 0 leaves the checkmark
        // INVISIBLE, so a reused holder does not keep the chosen row's check.
        ChoiceViewHolder row = (ChoiceViewHolder) scale.adapter.d((ViewGroup) scale.popup.getContentView());
        scale.adapter.c(row, 1);
        scale.adapter.c(row, 0);
        assertEquals(View.INVISIBLE, row.checkmark.getVisibility());

        // Resize row 4 gives resize mode 4, and row 1 of the fits menu turns fitsSystemWindows
        // off.
        clickRow(main, 0);
        clickRow(menus.resizeModeMenu, 4);
        assertEquals(4, activity.playerView.getResizeMode());
        clickRow(main, 3);
        clickRow(menus.fitsSystemWindowsMenu, 1);
        assertFalse(activity.playerView.getFitsSystemWindows());

        clickRow(main, 2);
        SettingsMenuDialog resolution = menus.resolutionMenu;
        // Auto comes first, then one row per video format except the third; 2345678 bps is listed
        // as 2300kbps.
        assertEquals(List.of("Auto", "1280x720 2300kbps - video/avc", "1920x1080 4000kbps - video/avc"),
                resolution.adapter.items);
        // Row 2 is 1920x1080, track 1 of the video group, so the override holds [1]. The
        // resolution menu is opened again from the main menu, and choosing Auto clears every
        // override.
        clickRow(resolution, 2);
        assertEquals(List.of(1), activity.player.F().A.get(video).b);
        clickRow(main, 2);
        clickRow(resolution, 0);
        assertTrue(activity.player.F().A.isEmpty());

        main.dismiss();
        assertEquals(5000, activity.playerView.getControllerShowTimeoutMs());
    }

    @Test
    public void savedDefaultsApplyOnNextPlayback() throws Exception {
        ActivityController<PlayerActivity> controller = start("https://media.test/a.mpd", null);
        PlayerActivity activity = controller.get();
        reportTracks(activity);
        // Sets resize mode 3, scaling 2 and fitsSystemWindows false, then clicks row 4, Save as
        // default.
        activity.playerView.setResizeMode(3);
        activity.player.U = 2;
        activity.playerView.setFitsSystemWindows(false);
        clickRow(openMainMenu(activity), 4);
        // The defaults are stored as JSON in the activity's private preferences under a
        // string-resource key, with U saved as videoScaleMode.
        JSONObject saved = new JSONObject(activity.getPreferences(Context.MODE_PRIVATE).getString(
                activity.getString(2131820829), ""));
        assertEquals(2, saved.getInt("videoScaleMode"));

        controller.pause().stop();
        // The view values are reset after the stop, so the asserts after start pass only if the
        // saved defaults are applied again.
        activity.playerView.setResizeMode(0);
        activity.playerView.setFitsSystemWindows(true);
        controller.start();
        // The new player gets its tracks reported again, as after the first start.
        reportTracks(activity);
        assertEquals(3, activity.playerView.getResizeMode());
        assertEquals(2, activity.player.U);
        assertFalse(activity.playerView.getFitsSystemWindows());
    }

    @Test
    public void scrubbingSelectsTrickPlayThenRestoresAudio() {
        PlayerActivity activity = start("https://media.test/a.mpd", null).get();
        reportTracks(activity);
        // Event 4 with value 3 is sent before the bar is touched; after it, trackSelectionState is
        // in the time bar's Q.
        activity.player.listeners.sendEvent(4, new ListenerEvent(4, 3));
        e_2 timeBar = activity.playerView.findViewById(2131362031);
        assertTrue(timeBar.Q.contains(activity.trackSelectionState));

        // Pressing the bar pins the video group to track 2, the 0x4000 format, and disables track
        // type 1.
        timeBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(List.of(2), activity.player.F().A.get(video).b);
        assertTrue(activity.player.F().disabledTrackTypes.contains(1));

        // Lifting clears the video pin and enables type 1 again, and the French group is pinned to
        // track 1, the track that reportTracks marked as playing.
        timeBar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        assertNull(activity.player.F().A.get(video));
        assertFalse(activity.player.F().disabledTrackTypes.contains(1));
        Y_2 audio = activity.player.F().A.get(french);
        assertEquals(List.of(1), audio.b);
    }
}
