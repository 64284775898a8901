/*
 * Holds one choice row's text and checkmark views, looked up once when the row is created, so
 * ChoiceAdapter can rebind them cheaply.
 */
package player.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import z1.U_2;

public final class ChoiceViewHolder extends U_2 {
    public final ImageView checkmark;
    public final TextView mainText;

    public ChoiceViewHolder(View view) {
        super(view);
        // R.id.main_text
        this.mainText = (TextView) view.findViewById(2131362128);
        // R.id.checkmark
        this.checkmark = (ImageView) view.findViewById(2131361918);
    }
}
