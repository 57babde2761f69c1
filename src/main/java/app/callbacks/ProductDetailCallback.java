/*
 * Loads the store list for the product detail page. A 200 with a body passes its point-of-service
 * list to the page, a 401 goes to the session manager, and a network failure shows the throwable's
 * text. Other codes, and any exception thrown while handling, are ignored.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

import app.model.StoreListModel;
import kotlin.jvm.internal.Intrinsics;
import session.AuthConstants;
import session.AuthConstants.SessionManager;

public final class ProductDetailCallback implements pf.Callback<StoreListModel> {
    public final ProductDetailPage page;

    public ProductDetailCallback(ProductDetailPage productDetailPage) {
        this.page = productDetailPage;
    }

    @Override
    public final void onResponse(pf.Call<StoreListModel> call, pf.Response<StoreListModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // A 401 does not return, but it cannot also match the 200 check below, so only the
            // session manager acts.
            if (response.code() == 401) {
                int authValue = AuthConstants.AUTH_VALUE;
                SessionManager.instance.handleUnauthorized(this.page);
            }
            if (response.code() == 200) {
                StoreListModel storeListModel = response.body();
                // A null body leaves the page's store data as it was.
                if (storeListModel != null) {
                    this.page.setStoreData(storeListModel.pointOfServices);
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onFailure(pf.Call<StoreListModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // t.toString() shows the exception class name as well as its message.
        Toast.makeText(this.page, t.toString(), 0).show();
    }
}
