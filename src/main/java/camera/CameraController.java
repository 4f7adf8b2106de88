package camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Holds the zoom screen's camera: opens it, shows its preview on the surface and sets its white
 * balance.
 */
public final class CameraController {
    public Camera camera;
    public int cameraId;
    public SurfaceHolder holder;
    /** The chosen white balance, kept so it can be set again after the camera reopens. */
    public String whiteBalance = "auto";

    /** Opens the current camera upright for portrait, and starts its preview once a surface exists. */
    public void openCamera() {
        camera = Camera.open(cameraId);
        camera.setDisplayOrientation(90);
        if (holder != null) {
            startPreview(holder);
        }
    }

    public void startPreview(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stopPreview() {
        holder = null;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void release() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Sets mode (a Camera.Parameters white balance value) only where the camera supports it. */
    public void setWhiteBalance(String mode) {
        whiteBalance = mode;
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> supported = parameters.getSupportedWhiteBalance();
        if (supported != null && supported.contains(mode)) {
            parameters.setWhiteBalance(mode);
            camera.setParameters(parameters);
        }
    }
}
