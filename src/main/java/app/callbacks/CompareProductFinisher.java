/*
 * Zero-argument function that finishes the stored CompareProductActivity when invoked and returns
 * Unit as its result.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CompareProductActivity;

import ce.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CompareProductFinisher extends Lambda implements Function0 {
    public final CompareProductActivity activity;

    public CompareProductFinisher(CompareProductActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }

}
