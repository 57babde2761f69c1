package camera;

/** The background thread (already started) on which the scanner's camera is opened. */
public class CameraHandlerThread extends me.dm7.barcodescanner.core.CameraHandlerThread {
    public final BaseScannerView view;

    public CameraHandlerThread(BaseScannerView view) {
        super(view);
        this.view = view;
    }
}
