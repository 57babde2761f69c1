/*
 * Click listener for the product detail page whose behavior is chosen by clickAction. Action 0
 * shares the product URL through a chooser, and action 1 clears the stored compare list and
 * refreshes the compare action. Any other value adds the product to the cart when a store is
 * selected and otherwise shows a toast. One class thus serves several buttons, each created with
 * its own action number.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

import app.utils.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailClickListener4 implements View.OnClickListener {
    /**
     * Fixed at construction; every value other than 0 and 1 falls to the add-to-cart branch.
     */
    public final int clickAction;
    public final ProductDetailPage productDetailPage;

    public ProductDetailClickListener4(ProductDetailPage productDetailPage, int clickAction) {
        this.clickAction = clickAction;
        this.productDetailPage = productDetailPage;
    }

    @Override
    public final void onClick(View v) {
        switch (this.clickAction) {
            case 0: {
                ProductDetailPage productDetailPage = this.productDetailPage;
                int defaultIndex = ProductDetailPage.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(productDetailPage, "this$0");
                // With an empty product URL the share click does nothing.
                if (productDetailPage.mProductUrl.length() > 0) {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    // The shared text is the fixed prefix followed by the URL, offered through a
                    // system chooser titled "Share".
                    shareIntent.putExtra(
                            "android.intent.extra.TEXT",
                            "You received link " + productDetailPage.mProductUrl);
                    productDetailPage.startActivity(
                            Intent.createChooser(shareIntent, "Share"));
                    return;
                }
                return;
            }
            case 1: {
                ProductDetailPage productDetailPage = this.productDetailPage;
                int defaultIndex = ProductDetailPage.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(productDetailPage, "this$0");
                // The list is emptied by storing an empty string under the key;
                // updateCompareAction then refreshes the compare action.
                PrefsHelper.putString(productDetailPage, "COMPARE_LIST", "");
                productDetailPage.updateCompareAction();
                return;
            }
            default: {
                ProductDetailPage productDetailPage = this.productDetailPage;
                int defaultIndex = ProductDetailPage.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(productDetailPage, "this$0");
                // Adding to cart needs mStoreSelected; without it the user is asked to select a
                // store.
                if (productDetailPage.mStoreSelected) {
                    productDetailPage.addToCart();
                    return;
                } else {
                    Toast.makeText(productDetailPage, "Select store", 0).show();
                    return;
                }
            }
        }
    }
}
