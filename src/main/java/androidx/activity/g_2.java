package androidx.activity;

import com.ixvoro.alyousifi.ui.PaymentBrowserView;

/**
 * A Runnable that R8 merged under this name; the app uses kind 4, posted when the payment page
 * sends the shopper back to the cart: the payment screen closes and its status polling stops.
 */
public final class g_2 implements Runnable {
    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind != 4) {
            throw new IllegalStateException("kind " + kind);
        }
        PaymentBrowserView browserView = (PaymentBrowserView) target;
        browserView.handler.removeMessages(0);
        browserView.finish();
    }
}
