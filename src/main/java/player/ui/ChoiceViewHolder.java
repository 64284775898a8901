package player.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import z1.U_2;

/**
 * Looks up the text and checkmark views of one choice row once, when the holder is created.
 */
public final class ChoiceViewHolder extends U_2 {
    public final ImageView checkmark;
    public final TextView mainText;

    public ChoiceViewHolder(View view) {
        super(view);
        // R.id.main_text
        View findViewById = view.findViewById(2131362128);
        this.mainText = (TextView) findViewById;
        // R.id.checkmark
        View findViewById2 = view.findViewById(2131361918);
        this.checkmark = (ImageView) findViewById2;
    }
}
