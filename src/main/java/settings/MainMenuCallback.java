/*
 * Maps each row index of the player's main settings menu to an action. Indexes 0 to 3 show one of
 * four prebuilt menus at the shared anchor, 4 writes a JSON snapshot to preferences, and any other
 * index does nothing. The args holder supplies the activity and player view through casts, plus a
 * fallback scale mode for when no player exists.
 */
package settings;

import android.content.Context;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.renravik.exostreamr.R;
import com.renravik.player_lib.PlayerActivity;

import control.ControlListener;

import org.json.JSONException;
import org.json.JSONObject;

import player.ui.SettingsMenuDialog;

/**
 * The main settings menu: rows 0 to 3 open the resize, scaling, resolution and fitsSystemWindows
 * menus at the anchor; row 4 saves the current resize mode, scaling mode and fitsSystemWindows as
 * the defaults the next playback applies.
 */
public final class MainMenuCallback implements ControlListener {
    public final SettingsMenuDialog resizeModeMenu;
    public final View anchor;
    public final SettingsMenuDialog scaleModeMenu;
    public final SettingsMenuDialog resolutionMenu;
    public final SettingsMenuDialog fitsSystemWindowsMenu;
    public final A0.L_2 args;

    public MainMenuCallback(SettingsMenuDialog resizeModeMenu, View anchor, SettingsMenuDialog scaleModeMenu,
                            SettingsMenuDialog resolutionMenu, SettingsMenuDialog fitsSystemWindowsMenu, A0.L_2 args) {
        this.resizeModeMenu = resizeModeMenu;
        this.anchor = anchor;
        this.scaleModeMenu = scaleModeMenu;
        this.resolutionMenu = resolutionMenu;
        this.fitsSystemWindowsMenu = fitsSystemWindowsMenu;
        this.args = args;
    }

    @Override
    public void applySetting(int index) {
        switch (index) {
            case 0 -> resizeModeMenu.show(anchor);
            case 1 -> scaleModeMenu.show(anchor);
            case 2 -> resolutionMenu.show(anchor);
            case 3 -> fitsSystemWindowsMenu.show(anchor);
            case 4 -> saveDefaults();
            default -> { }
        }
    }

    private void saveDefaults() {
        PlayerActivity activity = (PlayerActivity) args.u;
        PlayerView view = (PlayerView) args.v;
        JSONObject json = new JSONObject();
        try {
            json.put("resizeMode", view.getResizeMode());
            // When there is no player, the saved scale mode is args.t; otherwise it is read from
            // activity.player.U.
            json.put("videoScaleMode", activity.player == null ? args.t : activity.player.U);
            json.put("fitsSystemWindows", view.getFitsSystemWindows());
        } catch (JSONException e) {
            // applySetting cannot throw a checked exception, so a JSONException ends the call as
            // an unchecked one and nothing is saved.
            throw new IllegalStateException(e);
        }
        // The defaults are stored as one string, for example
        // {"resizeMode":0,"videoScaleMode":1,"fitsSystemWindows":false}, under a key taken from
        // string resources. apply writes it asynchronously and replaces any earlier defaults.
        activity.getPreferences(Context.MODE_PRIVATE).edit()
                .putString(activity.getString(R.string.player_settings_default_status), json.toString())
                .apply();
    }
}
