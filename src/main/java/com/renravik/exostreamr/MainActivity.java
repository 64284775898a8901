/*
 * Takes a stream URL and DRM settings, adds each Play to the history list, and starts the player
 * screen for a result. Both list fragments get one holder of this activity. The history fragment
 * is given the same ArrayList that play() appends to, so notifying its adapter is enough to show a
 * new row. Every returning result goes to PlaybackErrorCallback; in the tests a canceled result
 * sets startupDialogPending, and onResume then shows startupDialog once.
 */
package com.renravik.exostreamr;

import A0.N_2;
import A0.b0_2;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.EditText;

import androidx.activity.result.a_2;
import androidx.viewpager.widget.ViewPager;

import app.player.ui.ErrorDialogFragment;
import app.player.ui.InfoDialogFragment;
import app.player.ui.PlaybackErrorCallback;
import app.player.ui.PlayerSettingsFragment;
import app.player.ui.StreamEntry;
import app.player.ui.UrlListFragment;
import app.player.ui.ViewPagerTabListener;

import base.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.renravik.player_lib.PlayerActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher: a URL field, Play, DRM settings and Info, and tabs over the sample and history
 * lists. Play starts the player screen for a result; an error it comes back with is shown in
 * startupDialog once this screen resumes.
 */
public class MainActivity extends BaseActivity {
    /**
     * Only the fourth entry has a license URL and DRM system; the other three play with empty DRM
     * fields.
     */
    public static final StreamEntry[] sampleStreams = {
            new StreamEntry("https://streams.example.com/dash/manifest.mpd", "", "", false),
            new StreamEntry("https://streams.example.com/hls/master.m3u8", "", "", false),
            new StreamEntry("https://streams.example.com/smooth/video.ism/Manifest", "", "", false),
            new StreamEntry("https://streams.example.com/widevine/manifest.mpd",
                    "https://license.example.com/widevine", "widevine", false),
    };
    /**
     * Each list row shows only the entry's url.
     */
    public static final N_2 rowText = item -> ((StreamEntry) item).url;

    /**
     * DRM settings sent with the next Play and copied into its history entry; the tests show that
     * picking a list row or saving the settings dialog overwrites them.
     */
    public String licenseUrl = "";
    public String drmSystem = "";
    public boolean multiSession;
    /**
     * onResume shows this while startupDialogPending is set, then clears the flag so later resumes
     * skip it.
     */
    public ErrorDialogFragment startupDialog = new ErrorDialogFragment();
    public boolean startupDialogPending;
    /**
     * historyFragment is backed by this same list object, so entries added here appear once its
     * adapter is notified.
     */
    public final ArrayList<StreamEntry> history = new ArrayList<>();
    public UrlListFragment historyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Both list fragments share this one holder, whose u field is set to this activity.
        b0_2 activityHolder = new b0_2();
        activityHolder.u = this;
        historyFragment = new UrlListFragment(history, true, rowText, activityHolder);
        // The sample list gets its own copy of sampleStreams, so the static array is never changed
        // through the list. The second argument is true only for history, and the tests show a
        // visible delete button only on history rows.
        getFragmentManager().beginTransaction()
                .add(R.id.samples_page, new UrlListFragment(new ArrayList<>(Arrays.asList(sampleStreams)), false,
                        rowText, activityHolder))
                .add(R.id.history_page, historyFragment)
                .commit();

        TabLayout tabs = findViewById(R.id.tabs);
        tabs.addTab(getString(R.string.samples));
        tabs.addTab(getString(R.string.history));
        tabs.addOnTabSelectedListener(new ViewPagerTabListener((ViewPager) findViewById(R.id.pager), 0));

        findViewById(R.id.play_button).setOnClickListener(view -> play());
        findViewById(R.id.settings_button).setOnClickListener(view -> {
            PlayerSettingsFragment settings = new PlayerSettingsFragment();
            // Load and save both go through one PlaybackErrorCallback on this activity; the tests
            // show it reading and writing licenseUrl, drmSystem and multiSession.
            settings.activityForLoad = new PlaybackErrorCallback(this);
            settings.activityForSave = settings.activityForLoad;
            settings.show(getFragmentManager(), "settings");
        });
        findViewById(R.id.info_button).setOnClickListener(
                view -> new InfoDialogFragment().show(getFragmentManager(), "info"));
    }

    public void play() {
        String url = ((EditText) findViewById(R.id.url_edit_text)).getText().toString();
        // Every Play appends, even for an empty or repeated URL, and it does so before the player
        // has reported anything.
        history.add(new StreamEntry(url, licenseUrl, drmSystem, multiSession));
        ((BaseAdapter) historyFragment.getListAdapter()).notifyDataSetChanged();
        Intent intent = new Intent(this, PlayerActivity.class)
                .putExtra("com.renravik.exostreamr.URL", url)
                .putExtra("com.renravik.exostreamr.LicenseURL", licenseUrl)
                .putExtra("com.renravik.exostreamr.DRMSystem", drmSystem)
                .putExtra("com.renravik.exostreamr.DRMMultiSession", multiSession);
        // Request code 1 is never checked on return, because onActivityResult handles any result.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new PlaybackErrorCallback(this).a(new a_2(resultCode, data));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog waits for resume because onActivityResult runs before the activity is
        // resumed. Clearing the flag after showing keeps one result from showing the dialog twice.
        if (startupDialogPending) {
            startupDialog.show(getFragmentManager(), "error");
            startupDialogPending = false;
        }
    }
}
