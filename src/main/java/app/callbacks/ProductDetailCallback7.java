/*
 * Updates the product page's cart count from a cart reply whose body is an ErrorResponse: on 200
 * the count becomes the number of entries. A 401 clears the session through SessionManager, and
 * other codes change nothing. Failures are toasted on ownerPage, while the session clear and the
 * count go to page.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;

import api.model2.ErrorResponse;
import api.model2.OrderEntry;
import http.Call;
import http.Callback;
import http.Response;
import runtime.Intrinsics;
import session.AuthConstants;
import session.AuthConstants.SessionManager;

public final class ProductDetailCallback7 implements Callback<ErrorResponse> {

    public final ProductDetailPage ownerPage;
    public final ProductDetailPage page;

    public ProductDetailCallback7(ProductDetailPage productDetailPage, ProductDetailPage productDetailPage2) {
        ownerPage = productDetailPage;
        page = productDetailPage2;
    }

    @Override // http.Callback
    public void onFailure(Call<ErrorResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", th);
        Toast.makeText(ownerPage, String.valueOf(th.getMessage()), 0).show();
    }

    @Override // http.Callback
    public void onResponse(Call<ErrorResponse> call, Response<ErrorResponse> response) {
        ProductDetailPage productDetailPage = this.page;

        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        if (response.rawResponse.code == 401) {
            int i = AuthConstants.authCode;
            SessionManager.instance.clearSession(productDetailPage);
        }
        if (response.rawResponse.code == 200) {
            ErrorResponse errorResponse = response.body;
            // A missing body or entries list leaves the count as it was. For example, three
            // entries call setCartCount(3), and an empty list sets 0.
            ArrayList<OrderEntry> arrayList = errorResponse != null ? errorResponse.entries : null;
            if (arrayList != null) {
                productDetailPage.setCartCount(arrayList.size());
            }
        }
    }
}
