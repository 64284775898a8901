// Stand-in for media3's settings list adapter: one text row per entry of e.
package q1;

import android.view.ViewGroup;
import android.widget.TextView;

import z1.U_2;
import z1.w_2;

public final class n_2 extends w_2 {
    public final String[] e;

    public n_2(String... texts) {
        e = texts;
    }

    @Override
    public int a() {
        return e.length;
    }

    @Override
    public void c(U_2 holder, int position) {
        ((TextView) holder.itemView).setText(e[position]);
    }

    @Override
    public U_2 d(ViewGroup parent) {
        return new U_2(new TextView(parent.getContext())) { };
    }
}
