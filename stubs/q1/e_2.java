// Stand-in for media3's DefaultTimeBar: a bar whose touches tell the scrub listeners in Q where
// along the duration the user scrubs.
package q1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

public class e_2 extends View implements J_2 {
    public final CopyOnWriteArraySet<ScrubListener> Q = new CopyOnWriteArraySet<>();
    public long duration;

    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch scrubs, even while the bar is disabled or the duration is zero or less;
        // media3's DefaultTimeBar ignores touches in both cases.
        long position = getWidth() == 0 ? 0 : (long) (duration * Math.max(0f, Math.min(1f, event.getX() / getWidth())));
        for (ScrubListener listener : Q) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN -> listener.onScrubStart(this, position);
                case MotionEvent.ACTION_MOVE -> listener.onScrubMove(this, position);
                case MotionEvent.ACTION_UP -> listener.onScrubStop(this, position, false);
                case MotionEvent.ACTION_CANCEL -> listener.onScrubStop(this, position, true);
                default -> { }
            }
        }
        return true;
    }
}
