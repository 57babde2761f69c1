package camera;

import android.hardware.Camera;

import me.dm7.barcodescanner.core.CameraPreview;

/**
 * Starts and stops the camera preview shown by the scanner's preview surface. Each start hands the
 * surface the current camera and frame callback; with both cleared, a start shows nothing.
 */
public final class CameraManager {
    public final CameraPreview preview;
    public CameraWrapper cameraWrapper;
    public Camera.PreviewCallback previewCallback;

    public CameraManager(CameraPreview preview, CameraWrapper cameraWrapper, Camera.PreviewCallback previewCallback) {
        this.preview = preview;
        this.cameraWrapper = cameraWrapper;
        this.previewCallback = previewCallback;
    }

    public void startPreview() {
        CameraWrapper wrapper = cameraWrapper;
        preview.setCamera(wrapper != null
                ? me.dm7.barcodescanner.core.CameraWrapper.getWrapper(wrapper.camera, wrapper.cameraId)
                : null, previewCallback);
        preview.showCameraPreview();
    }

    public void stopPreview() {
        preview.stopCameraPreview();
    }
}
