/*
 * Sends synthetic touch events to OrbitGestureListener and checks how a drag becomes yaw and pitch
 * on PanoramaView and how a tap becomes a click on the view. All events share one down time, and
 * at gives each event's offset in milliseconds.
 */
package view.panorama;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.opengl.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrbitGestureListenerTest {
    private final View view = new View(RuntimeEnvironment.getApplication());
    private final PanoramaView panorama = new PanoramaView(view);
    private final OrbitGestureListener listener =
            new OrbitGestureListener(RuntimeEnvironment.getApplication(), panorama);
    private final long down = SystemClock.uptimeMillis();

    private void touch(int action, float x, float y, long at) {
        listener.onTouch(view, MotionEvent.obtain(down, down + at, action, x, y, 0));
    }

    @Test
    public void dragTurnsYawAndClampsPitch() {
        // Yaw starts at -π radians, yet after the drag the yaw matrix is a plain -2 degree turn,
        // so it holds only the drag.
        listener.setYaw(null, (float) -Math.PI);
        touch(MotionEvent.ACTION_DOWN, 100, 100, 0);
        touch(MotionEvent.ACTION_MOVE, 150, 2100, 50);
        // 50 px right is 2 degrees of yaw; the 2000 px vertical drag is held at 45 degrees.
        float[] yaw = new float[16];
        Matrix.setRotateM(yaw, 0, -2f, 0f, 1f, 0f);
        assertArrayEquals(yaw, panorama.yawMatrix, 1e-4f);
        // touchPitch is stored as -45 while the pitch matrix turns +45 degrees about x, so the two
        // carry opposite signs.
        assertEquals(-45f, panorama.touchPitch, 1e-4f);
        float[] pitch = new float[16];
        Matrix.setRotateM(pitch, 0, 45f, 1f, 0f, 0f);
        assertArrayEquals(pitch, panorama.pitchMatrix, 1e-4f);
    }

    @Test
    public void tapClicksThePanoramaView() {
        boolean[] clicked = {false};
        view.setOnClickListener(v -> clicked[0] = true);
        touch(MotionEvent.ACTION_DOWN, 10, 10, 0);
        // An up at the same point 20 ms after the down counts as a tap and runs the view's click
        // listener.
        touch(MotionEvent.ACTION_UP, 10, 10, 20);
        assertTrue(clicked[0]);
    }
}
