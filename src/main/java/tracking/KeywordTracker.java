package tracking;

import android.util.Log;

/**
 * Records that a product page with 24ttl content was shown, under its keyword ("kw_" + the page's
 * keyword id). The event goes to the log; no analytics service is attached here.
 */
public final class KeywordTracker {
    public static final String TAG = "KeywordTracker";

    private KeywordTracker() {
    }

    public static void track(String brand, String productId, String keyword) {
        Log.i(TAG, "product view: brand=" + brand + ", productId=" + productId + ", keyword=" + keyword);
    }
}
