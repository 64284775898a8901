package view.panorama;

/**
 * Told the device's current heading: the orientation matrix and the yaw angle in radians.
 */
public interface AngleListener {

    void setYaw(float[] m, float yaw);
}
