// Stand-in for media3's PlayerControlView layout manager: g() restarts the controller's hide
// timer; q and r animate the overflow controls in and out.
package q1;

import android.animation.ValueAnimator;
import android.view.View;

public class w_2 {
    public final View controls;
    public final ValueAnimator q = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator r = ValueAnimator.ofFloat(1f, 0f);
    public int showTimeoutMs = 5000;
    private final Runnable hide;

    public w_2(View controls) {
        this.controls = controls;
        hide = () -> controls.setVisibility(View.GONE);
        q.addUpdateListener(animator -> controls.setAlpha((float) animator.getAnimatedValue()));
        r.addUpdateListener(animator -> controls.setAlpha((float) animator.getAnimatedValue()));
    }

    public void g() {
        controls.removeCallbacks(hide);
        controls.postDelayed(hide, showTimeoutMs);
    }
}
