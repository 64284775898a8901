// Stand-in for appcompat's AlertController: the dialog b, its three buttons (k, o, s) with the
// messages they send (m, q, u), and the handler K that runs a button's listener or, for message
// 1, dismisses the dialog.
package h;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

public class f {
    public final DialogInterface b;
    public Button k;
    public Button o;
    public Button s;
    public Message m;
    public Message q;
    public Message u;
    public final Handler K;

    public f(DialogInterface dialog) {
        b = dialog;
        K = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == 1) {
                ((DialogInterface) message.obj).dismiss();
            } else {
                ((DialogInterface.OnClickListener) message.obj).onClick(b, message.what);
            }
            return true;
        });
    }
}
