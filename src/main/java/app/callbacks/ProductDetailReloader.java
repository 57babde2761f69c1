/*
 * Zero-argument callback that reloads a product page: it opens a new ProductDetailPage for the
 * same mProductCode and finishes the current one.
 */
package app.callbacks;

import android.content.Intent;

import com.ixvoro.alyousifi.ui.ProductDetailPage;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailReloader extends Lambda implements ce.a_2 {
    public final ProductDetailPage page;

    // Reopens the product page for the same product code and closes the current one.
    @Override
    public final Object s() {
        ProductDetailPage page = this.page;
        Intent intent = new Intent(page.getBaseContext(), ProductDetailPage.class);
        intent.putExtra("product_code", page.mProductCode);
        page.startActivity(intent);
        // finish() comes after startActivity, so the current page is still running when it
        // launches its replacement.
        page.finish();
        return kotlin.Unit.INSTANCE;
    }

    public ProductDetailReloader(ProductDetailPage activity) {
        super(0);
        this.page = activity;
    }
}
