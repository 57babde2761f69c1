/*
 * Callback that sets the product page's cart count from the number of entries in a 200 response.
 * It clears the session on a 401 and toasts the exception message on a network failure.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;

import api.model2.ErrorResponse;
import api.model2.OrderEntry;
import kotlin.jvm.internal.Intrinsics;
import x3.AuthConstants;

public final class ProductCountCallback implements pf.Callback<ErrorResponse> {
    /**
     * This page is used only for the failure toast. The page field below handles the session and
     * the count.
     */
    public final ProductDetailPage toastPage;
    public final ProductDetailPage page;

    @Override
    public final void onResponse(pf.Call<ErrorResponse> call, pf.Response<ErrorResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.code() == 401) {
            int code = AuthConstants.SESSION_CODE;
            AuthConstants.SessionManager.instance.clearSession(this.page);
        }
        if (response.code() == 200) {
            ErrorResponse response2 = response.body();
            ArrayList<OrderEntry> entries = response2 != null ? response2.entries : null;
            // A null body or a null entries list throws here, and nothing in this method catches
            // it.
            Intrinsics.checkNotNull(entries);
            this.page.setCartCount(entries.size());
        }
    }

    public ProductCountCallback(ProductDetailPage toastPage, ProductDetailPage page) {
        this.toastPage = toastPage;
        this.page = page;
    }

    @Override
    public final void onFailure(pf.Call<ErrorResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // A throwable with no message shows the text "null".
        Toast.makeText(this.toastPage, String.valueOf(throwable.getMessage()), 0).show();
    }
}
