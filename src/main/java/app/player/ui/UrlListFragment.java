/*
 * Shows a list of stream entries through a UrlListAdapter. N copies the entry at a position into
 * MainActivity: its url into url_edit_text and its license URL, DRM system and multi-session flag
 * into the activity's fields. The list and the delete flag survive recreation through A and D,
 * while the formatter and the activity holder are rebuilt from the host.
 */
package app.player.ui;

import A0.N_2;
import A0.b0_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Q_2;

import com.renravik.exostreamr.MainActivity;
import com.renravik.exostreamr.R;

import java.util.ArrayList;

public class UrlListFragment extends Q_2 {

    public ArrayList urls;
    public boolean showDelete;
    public N_2 formatter;
    public b0_2 activityHolder;

    public UrlListFragment() {
    }

    public UrlListFragment(ArrayList urls, boolean showDelete, N_2 formatter,
                           b0_2 activityHolder) {
        this.urls = urls;
        this.showDelete = showDelete;
        this.formatter = formatter;
        this.activityHolder = activityHolder;
    }

    @Override
    public void A(Bundle outState) {
        // Every element must be serializable. formatter and activityHolder are not saved: D sets
        // them again from the host when the fragment is restored.
        outState.putSerializable("urlList", urls);
        outState.putBoolean("showDelete", showDelete);
    }

    @Override
    public void D(Bundle savedInstanceState) {
        M();
        if (savedInstanceState != null) {
            urls = (ArrayList) savedInstanceState.getSerializable("urlList");
            showDelete = savedInstanceState.getBoolean("showDelete");
            // Restored instances use MainActivity.rowText and a fresh b0_2 holding i() in place of
            // the constructor's arguments.
            formatter = MainActivity.rowText;
            activityHolder = new b0_2();
            activityHolder.u = i();
        }
        Context ctx = i();
        UrlListAdapter adapter = new UrlListAdapter();
        adapter.context = ctx;
        // Shared by reference, so row deletions change urls itself and A saves the shortened list.
        adapter.items = urls;
        adapter.showDelete = showDelete;
        adapter.formatter = formatter;
        O(adapter);
    }

    @Override
    public void N(int pos) {
        b0_2 ah = activityHolder;
        // pos must be a valid index; a fragment made with the no-argument constructor and never
        // restored has null urls and activityHolder.
        Object selected = urls.get(pos);
        ah.getClass();
        // Every element must be a StreamEntry or this cast fails.
        StreamEntry entry = (StreamEntry) selected;
        // ah.u must be a MainActivity; D stores i() there on restore.
        MainActivity act = (MainActivity) ah.u;
        ((EditText) act.findViewById(R.id.url_edit_text)).setText(entry.url);
        act.licenseUrl = entry.licenseUrl;
        act.drmSystem = entry.drmSystem;
        act.multiSession = entry.multiSession;
    }

    @Override
    public View u(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.list_layout, container, false);
    }
}
