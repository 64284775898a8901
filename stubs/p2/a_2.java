// Stand-in for a Play ads interstitial: a placeholder (a plain amber panel in a dialog), shown on
// an activity.
package p2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class a_2 {
    public final String adUnitId;
    public Dialog dialog;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(Activity activity) {
        View placeholder = new View(activity);
        placeholder.setBackgroundColor(0xFFFFC107);
        placeholder.setMinimumHeight(200);
        dialog = new Dialog(activity);
        dialog.setContentView(placeholder);
        dialog.show();
    }
}
