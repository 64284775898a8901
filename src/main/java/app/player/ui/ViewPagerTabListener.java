/*
 * Tab listener that moves the ViewPager to the page whose index equals the tab's d; both kind
 * branches do the same thing.
 */
package app.player.ui;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerTabListener implements x3.d_2 {

    public final int kind;
    public final ViewPager pager;

    public ViewPagerTabListener(ViewPager pager, int kind) {
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public void a(x3.g_2 tab) {
        switch (kind) {
            case 0: {
                // A tab whose d is 2 shows page 2.
                int pos = tab.d;
                pager.setCurrentItem(pos);
                return;
            }
            default: {
                int pos = tab.d;
                pager.setCurrentItem(pos);
                return;
            }
        }
    }
}
