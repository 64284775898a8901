/*
 * Copies the license URL, the selected DRM system and the multi-session state from the settings
 * view into the MainActivity behind activityForSave, then calls M(false, false) on the fragment.
 */
package app.player.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import com.renravik.exostreamr.R;

public final class SaveSettingsListener implements View.OnClickListener {

    public final PlayerSettingsFragment fragment;
    public final View dialogView;

    public SaveSettingsListener(PlayerSettingsFragment fragment, View dialogView) {
        this.fragment = fragment;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View v) {
        PlaybackErrorCallback cb = fragment.activityForSave;
        cb.activity.licenseUrl = ((EditText) dialogView.findViewById(R.id.license_url_edit_text))
                .getText().toString();
        // Lowercased to match the lowercase comparison PlayerSettingsFragment uses when restoring
        // the selection; the spinner must have a selected item.
        cb.activity.drmSystem = ((Spinner) dialogView.findViewById(R.id.drm_system_spinner))
                .getSelectedItem().toString().toLowerCase();
        cb.activity.multiSession = ((Switch) dialogView.findViewById(R.id.multi_session_switch))
                .isChecked();
        fragment.M(false, false);
    }
}
