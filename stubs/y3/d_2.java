// Stand-in for Material's clear-text end icon: the field i and its clear icon j, shown while the
// field has text.
package y3;

import android.view.View;
import android.widget.EditText;

public class d_2 {
    public EditText i;
    public final View j;

    public d_2(EditText editText, View clearIcon) {
        i = editText;
        j = clearIcon;
    }

    /** Shows the clear icon only while there is text to clear. */
    public void q() {
        j.setVisibility(i.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
