/*
 * Settings panel for a license URL, a DRM system and a multi-session switch. It fills the controls
 * from the MainActivity reached through activityForLoad, and its save button's
 * SaveSettingsListener writes them back through activityForSave, so both fields must be set before
 * the view is created or saved.
 */
package app.player.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;

import com.renravik.exostreamr.MainActivity;
import com.renravik.exostreamr.R;

public class PlayerSettingsFragment extends androidx.fragment.app.l_2 {

    public PlaybackErrorCallback activityForLoad;
    public PlaybackErrorCallback activityForSave;

    public PlayerSettingsFragment() {
    }

    public PlayerSettingsFragment(int unused) {
    }

    @Override
    public View u(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_menu, container, false);
        Spinner spinner = (Spinner) view.findViewById(R.id.drm_system_spinner);
        // The adapter built from the drm_systems array is attached only once, so a spinner that
        // already has an adapter keeps it.
        if (spinner.getAdapter() == null) {
            base.BaseActivity host = M == null ? null : (base.BaseActivity) M.t;
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(host,
                    R.array.drm_systems, android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
        }
        ((Button) view.findViewById(R.id.save_settings_button))
                .setOnClickListener(new SaveSettingsListener(this, view));
        // Controls are filled only when there is no saved state, so restored widget values are not
        // overwritten here.
        if (savedInstanceState == null) {
            MainActivity activity = activityForLoad.activity;
            String drmSystem = activity.drmSystem;
            String licenseUrl = activity.licenseUrl;
            boolean multiSession = activity.multiSession;
            ((EditText) view.findViewById(R.id.license_url_edit_text)).setText(licenseUrl);
            Spinner drmSpinner = (Spinner) view.findViewById(R.id.drm_system_spinner);
            // Falls back to the first item when none matches. Items are lowercased before
            // comparing, so an item "Abc" matches a stored "abc"; drmSystem must be non-null.
            drmSpinner.setSelection(0);
            for (int i = 0; i < drmSpinner.getCount(); ++i) {
                if (drmSystem.equals(drmSpinner.getItemAtPosition(i).toString().toLowerCase())) {
                    drmSpinner.setSelection(i);
                    break;
                }
            }
            ((Switch) view.findViewById(R.id.multi_session_switch)).setChecked(multiSession);
        }
        return view;
    }
}
