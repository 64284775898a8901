/*
 * Removes the entry at a position captured at construction from a UrlListAdapter's items, then
 * asks the adapter to redraw.
 */
package app.player.ui;

import android.view.View;

public final class ItemRemoveListener implements View.OnClickListener {

    public final UrlListAdapter adapter;
    public final int position;

    public ItemRemoveListener(UrlListAdapter adapter, int pos) {
        this.adapter = adapter;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
    }
}
