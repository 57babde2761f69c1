/*
 * A Kotlin no-argument lambda that, when invoked, relaunches ProductDetailPage for its current
 * product code and finishes the running instance.
 */
package app.callbacks;

import android.content.Intent;

import com.ixvoro.alyousifi.ui.ProductDetailPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductRestartAction extends Lambda implements Function0 {
    public final ProductDetailPage this$0;

    public ProductRestartAction(ProductDetailPage productDetailPage2) {
        super(0);
        this.this$0 = productDetailPage2;
    }

    // Reopens the product page for the same product and closes the current one.
    @Override
    public final Object invoke() {
        ProductDetailPage productDetailPage2 = this.this$0;
        productDetailPage2.getClass();
        // The product code is copied into the intent, and startActivity is called before finish,
        // so the new page is requested while the current instance still exists.
        Intent intent = new Intent(productDetailPage2.getBaseContext(), ProductDetailPage.class);
        intent.putExtra("product_code", productDetailPage2.mProductCode);
        productDetailPage2.startActivity(intent);
        productDetailPage2.finish();
        return Unit.INSTANCE;
    }
}
