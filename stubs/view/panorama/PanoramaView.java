// Stand-in for the spherical video view's renderer state that OrbitGestureListener drives (the
// library's GL renderer is not rebuilt here): the drag pitch, the device roll, the two rotation
// matrices the renderer reads, and the view that takes the clicks.
package view.panorama;

import android.opengl.Matrix;
import android.view.View;

public class PanoramaView {
    public final View view;
    public final float[] pitchMatrix = new float[16];
    public final float[] yawMatrix = new float[16];
    public float touchPitch;
    public float roll;

    public PanoramaView(View view) {
        this.view = view;
        Matrix.setIdentityM(pitchMatrix, 0);
        Matrix.setIdentityM(yawMatrix, 0);
    }
}
