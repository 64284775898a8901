/*
 * Builds an error dialog whose message and title come from the MESSAGE and TITLE string keys, the
 * same keys PlaybackErrorCallback writes, with one button handled by a DialogButtonListener.
 */
package app.player.ui;

import android.app.Dialog;

public class ErrorDialogFragment extends androidx.fragment.app.l_2 {

    public String title;
    public String message;

    @Override
    public Dialog N() {
        message = z.getString("MESSAGE");
        title = z.getString("TITLE");
        base.BaseActivity host = M == null ? null : (base.BaseActivity) M.t;
        l3.b_2 dlg = new l3.b_2(host);
        dlg.a_3.f = message;
        dlg.b(title).a(new DialogButtonListener(0));
        return dlg.create();
    }
}
