/*
 * Shows the given menu as a drop-down below a fixed anchor view, whatever view was actually
 * clicked.
 */
package player.ui;

import android.view.View;

/**
 * Opens the settings menu at its button.
 */
public final class MenuButtonClickListener implements View.OnClickListener {
    public final SettingsMenuDialog menu;
    public final View anchor;

    public MenuButtonClickListener(SettingsMenuDialog menu, View anchor) {
        this.menu = menu;
        this.anchor = anchor;
    }

    @Override
    public void onClick(View view) {
        menu.show(anchor);
    }
}
