// Stand-in for RecyclerView.ViewHolder: the row view, its owner r and the adapter s bound to it.
package z1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class U_2 {
    public final View itemView;
    public RecyclerView r;
    public w_2 s;
    public int position = -1;

    public U_2(View itemView) {
        this.itemView = itemView;
    }
}
