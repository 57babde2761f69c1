/*
 * Handles the product-detail response for the compare screen. A 401 logs the user out through the
 * session manager. A 200 puts the returned product in place of the last entry of the activity's
 * product list and rebuilds the selection through CompareProductActivity.setupSelectedList. When
 * the call itself fails, the only effect is a short toast with the throwable's message.
 */
package app.callbacks;

import android.widget.Toast;

import app.model3.ProductDetail;
import com.ixvoro.alyousifi.ui.CompareProductActivity;
import kotlin.jvm.internal.Intrinsics;
import x3.AuthConstants;

public final class CompareProductCallback implements pf.Callback<ProductDetail> {
    public final CompareProductActivity compareActivity;

    public CompareProductCallback(CompareProductActivity compareProductActivity) {
        this.compareActivity = compareProductActivity;
    }

    @Override
    public final void onFailure(pf.Call<ProductDetail> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // String.valueOf turns a missing message into the text "null" rather than failing.
        Toast.makeText(this.compareActivity, String.valueOf(th.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(pf.Call<ProductDetail> call, pf.Response<ProductDetail> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                int requestCode = AuthConstants.requestCode;
                AuthConstants.SessionManager.instance.logout(this.compareActivity);
            }
            if (response.code() == 200) {
                // The size check keeps remove from throwing on an empty list. With three products,
                // index 2 is dropped before the new one is appended, so the size stays three.
                if (this.compareActivity.getProductList().size() > 0) {
                    this.compareActivity.getProductList().remove(this.compareActivity.getProductList().size() - 1);
                }
                Object body = response.body();
                Intrinsics.checkNotNull(body);
                ProductDetail productDetail = (ProductDetail) body;
                this.compareActivity.getProductList().add(productDetail);
                CompareProductActivity.setupSelectedList(this.compareActivity);
            }
        } catch (Exception ignored) {
        }
    }
}
