/*
 * Counts down 500 ms with a tick interval of 500 ms. When it finishes, it sends the adapter's
 * priceFilter to onPriceChanged, reading that field at finish time rather than when the timer was
 * created.
 */
package app.home2;

import android.os.CountDownTimer;

public final class PriceDebounceTimer extends CountDownTimer  {
    public final FilterAdapter adapter;
    public PriceDebounceTimer(FilterAdapter filterAdapter) {
        super(500, 500);
        this.adapter = filterAdapter;
    }
    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        this.adapter.onPriceChanged.invoke(this.adapter.priceFilter);
    }
}
