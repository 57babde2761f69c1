package scanner;

import android.content.Context;
import android.hardware.Camera;

import barcode.Result;
import camera.BaseScannerView;

/**
 * The barcode scanner view. Camera frames are decoded by ZXing while a result handler is set; the
 * first barcode found goes to that handler, which is then cleared until it is set again.
 */
public class ScannerView extends BaseScannerView {
    public ResultHandler resultHandler;

    public interface ResultHandler {
        void handleResult(Result result);
    }

    public ScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (resultHandler == null) {
            return;
        }
        super.setResultHandler(this::deliver);
        super.onPreviewFrame(data, camera);
    }

    private void deliver(com.google.zxing.Result rawResult) {
        ResultHandler handler = resultHandler;
        resultHandler = null;
        if (handler != null) {
            handler.handleResult(new Result(rawResult));
        }
    }
}
