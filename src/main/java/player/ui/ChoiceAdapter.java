/*
 * Backs a scrollable list of text choices and marks exactly the row whose position equals
 * selectedIndex with a checkmark. Each bind sets the row text from items and picks the checkmark's
 * visibility. Each created row gets a ClickHandler of kind 0 that holds this adapter. On a click,
 * that handler turns the row's text back into an index and passes it to itemClickListener.
 */
package player.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import z1.U_2;
import z1.w_2;

public final class ChoiceAdapter extends w_2 {
    public final List<? extends CharSequence> items;
    public U3.h_2 itemClickListener;
    /**
     * Position of the checked row; -1 or any value outside the list matches no position, so no row
     * shows a checkmark.
     */
    public int selectedIndex;

    public ChoiceAdapter(int defaultIndex, ArrayList<? extends CharSequence> choices) {
        super();
        this.items = choices;
        this.selectedIndex = defaultIndex;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public void c(U_2 viewHolderBase, int position) {
        ChoiceViewHolder viewHolder = (ChoiceViewHolder) viewHolderBase;
        CharSequence item = items.get(position);
        viewHolder.mainText.setText(item);
        // Every bind sets the visibility, so a holder that showed the checkmark hides it again.
        if (selectedIndex == position) {
            viewHolder.checkmark.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkmark.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public U_2 d(ViewGroup parent) {
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(
                2131558535,
                parent,
                false
        );
        ChoiceViewHolder viewHolder = new ChoiceViewHolder(itemLayoutView);
        // The handler keeps the adapter, not a position, so the clicked index is found later from
        // the row's text rather than from the holder.
        itemLayoutView.setOnClickListener(new ClickHandler(this, 0));
        return viewHolder;
    }
}
