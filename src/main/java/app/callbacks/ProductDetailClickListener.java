/*
 * Click listener shared by several buttons of the product page, with each instance bound at
 * construction to one action number. Action 0 opens an extended-warranty web page in the page's
 * language. Action 1 opens the customer review list, and action 2 opens the compare screen. Any
 * other number dismisses the pop-up dialog and clears the go-to-cart flag.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixvoro.alyousifi.ui.CompareProductActivity;
import com.ixvoro.alyousifi.ui.CustomerReviewListActivity;
import com.ixvoro.alyousifi.ui.More__webview;
import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;

import app.config.AppContextHolder;
import androidx.appcompat.app.AlertDialog;
import app.model.ProductReviewArrayModel;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailClickListener implements View.OnClickListener {
    public final int action;
    public final ProductDetailPage page;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ProductDetailPage productDetailPage = this.page;
                int i = ProductDetailPage.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(productDetailPage, "this$0");
                // The path includes the page's language, so a language of "en" gives a path
                // starting with /en/. The URL is stored in AppContextHolder before it is sent as
                // the "url" extra.
                String url = "https://www.store.example/" + productDetailPage.mLanguage + "/extWarrenty?source=app";
                Intrinsics.checkNotNullParameter(url, "<set-?>");
                AppContextHolder.webViewUrl = url;
                Intent intent = new Intent(productDetailPage, More__webview.class);
                intent.putExtra("url", AppContextHolder.webViewUrl);
                // shouldFinish is sent as true to the web view screen.
                intent.putExtra("shouldFinish", true);
                productDetailPage.startActivity(intent);
                return;
            case 1:
                ProductDetailPage productDetailPage2 = this.page;
                int i2 = ProductDetailPage.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(productDetailPage2, "this$0");
                ArrayList<ProductReviewArrayModel> arrayList = productDetailPage2.mReviewList;
                // An unset review list throws here, before any screen is opened.
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mReviewList");
                    throw null;
                }
                Intent intent2 = new Intent(productDetailPage2, CustomerReviewListActivity.class);
                Bundle bundle = new Bundle();
                // The list travels in the intent as a parcelable list under "listData", so the
                // review models must be Parcelable.
                bundle.putParcelableArrayList("listData", arrayList);
                intent2.putExtras(bundle);
                productDetailPage2.startActivity(intent2);
                return;
            case 2:
                Context context = this.page;
                int i3 = ProductDetailPage.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(context, "this$0");
                context.startActivity(new Intent(context, CompareProductActivity.class));
                return;
            // Any action number other than 0, 1 or 2, for example 3, takes this branch.
            default:
                ProductDetailPage productDetailPage3 = this.page;
                int i4 = ProductDetailPage.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(productDetailPage3, "this$0");
                // The flag is cleared even when no dialog is open to dismiss.
                productDetailPage3.mGoToCartAfterAdd = false;
                AlertDialog popupDialog = productDetailPage3.mDialog;
                if (popupDialog != null) {
                    popupDialog.dismiss();
                }
                return;
        }
    }

    /**
     * The action number chooses the branch in onClick, which lets one class serve several views.
     */
    public ProductDetailClickListener(ProductDetailPage productDetailPage, int i) {
        this.action = i;
        this.page = productDetailPage;
    }
}
