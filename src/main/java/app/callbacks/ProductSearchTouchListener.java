/*
 * Sends a product search with the current query text each time the attached view reports a touch
 * event. It reads the stored access token, builds a Bearer header, URI-encodes the text of
 * mTxtViewSearchQuery into the query parameter, and passes the reply to SearchSuggestionCallback.
 * Because it returns false, the view's own touch handling still runs.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

import api.ApiClient;
import app.model2.SearchResponse;
import runtime.Intrinsics;
import network.Call;
import unnamed.StringUtils;

public final class ProductSearchTouchListener implements View.OnTouchListener {

    public final ProductDetailPage page;

    public ProductSearchTouchListener(ProductDetailPage productDetailPage) {
        this.page = productDetailPage;
    }

    /**
     * This runs for every touch event, including moves, so one gesture can send several requests.
     */
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ProductDetailPage productDetailPage = this.page;
        int i = ProductDetailPage.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter("this$0", productDetailPage);
        SharedPreferences sharedPreferences = productDetailPage.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
        // A missing token falls back to "", so the header becomes just "Bearer ".
        String string = sharedPreferences.getString("access_token", "");
        Intrinsics.checkNotNull(string);
        String concatStrings = StringUtils.concatStrings("Bearer ", string);
        EditText editText = productDetailPage.mTxtViewSearchQuery;
        if (editText != null) {
            String obj = editText.getText().toString();
            SharedPreferences sharedPreferences2 = productDetailPage.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences2);
            String string2 = sharedPreferences2.getString("user_uid", "");
            // Uri.encode escapes the text, so "red shoes" becomes "red%20shoes".
            String url = StringUtils.appendAndBuild(new StringBuilder(),
                    "https://api.shop.example/occ/v2/store/products/store-search?query=", Uri.encode(obj));
            Call<SearchResponse> searchProducts = ApiClient.getInstance().searchProducts(url, "application/json", concatStrings);
            // A null call sends nothing, and the touch is still not consumed.
            if (searchProducts != null) {
                searchProducts.enqueue(new SearchSuggestionCallback(productDetailPage));
            }
            return false;
        }
        // If the search field is uninitialized, this throws from onTouch before any request is
        // built.
        Intrinsics.throwUninitializedPropertyAccessException("mTxtViewSearchQuery");
        throw null;
    }
}
