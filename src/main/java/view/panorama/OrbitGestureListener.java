/*
 * Turns touch drags into panorama rotation. onTouch feeds events to a GestureDetector. onDown
 * records the start point, and onScroll turns the movement since the last point into accumulated
 * yaw and pitch. It then rewrites the panorama's pitch and yaw matrices under a lock on the
 * panorama. setYaw supplies the viewing yaw so drags follow the current direction, and taps become
 * clicks on the panorama's view.
 */
package view.panorama;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class OrbitGestureListener extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener, AngleListener {

    public final PanoramaView panorama;
    public final GestureDetector detector;
    public final PointF lastTouch = new PointF();
    public final PointF rotation = new PointF();
    // pixels of drag per degree of rotation
    public final float sensitivity = 25.0F;
    /**
     * Volatile so a value from setYaw is seen by onScroll, which reads it once per event; setYaw
     * stores it negated.
     */
    public volatile float yaw = (float) Math.PI;

    public OrbitGestureListener(Context context, PanoramaView panorama) {
        this.panorama = panorama;
        this.detector = new GestureDetector(context, this);
    }

    @Override
    public void setYaw(float[] m, float yaw) {
        this.yaw = -yaw;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        lastTouch.set(e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Uses the last recorded point rather than distanceX/Y; a 50-pixel drag right gives deltaX
        // = 50 / 25 = 2 degrees.
        float deltaX = (e2.getX() - lastTouch.x) / sensitivity;
        float deltaY = (e2.getY() - lastTouch.y) / sensitivity;
        lastTouch.set(e2.getX(), e2.getY());
        float yaw = this.yaw;
        float cosYaw = (float) Math.cos(yaw);
        float sinYaw = (float) Math.sin(yaw);
        // Rotates the drag by yaw; at yaw 0 an x drag lowers rotation.x and a y drag raises
        // rotation.y directly.
        rotation.x -= deltaX * cosYaw - deltaY * sinYaw;
        rotation.y += deltaX * sinYaw + deltaY * cosYaw;
        // Pitch is clamped to ±45 degrees; yaw accumulates without limit.
        rotation.y = Math.max(-45f, Math.min(45f, rotation.y));
        // touchPitch and both matrices are written together under the panorama's monitor, so
        // anything else holding that lock never sees them half-updated.
        synchronized (panorama) {
            float pitch = -(panorama.touchPitch = rotation.y);
            float cosRoll = (float) Math.cos(panorama.roll);
            float sinRoll = (float) Math.sin(panorama.roll);
            // Pitch rotates about the axis (cos roll, sin roll, 0), so the tilt axis follows the
            // roll; yaw turns about the y axis.
            Matrix.setRotateM(panorama.pitchMatrix, 0, pitch, cosRoll, sinRoll, 0.0F);
            Matrix.setRotateM(panorama.yawMatrix, 0, -rotation.x, 0.0F, 1.0F, 0.0F);
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return panorama.view.performClick();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
