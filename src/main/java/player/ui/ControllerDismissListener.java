/*
 * On popup dismissal, sets the controller show timeout of the menu's player view to
 * settingsMenu.timeoutMs, so the hide delay follows that stored value.
 */
package player.ui;

import android.widget.PopupWindow;

public final class ControllerDismissListener implements PopupWindow.OnDismissListener {
    public final SettingsMenuDialog settingsMenu;

    public ControllerDismissListener(SettingsMenuDialog settingsMenu) {
        this.settingsMenu = settingsMenu;
    }

    @Override
    public final void onDismiss() {
        settingsMenu.playerView.setControllerShowTimeoutMs(settingsMenu.timeoutMs);
    }
}
