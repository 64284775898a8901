/*
 * Fragment that shows the info_dialog layout and wires its single button to a
 * MultiActionClickListener of kind 0, which calls M(false, false) on this fragment.
 */
package app.player.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.renravik.exostreamr.R;

public class InfoDialogFragment extends androidx.fragment.app.l_2 {

    @Override
    public void z() {
        // Does not call the base implementation.
        W = true;
    }

    @Override
    public View u(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // attachToRoot is false, so the layout root is returned rather than the container.
        View view = inflater.inflate(R.layout.info_dialog, container, false);
        ((Button) view.findViewById(R.id.info_dialog_button))
                .setOnClickListener(new MultiActionClickListener(this, 0));
        return view;
    }
}
