/*
 * Adapts a one-argument function to a lifecycle Observer, passing each changed value straight to
 * it. Both type branches do the same forwarding; the type only decides which class's static field
 * is read first.
 */
package app.home;

import androidx.lifecycle.Observer;

import ce.Function1;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

public final class FunctionObserver implements Observer {
    public final int type;
    public final Function1 function;

    public FunctionObserver(int type, Function1 function1) {
        this.type = type;
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Function1 function1 = this.function;
                int homeIndex = HomeFragment.defaultIndex;
                // A null function throws here instead of failing inside invoke.
                de.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Function1 function12 = this.function;
                int productIndex = ProductDetailPage.DEFAULT_INDEX;
                de.Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }
}
