// Stand-in for Material's password-toggle end icon: the field f, and whether the icon shows the
// password as plain text.
package y3;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class t_2 {
    public EditText f;
    public boolean checked;

    public t_2(EditText editText) {
        f = editText;
    }

    /** The icon follows the field: checked while the text is shown plainly. */
    public void q() {
        checked = !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
