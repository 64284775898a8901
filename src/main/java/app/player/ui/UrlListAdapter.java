/*
 * List adapter that shows each entry of items as a list_row_url row, with text from formatter.e
 * and a delete button. The button's ItemRemoveListener removes from this same items list, so
 * anyone sharing the list sees the removal.
 */
package app.player.ui;

import A0.N_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renravik.exostreamr.R;

import java.util.ArrayList;

public final class UrlListAdapter extends BaseAdapter {

    public ArrayList items;
    public boolean showDelete;
    public Context context;
    public N_2 formatter;

    @Override
    public boolean areAllItemsEnabled() { return false; }

    @Override
    public boolean isEnabled(int pos) { return true; }

    @Override
    public int getCount() { return items.size(); }

    @Override
    public Object getItem(int pos) { return items.get(pos); }

    /**
     * Ids are positions, which shift after a removal, so hasStableIds reports false.
     */
    @Override
    public long getItemId(int pos) { return pos; }

    @Override
    public boolean hasStableIds() { return false; }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {
        // getCount is 0 in this case, so no position is valid to bind.
        if (items.size() == 0) return null;
        Object item = items.get(pos);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_row_url, null);
        }
        // Recycled rows must be rebound to the current position.
        TextView tv = (TextView) convertView.findViewById(R.id.url_entry);
        ImageView delete = (ImageView) convertView.findViewById(R.id.url_delete_button);
        tv.setText(formatter.e(item));
        if (!showDelete) delete.setVisibility(View.GONE);
        // A new listener on each bind ties the button to the position being shown, so a reused row
        // deletes the right entry.
        delete.setOnClickListener(new ItemRemoveListener(this, pos));
        return convertView;
    }

    @Override
    public int getViewTypeCount() { return 1; }

    @Override
    public int getItemViewType(int pos) { return -1; }

    @Override
    public boolean isEmpty() { return false; }
}
