/*
 * Listens for player events on behalf of PlayerActivity and acts on only three callbacks; all the
 * others are empty. B records which type-1 track is selected. While activity.isStarted is false, B
 * also applies saved defaults and wires the resize, scaling, resolution and fits-system-windows
 * menus to the settings button. z runs once when playback first reaches state 3. It builds a
 * TrackSelectionState from the trick-play indexes and audio index that B left on the activity. h
 * releases the player, names the error code and finishes the activity with RESULT_CANCELED. The
 * three callbacks share state only through fields on the activity.
 */
package player.ui;

import A0.L_2;
import A0.w0_2;

import com.google.common.collect.UnmodifiableListIterator;

import D0.w_2;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.renravik.player_lib.PlayerActivity;

import f0.H_2;
import f0.I;
import f0.K_2;
import f0.M_2;
import f0.N_2;
import f0.O_2;
import f0.P_2;
import f0.X_2;
import f0.b0_2;
import f0.c0_2;
import f0.d0_2;
import f0.g0_2;
import f0.q_2;

import items.PlaybackItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import engine.PlayerEngine;

import org.json.JSONException;
import org.json.JSONObject;

import q1.J_2;

import settings.MainMenuCallback;
import settings.MenuItemCallback;
import settings.TrackSelectionState;

import util.StringFormatter;

public final class PlayerEventHandler implements O_2 {
    public final PlayerActivity activity;

