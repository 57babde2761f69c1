package barcode;

import com.google.zxing.BarcodeFormat;

/** A decoded barcode: its text and format, from ZXing's result. */
public final class Result {
    public final String text;
    public final BarcodeFormat format;
    public final com.google.zxing.Result result;

    public Result(com.google.zxing.Result result) {
        this.result = result;
        this.text = result.getText();
        this.format = result.getBarcodeFormat();
    }

    public String getText() {
        return text;
    }
}
