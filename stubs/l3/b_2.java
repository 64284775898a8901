// Stand-in for Material's alert dialog builder, handing on to the framework's AlertDialog.Builder:
// a_3 holds the message, b() sets the title, a() the button's listener.
package l3;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class b_2 {
    public final AlertParams a_3 = new AlertParams();
    private final AlertDialog.Builder builder;

    public b_2(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public b_2 b(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public b_2 a(DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(android.R.string.ok, listener);
        return this;
    }

    public AlertDialog create() {
        return builder.setMessage(a_3.f).create();
    }
}
