// Stand-in for the camera plugin's capture listener base.
package camera;

public abstract class CaptureListener {
}
