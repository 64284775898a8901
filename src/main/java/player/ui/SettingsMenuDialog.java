package player.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A popup list of choices over the player, the row at selectedIndex checked. While it is open the
 * controller stays shown; its timeout is kept in timeoutMs and given back when the popup closes.
 */
public final class SettingsMenuDialog {
    public final ChoiceAdapter adapter;
    public final PlayerView playerView;
    public final PopupWindow popup;
    public int timeoutMs;

    public SettingsMenuDialog(Activity activity, ArrayList<String> items, PlayerView playerView,
                              int selectedIndex, boolean focusable) {
        this.playerView = playerView;
        adapter = new ChoiceAdapter(selectedIndex, items);
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(adapter);
        popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popup.setOnDismissListener(new ControllerDismissListener(this));
    }

    public void show(View anchor) {
        timeoutMs = playerView.getControllerShowTimeoutMs();
        playerView.setControllerShowTimeoutMs(0);
        popup.showAsDropDown(anchor);
    }

    public void dismiss() {
        popup.dismiss();
    }
}
