// Stand-in for RecyclerView.Adapter: a() item count, c() binds a row, d() creates one.
package z1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class w_2 {
    public RecyclerView observer;

    public abstract int a();

    public abstract void c(U_2 holder, int position);

    public abstract U_2 d(ViewGroup parent);

    public final void notifyDataSetChanged() {
        if (observer != null) {
            observer.setAdapter(this);
        }
    }
}
