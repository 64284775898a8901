// Stand-in for androidx RecyclerView: a vertical list that creates and binds one row per item of
// its adapter (no recycling, no scrolling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

import z1.U_2;
import z1.w_2;

public class RecyclerView extends LinearLayout {
    private w_2 adapter;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setAdapter(w_2 adapter) {
        this.adapter = adapter;
        adapter.observer = this;
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            U_2 holder = adapter.d(this);
            holder.r = this;
            holder.s = adapter;
            holder.position = position;
            adapter.c(holder, position);
            addView(holder.itemView);
        }
    }

    public w_2 getAdapter() {
        return adapter;
    }

    /** The holder's position in this list, or -1 when it is not one of its rows. */
    public int G(U_2 holder) {
        return holder.r == this ? holder.position : -1;
    }
}
