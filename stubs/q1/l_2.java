// Stand-in for a media3 PlayerControlView settings row holder: x is the control view it belongs to.
package q1;

import android.view.View;

import z1.U_2;

public class l_2 extends U_2 {
    public final r_2 x;

    public l_2(r_2 controlView, View itemView) {
        super(itemView);
        x = controlView;
    }
}
