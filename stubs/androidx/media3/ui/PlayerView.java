// Stand-in for media3's PlayerView: a frame that holds the player's surface view w and the
// controls its layout puts in it (settings button, time bar), with the player, the buttons shown,
// the resize mode and the controller's timeout. It renders no video.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import engine.PlayerEngine;

public class PlayerView extends FrameLayout {

    public interface FullscreenButtonClickListener {
        void onFullscreenButtonClick(boolean isFullScreen);
    }

    public View w;
    public PlayerEngine player;
    public boolean showSubtitleButton;
    public boolean showNextButton = true;
    public boolean showPreviousButton = true;
    public FullscreenButtonClickListener fullscreenButtonClickListener;
    private int resizeMode;
    private int controllerShowTimeoutMs = 5000;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        w = new SurfaceView(context);
        addView(w, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(PlayerEngine player) {
        this.player = player;
    }

    public void setShowSubtitleButton(boolean show) {
        showSubtitleButton = show;
    }

    public void setShowNextButton(boolean show) {
        showNextButton = show;
    }

    public void setShowPreviousButton(boolean show) {
        showPreviousButton = show;
    }

    public void setFullscreenButtonClickListener(FullscreenButtonClickListener listener) {
        fullscreenButtonClickListener = listener;
    }

    /** 0 fit, 1 fixed width, 2 fixed height, 3 fill, 4 zoom. */
    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        requestLayout();
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setControllerShowTimeoutMs(int timeoutMs) {
        controllerShowTimeoutMs = timeoutMs;
    }

    public int getControllerShowTimeoutMs() {
        return controllerShowTimeoutMs;
    }
}
