/*
 * Wraps single Android platform calls in static methods. Each method either forwards its arguments
 * to one framework call or does a cast or an instanceof check. The two layer methods act only on
 * layer index 1, the drawable's second layer.
 */
package player.ui;

import android.app.Activity;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.view.Gravity;
import android.widget.PopupWindow;
import android.widget.ThemedSpinnerAdapter;

public abstract class CompatHelper {

    /**
     * A null argument passes through as null, while any other object that is not a
     * ThemedSpinnerAdapter throws ClassCastException. Check with isThemedSpinnerAdapter first.
     */
    public static ThemedSpinnerAdapter asThemedSpinnerAdapter(Object obj) {
        return (ThemedSpinnerAdapter) obj;
    }

    public static void noOp() {
    }

    public static void requestPermissions(
            Activity activity,
            String[] permissions
    ) {
        // 12345 is the request code that the activity receives back with the permission result.
        activity.requestPermissions(permissions, 12345);
    }

    public static void setLayerGravityCenter(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
    }

    public static void setLayerWidthHeight(LayerDrawable layerDrawable, int width, int height) {
        layerDrawable.setLayerSize(1, width, height);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void setOverlapAnchor(PopupWindow popupWindow) {
        popupWindow.setOverlapAnchor(true);
    }

    public static void setTextDirection(
            StaticLayout.Builder builder,
            TextDirectionHeuristic textDirectionHeuristic
    ) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    public static boolean isThemedSpinnerAdapter(Object obj) {
        return obj instanceof ThemedSpinnerAdapter;
    }
}
