package camera;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import me.dm7.barcodescanner.core.CameraPreview;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * The ZXing scanner view with its camera parts in reach: the thread that opens the camera, the
 * open camera, and the manager of its preview (set once the camera is open).
 */
public class BaseScannerView extends ZXingScannerView {
    public CameraHandlerThread cameraHandlerThread;
    public CameraWrapper cameraWrapper;
    public CameraManager cameraManager;

    public BaseScannerView(Context context) {
        super(context);
    }

    @Override
    public void setupCameraPreview(me.dm7.barcodescanner.core.CameraWrapper wrapper) {
        super.setupCameraPreview(wrapper);
        if (wrapper == null) {
            return;
        }
        cameraWrapper = new CameraWrapper(wrapper.mCamera, wrapper.mCameraId);
        CameraPreview preview = findPreview(this);
        if (preview != null) {
            cameraManager = new CameraManager(preview, cameraWrapper, this);
        }
    }

    private static CameraPreview findPreview(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CameraPreview) {
                return (CameraPreview) child;
            }
            if (child instanceof ViewGroup) {
                CameraPreview preview = findPreview((ViewGroup) child);
                if (preview != null) {
                    return preview;
                }
            }
        }
        return null;
    }
}
