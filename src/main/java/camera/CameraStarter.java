package camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import me.dm7.barcodescanner.core.CameraUtils;

/**
 * Opens camera {@code cameraId} (-1: the default one) on the handler thread, then lays out the
 * scanner's preview on the main thread. A camera that cannot be opened leaves the view empty.
 */
public final class CameraStarter implements Runnable {
    public final CameraHandlerThread handlerThread;
    public final int cameraId;

    public CameraStarter(CameraHandlerThread handlerThread, int cameraId) {
        this.handlerThread = handlerThread;
        this.cameraId = cameraId;
    }

    @Override
    public void run() {
        final Camera camera = CameraUtils.getCameraInstance(cameraId);
        final BaseScannerView view = handlerThread.view;
        new Handler(Looper.getMainLooper()).post(() ->
                view.setupCameraPreview(me.dm7.barcodescanner.core.CameraWrapper.getWrapper(camera, cameraId)));
    }
}
