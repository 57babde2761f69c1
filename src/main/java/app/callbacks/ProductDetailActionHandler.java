/*
 * Called with an index, a data list and an action string. It casts each argument and forwards all
 * three to ProductDetailPage through access$handleProductAction, then returns Unit.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;

import ce.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import runtime.Intrinsics;

/**
 * Adapts a three-argument function callback to ProductDetailPage.handleProductAction; 3 is the arity
 * passed to Lambda.
 */
public final class ProductDetailActionHandler extends Lambda implements Function3 {

    public final ProductDetailPage page;

    public ProductDetailActionHandler(ProductDetailPage productDetailPage) {
        super(3);
        this.page = productDetailPage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is not null-checked: null throws NullPointerException at intValue,
        // and a non-Number throws ClassCastException. Any Number is narrowed with intValue, so 2.7
        // becomes 2.
        int intValue = ((Number) obj).intValue();
        ArrayList arrayList = (ArrayList) obj2;
        String str = (String) obj3;
        Intrinsics.checkNotNullParameter("data", arrayList);
        Intrinsics.checkNotNullParameter("action", str);
        ProductDetailPage.access$handleProductAction(this.page, intValue, arrayList, str);
        return Unit.INSTANCE;
    }
}
