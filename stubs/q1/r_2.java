// Stand-in for media3's PlayerControlView settings popup: the player A0, the settings rows y and
// the two sub-lists z and B, shown in the popup window D (list C) at the settings button S.
package q1;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import engine.PlayerEngine;

import z1.w_2;

public class r_2 extends FrameLayout {
    public PlayerEngine A0;
    public n_2 y;
    public w_2 z;
    public w_2 B;
    public View S;
    public final RecyclerView C;
    public final PopupWindow D;

    public r_2(Context context) {
        super(context);
        C = new RecyclerView(context);
        D = new PopupWindow(C, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /** The settings button was pressed: shows the settings rows at it. */
    public static void a(r_2 view) {
        view.e(view.y, view.S);
    }

    /** Shows the adapter's rows in the settings popup at the anchor. */
    public void e(w_2 adapter, View anchor) {
        C.setAdapter(adapter);
        D.dismiss();
        D.showAsDropDown(anchor);
    }
}
