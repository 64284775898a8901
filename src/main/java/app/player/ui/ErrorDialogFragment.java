package app.player.ui;

import android.app.Dialog;

public class ErrorDialogFragment extends androidx.fragment.app.l_2 {

    public String title;
    public String message;

    @Override
    public Dialog N() {
        // Reads the TITLE and MESSAGE keys that PlaybackErrorCallback puts in its bundle.
        message = z.getString("MESSAGE");
        title = z.getString("TITLE");
        h.j_2 host = M == null ? null : (h.j_2) M.t;
        l3.b_2 dlg = new l3.b_2(host);
        dlg.a_3.f = message;
        dlg.b(title).a(new DialogButtonListener(0));
        return dlg.create();
    }
}
