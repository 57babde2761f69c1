package androidx.activity;

import com.ixvoro.alyousifi.ui.PaymentBrowserView;

/**
 * A runnable of R8's merged lambda group under its short name; kind says whose lambda runs. The
 * app uses kind 4: the payment page went back to the cart, so the browser screen leaves as on
 * the back key (checking the transaction first when the page has history).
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
        if (this.kind == 4) {
            ((PaymentBrowserView) this.target).onBackPressed();
        }
    }
}
