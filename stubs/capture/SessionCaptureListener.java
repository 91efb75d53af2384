// Stand-in for a capture listener that holds the app's capture callback.
package capture;

import android.hardware.camera2.CameraCaptureSession;

import camera.CaptureListener;

public class SessionCaptureListener extends CaptureListener {
    public final CameraCaptureSession.CaptureCallback callback;

    public SessionCaptureListener(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