    public PlayerEventHandler(PlayerActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Runs on every call once trackSelector.c is set. It records which type-1 track is selected.
     * On the first call while activity.isStarted is false, it also applies saved defaults and builds
     * the settings menus.
     */
    @Override
    public final void B(d0_2 tracks) {
        // Returns before touching any state, so neither the audio index nor the menus exist yet; a
        // later call made once c is set does the work.
        if (activity.trackSelector.c == null) {
            return;
        }

        // Each entry of tracks.a is one group, and its a field bounds the per-track arrays d and e
        // read below.
        UnmodifiableListIterator groups = tracks.a.listIterator(0);
        // audioIndex counts only type-1 tracks across all groups and starts at -1, so the first one
        // gets 0. For groups of types [2, 1, 1] with the second type-1 track flagged, it ends at 1.
        int audioIndex = -1;
        while (groups.hasNext()) {
            c0_2 trackGroupState = (c0_2) groups.next();
            int groupLength = trackGroupState.a;
            for (int z = 0; z < groupLength; z++) {
                q_2 trackFormat = trackGroupState.b.d[z];
                // classify the track by its sample MIME type
                int type;
                // The checks run in order, so a type matching I.m becomes 2 even if a later check
                // would also match; a type matching none becomes 5.
                if (I.m(trackFormat.m)) {
                    type = 2;
                } else if (I.j(trackFormat.m)) {
                    type = 1;
                } else if (I.l(trackFormat.m)) {
                    type = 3;
                } else {
                    type = 5;
                }
                // It is bumped before the flag check so that it already holds the current track's
                // index when the flag is tested. If several type-1 tracks are flagged, the last
                // one wins.
                if (type == 1) {
                    audioIndex++;
                }
                // e[z] is the per-track flag read here; flagged tracks of other types do not
                // change anything.
                if (trackGroupState.e[z]) {
                    if (type == 1) {
                        activity.selectedAudioTrack = audioIndex;
                        if (activity.trackSelectionState != null) {
                            activity.trackSelectionState.selectedAudioTrack = audioIndex;
                        }
                    }
                }
            }
        }

        // the settings menus are only built once
        if (activity.isStarted) {
            return;
        }

        // This is the same field tested on entry. If it is null here, the return below leaves
        // isStarted false, so a later call will try again.
        w_2 rendererConfig = activity.trackSelector.c;
        // Both maps are keyed by resolution-menu position. groupIndexMap gives the group n and
        // trackIndexMap the track j within it, and TrackOverrideApplier receives both.
        final ArrayMap<Integer, Integer> groupIndexMap = new ArrayMap<>();
        final ArrayMap<Integer, Integer> trackIndexMap = new ArrayMap<>();

        if (rendererConfig == null) {
            return;
        }

        // Key k in trackIndexMap and groupIndexMap matches position k in labels, as "Auto" takes
        // position 0 and count starts at 1. This holds for the first renderer of type 2.
        ArrayList<String> labels = new ArrayList<>();

        // Renderers with no groups are skipped. Only a renderer whose type is 2 adds labels or map
        // entries, so renderers of other types contribute nothing to the menu.
        for (int z = 0; z < rendererConfig.a; z++) {
            w0_2 trackGroupInfo = rendererConfig.c[z];
            if (trackGroupInfo.a == 0) {
                continue;
            }

            PlayerEngine player = activity.player;
            player.verifyApplicationThread();
            // g[z] is read with the same index z as rendererConfig.c[z], so renderer z's own type
            // decides how its groups are listed. verifyApplicationThread runs before each such
            // player read.
            final int renderType = player.g[z].u;

            int count = 1;
            if (renderType == 2) {
                labels.add("Auto");
            }

            for (int n = 0; n < trackGroupInfo.a; n++) {
                X_2 tg = trackGroupInfo.a(n);
                // f is the group's first format and supplies the label text for every track in the
                // group. Resolution and bitrate come from each track's own format.
                q_2 f = tg.d[0];
                if (renderType == 2) {
                    for (int j = 0; j < tg.a; j++) {
                        q_2 format = tg.d[j];

                        String resolution = format.r + "x" + format.s;
                        // i is divided by 1000 and rounded to the nearest hundred. For example, i
                        // = 2345000 gives round(23.45) = 23, and then "2300kbps".
                        long rate = Math.round(((double) format.i) / 100000.0D);
                        String bitrate = rate * 100L + "kbps";

                        // formats carrying this flag are collected instead of listed
                        if ((format.f & 0x4000) == 16384) {
                            // j is the track's index within its group, and z later copies these
                            // values into TrackSelectionState. Skipped tracks take no count, so
                            // the menu keys stay contiguous.
                            activity.trickPlayIndexes.add(j);
                            continue;
                        }

                        // Example: with "Auto" at 0, track j=0 of group 0 gets key 1 (1→0 in both
                        // maps). If j=1 carries the flag and is skipped, j=2 gets key 2.
                        trackIndexMap.put(count, j);
                        groupIndexMap.put(count, n);
                        // A non-null f.b is used as it stands. Otherwise the label looks like
                        // "1280x720 2300kbps - ", followed by the StringFormatter.withMimeType
                        // result when f.m is set, or by f.l when it is not.
                        String label = f.b;
                        if (label == null) {
                            label = resolution + " " + bitrate + " - ";
                            if (f.m != null) {
                                label = StringFormatter.withMimeType(
                                        label, f.m);
                            } else {
                                label += f.l;
                            }
                        }
                        labels.add(label);
                        count++;
                    }
                }
            }
        }

        // The preference key comes from a string resource. When the stored value does not parse as
        // a JSON object holding all three keys with these types, JSONException sends control to
        // the catch.
        final String playerSettingsDefaultStatus =
                activity.getPreferences(Context.MODE_PRIVATE)
                        .getString(activity.getString(2131820829), "");
        try {
            // All three values are read before any is applied, so a missing or mistyped key leaves
            // resize and scale mode untouched.
            JSONObject json = new JSONObject(playerSettingsDefaultStatus);

            final int resizeMode = json.getInt("resizeMode");
            final int scaleMode = json.getInt("videoScaleMode");
            final boolean fitsSystemWindows = json.getBoolean("fitsSystemWindows");

            activity.playerView.setResizeMode(resizeMode);
            PlayerEngine player = activity.player;
            player.verifyApplicationThread();
            // The mode is stored in U as well as sent through N, because the scaling menu below
            // takes its starting row from U.
            player.U = scaleMode;
            player.N(2, 4, scaleMode);
            activity.playerView.setFitsSystemWindows(fitsSystemWindows);
        } catch (JSONException e) {
            Log.d("PlayerActivity", "No default value exist");
            // Without usable defaults, only fitsSystemWindows changes, to true; resize mode and
            // scale mode keep their current values.
            activity.playerView.setFitsSystemWindows(true);
        }

        PlayerView view = activity.playerView;
        // SettingApplier kinds 0, 1 and 2 pair with the resize, scaling and fits-system-windows
        // menus below. The resolution menu gets the TrackOverrideApplier that holds both index
        // maps.
        SettingApplier resizeModeAction = new SettingApplier(activity, 0);
        SettingApplier scaleModeAction = new SettingApplier(activity, 1);
        TrackOverrideApplier resolutionAction = new TrackOverrideApplier(activity, rendererConfig, groupIndexMap, trackIndexMap);
        SettingApplier fitsSystemWindowsAction = new SettingApplier(activity, 2);
        PlayerEngine player = activity.player;
        player.verifyApplicationThread();
        int scaleMode = player.U;
        // Bundles the activity, the player view and the current scale mode, and is handed to
        // MainMenuCallback together with the four submenus.
        L_2 settingsArgs = new L_2();
        settingsArgs.u = activity;
        settingsArgs.v = view;
        settingsArgs.t = scaleMode;

        // Row order matters: the view's resize mode value is used directly as the checked row, so
        // row k is checked when the mode is k.
        ArrayList<String> resizeModes = new ArrayList<>();
        resizeModes.add("Fit");
        resizeModes.add("Fit fixed width");
        resizeModes.add("Fit fixed height");
        resizeModes.add("Fill");
        resizeModes.add("Zoom");
        int resizeMode = view.getResizeMode();
        SettingsMenuDialog resizeModeMenu = new SettingsMenuDialog(activity, resizeModes, view, resizeMode, true);
        MenuItemCallback resizeModeCallback = new MenuItemCallback(resizeModeMenu, 1, resizeModeAction);
        resizeModeMenu.adapter.itemClickListener = resizeModeCallback;

        ArrayList<String> scaleModes = new ArrayList<>();
        scaleModes.add("Scale to fit");
        scaleModes.add("Crop and fit");
        // Rows count from 0 but the scale mode here does not: scaleMode - 1 puts mode 1 on row 0
        // and mode 2 on row 1.
        SettingsMenuDialog scaleModeMenu = new SettingsMenuDialog(activity, scaleModes, view, scaleMode - 1, true);
        MenuItemCallback scaleModeCallback = new MenuItemCallback(scaleModeMenu, 1, scaleModeAction);
        scaleModeMenu.adapter.itemClickListener = scaleModeCallback;

        ArrayList<String> fitsSystemWindowsOptions = new ArrayList<>();
        fitsSystemWindowsOptions.add("True");
        fitsSystemWindowsOptions.add("False");
        // Row 0 is "True", so a view that fits system windows starts with row 0 checked and any
        // other view with row 1.
        int fitsSystemWindowsIndex = !view.getFitsSystemWindows() ? 1 : 0;
        SettingsMenuDialog fitsSystemWindowsMenu = new SettingsMenuDialog(activity, fitsSystemWindowsOptions, view, fitsSystemWindowsIndex, true);
        MenuItemCallback fitsSystemWindowsCallback = new MenuItemCallback(fitsSystemWindowsMenu, 1, fitsSystemWindowsAction);
        fitsSystemWindowsMenu.adapter.itemClickListener = fitsSystemWindowsCallback;

        // Row 0 is "Auto" when a type-2 renderer was found, and it starts checked. If no type-2
        // renderer was found, labels is empty.
        SettingsMenuDialog resolutionMenu = new SettingsMenuDialog(activity, labels, view, 0, true);
        MenuItemCallback resolutionCallback = new MenuItemCallback(resolutionMenu, 1, resolutionAction);
        resolutionMenu.adapter.itemClickListener = resolutionCallback;

        ArrayList<String> menuTitles = new ArrayList<>();
        menuTitles.add("Resize Mode");
        menuTitles.add("Scaling Mode");
        menuTitles.add("Resolution");
        menuTitles.add("Fits System Windows");
        menuTitles.add("Save as default");
        // Default index -1 matches no position, so no main-menu row shows a checkmark.
        SettingsMenuDialog mainMenu = new SettingsMenuDialog(activity, menuTitles, view, -1, false);
        // R.id.exo_video_settings
        View settingsButton = view.findViewById(2131362046);
        MainMenuCallback mainMenuCallback = new MainMenuCallback(resizeModeMenu, settingsButton, scaleModeMenu, resolutionMenu, fitsSystemWindowsMenu, settingsArgs);
        MenuItemCallback mainMenuItemCallback = new MenuItemCallback(mainMenu, 0, mainMenuCallback);
        mainMenu.adapter.itemClickListener = mainMenuItemCallback;
        settingsButton.setOnClickListener(new MenuButtonClickListener(mainMenu, settingsButton));
        // Set only after every menu is wired, so the early returns above leave the menus to be
        // built on a later call.
        activity.isStarted = true;
    }

    @Override
    public final void C(b0_2 value) {
    }

    @Override
    public final void F(boolean enabled) {
    }

    @Override
    public final void H(h0.c_2 cues) {
    }

    @Override
    public final void I(int width, int height) {
    }

    @Override
    public final void J(f0.F_2 value) {
    }

    @Override
    public final void K(H_2 value) {
    }

    @Override
    public final void L(PlaybackItem mediaItem, int reason) {
    }

    @Override
    public final void O(N_2 value) {
    }

    @Override
    public final void P(M_2 value) {
    }

    @Override
    public final void Q(g0_2 value) {
    }

    @Override
    public final void R(boolean enabled) {
    }

    @Override
    public final void a(int value) {
    }

    @Override
    public final void b(int value) {
    }

    @Override
    public final void h(K_2 error) {
        // The player is released before the message is built and the activity finishes, so no
        // playback continues while it closes.
        activity.releasePlayer();
        StringBuilder message = new StringBuilder();

        // Each listed code maps to the name of its constant. Codes without a case split at
        // 1000000: values from 1000000 up count as custom, and all lower ones as invalid.
        switch (error.t) {
            case 6004:
                message.append("ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED");
                break;
            case 5004:
                message.append("ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED");
                break;
            case 5003:
                message.append("ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED");
                break;
            case 1002:
                message.append("ERROR_CODE_BEHIND_LIVE_WINDOW");
                break;
            case 5002:
                message.append("ERROR_CODE_AUDIO_TRACK_WRITE_FAILED");
                break;
            case 2006:
                message.append("ERROR_CODE_IO_NO_PERMISSION");
                break;
            case 6002:
                message.append("ERROR_CODE_DRM_PROVISIONING_FAILED");
                break;
            case 6001:
                message.append("ERROR_CODE_DRM_SCHEME_UNSUPPORTED");
                break;
            case 2004:
                message.append("ERROR_CODE_IO_BAD_HTTP_STATUS");
                break;
            case 2003:
                message.append("ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE");
                break;
            case 2005:
                message.append("ERROR_CODE_IO_FILE_NOT_FOUND");
                break;
            case 5001:
                message.append("ERROR_CODE_AUDIO_TRACK_INIT_FAILED");
                break;
            case 6008:
                message.append("ERROR_CODE_DRM_LICENSE_EXPIRED");
                break;
            case 6003:
                message.append("ERROR_CODE_DRM_CONTENT_ERROR");
                break;
            case 2008:
                message.append("ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE");
                break;
            case 1003:
                message.append("ERROR_CODE_TIMEOUT");
                break;
            case 4004:
                message.append("ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES");
                break;
            case 3004:
                message.append("ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED");
                break;
            case 6007:
                message.append("ERROR_CODE_DRM_DEVICE_REVOKED");
                break;
            case 1004:
                message.append("ERROR_CODE_FAILED_RUNTIME_CHECK");
                break;
            case 4002:
                message.append("ERROR_CODE_DECODER_QUERY_FAILED");
                break;
            case 3002:
                message.append("ERROR_CODE_PARSING_MANIFEST_MALFORMED");
                break;
            case 6005:
                message.append("ERROR_CODE_DRM_DISALLOWED_OPERATION");
                break;
            case 4003:
                message.append("ERROR_CODE_DECODING_FAILED");
                break;
            case 4001:
                message.append("ERROR_CODE_DECODER_INIT_FAILED");
                break;
            case 6006:
                message.append("ERROR_CODE_DRM_SYSTEM_ERROR");
                break;
            case 2007:
                message.append("ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED");
                break;
            case 3003:
                message.append("ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED");
                break;
            case 3001:
                message.append("ERROR_CODE_PARSING_CONTAINER_MALFORMED");
                break;
            case 6000:
                message.append("ERROR_CODE_DRM_UNSPECIFIED");
                break;
            case 4005:
                message.append("ERROR_CODE_DECODING_FORMAT_UNSUPPORTED");
                break;
            case 1001:
                message.append("ERROR_CODE_REMOTE_ERROR");
                break;
            case 2001:
                message.append("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED");
                break;
            case 7000:
                message.append("ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED");
                break;
            case 7001:
                message.append("ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED");
                break;
            case 2002:
                message.append("ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT");
                break;
            case 2000:
                message.append("ERROR_CODE_IO_UNSPECIFIED");
                break;
            case 1000:
                message.append("ERROR_CODE_UNSPECIFIED");
                break;
            default:
                if (error.t >= 1000000) {
                    message.append("custom error code");
                } else {
                    message.append("invalid error code");
                }
        }
        // Example: code 1003 gives "ERROR_CODE_TIMEOUT: " followed by the localized message, and a
        // null message appears as "null".
        message.append(": ").append(error.getLocalizedMessage());

        Intent intent = new Intent();
        // The message goes back to the launching side in the result intent, under the
        // "playerMessage" extra.
        intent.putExtra("playerMessage", message.toString());
        activity.setResult(PlayerActivity.RESULT_CANCELED, intent);
        activity.finish();
    }

    @Override
    public final void j(f0.L_2 value) {
    }

    @Override
    public final void l(int value) {
    }

    @Override
    public final void r(boolean enabled) {
    }

    @Override
    public final void s() {
    }

    @Override
    public final void t(boolean enabled) {
    }

    @Override
    public final void u(List cuesList) {
    }

    @Override
    public final void v(int value, boolean enabled) {
    }

    @Override
    public final void w(int value, boolean enabled) {
    }

    @Override
    public final void x(int reason, P_2 positionInfo, P_2 positionInfo1) {
    }

    @Override
    public final void y(K_2 error) {
    }

    @Override
    public final void z(int playbackState) {
        // isPlaybackReady is set at the end, so this block runs at most once per activity, on the
        // first state-3 call.
        if (playbackState == 3
                && !activity.isPlaybackReady
        ) {
            // If several renderers share a type, the last one found wins. Either variable stays
            // null when no renderer of its type exists.
            w0_2 videoGroups = null;
            w0_2 audioGroups = null;
            w_2 tracks = activity.trackSelector.c;
            for (int r = 0; r < tracks.a; r++) {
                PlayerEngine player = activity.player;
                player.verifyApplicationThread();
                if (player.g[r].u == 2) {
                    videoGroups = tracks.c[r];
                }
                player.verifyApplicationThread();
                if (player.g[r].u == 1) {
                    audioGroups = tracks.c[r];
                }
            }
            // The view found by id is cast to J_2 here and later to q1.e_2 to reach its Q
            // collection, which receives the new state.
            J_2 timeBar = (J_2) activity.playerView.findViewById(2131362031);

            // Copies the Integer list that B filled into an int array in list order, so indexes[i]
            // matches trickPlayIndexes.get(i).
            ArrayList trickPlayIndexes = activity.trickPlayIndexes;
            int size = trickPlayIndexes.size();
            int[] indexes = new int[size];
            Iterator iterator = trickPlayIndexes.iterator();
            for (int i = 0; i < size; i++) {
                indexes[i] = (Integer) iterator.next();
            }

            TrackSelectionState trackSelectionState = new TrackSelectionState(
                    activity.player,
                    activity.trackSelector,
                    indexes,
                    videoGroups,
                    audioGroups
            );
            // Once trackSelectionState is set, later B calls update it directly.
            // activity.selectedAudioTrack passes along the type-1 index B already recorded.
            activity.trackSelectionState = trackSelectionState;
            trackSelectionState.selectedAudioTrack = activity.selectedAudioTrack;
            ((q1.e_2) timeBar).Q.add(trackSelectionState);

            activity.isPlaybackReady = true;
        }
    }
}
