package settings;

import control.ControlListener;

import player.ui.SettingsMenuDialog;

/**
 * The row listener of a settings menu: hands the row index to the listener. Kind 1 (a sub-menu)
 * also moves the check mark to that row and closes the menu.
 */
public final class MenuItemCallback implements U3.h_2 {
    public final SettingsMenuDialog menu;
    public final int kind;
    public final ControlListener listener;

    public MenuItemCallback(SettingsMenuDialog menu, int kind, ControlListener listener) {
        this.menu = menu;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void b(int index) {
        listener.applySetting(index);
        if (kind == 1) {
            menu.adapter.selectedIndex = index;
            menu.adapter.notifyDataSetChanged();
            menu.dismiss();
        }
    }
}
