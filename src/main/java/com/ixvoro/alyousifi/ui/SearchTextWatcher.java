/*
 * Debounces typing in the order search field through OrderListActivity's shared searchTimer. Each
 * finished edit cancels the current Timer, installs a new one and schedules a DebounceTask after
 * the activity's debounceDelay. When it runs, DebounceTask posts the stored runnable on the
 * handler. With the 1000 ms delay and DebounceTask's 400 ms post, the runnable runs about 1.4 s
 * after an edit.
 */
package com.ixvoro.alyousifi.ui;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.k_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;

public final class SearchTextWatcher implements TextWatcher {
    public final Handler handler;
    public final Runnable runnable;
    public final OrderListActivity activity;

    public SearchTextWatcher(Handler handler, k_2 searchRunnable, OrderListActivity orderListActivity) {
        this.handler = handler;
        this.runnable = searchRunnable;
        this.activity = orderListActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        this.handler.removeCallbacksAndMessages(this.runnable);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A cancelled Timer rejects new tasks, so a fresh one is created each time before
        // scheduling.
        activity.searchTimer.cancel();
        OrderListActivity orderListActivity = activity;
        orderListActivity.searchTimer = new Timer();
        OrderListActivity orderListActivity2 = activity;
        orderListActivity.searchTimer.schedule(new DebounceTask(this.handler, this.runnable), orderListActivity2.debounceDelay);
    }

}
