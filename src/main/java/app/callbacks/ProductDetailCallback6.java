/*
 * Acts on the current-cart reply received while adding a product. A 401 clears the session and
 * cart ids and opens login. A 200 or 201 that carries a cart code saves the code and calls
 * addToCart again. Other replies toast the first server error. Toasts use whatever screen
 * messageRef holds when the reply arrives, while the preferences, the 401 redirect and the retry
 * use productPage.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import app.model.Error;
import api.model2.CurrentCartResponse;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import pf.Call;
import pf.Callback;
import pf.Response;
import prefs.PrefsHelper;
import unnamed.CommonUtilsKt;

import java.util.ArrayList;

/**
 * Handles a cart response on the product page by storing the returned cart code and retrying the
 * add.
 */
public final class ProductDetailCallback6 implements Callback<CurrentCartResponse> {

    /**
     * The element is read only when a reply or failure arrives, so it reflects the caller's value
     * at that moment rather than at construction.
     */
    public final ObjectRef<ProductDetailPage> messageRef;
    /**
     * Screen whose preferences are written and whose addToCart is called again.
     */
    public final ProductDetailPage productPage;

    public ProductDetailCallback6(ProductDetailPage productPage, ObjectRef<ProductDetailPage> messageRef) {
        this.messageRef = messageRef;
        this.productPage = productPage;
    }

    @Override
    public final void onResponse(Call<CurrentCartResponse> call, Response<CurrentCartResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            int code = response.code();
            if (code == 401) {
                // Session expired: clear the stored user data and go back to the login screen
                Activity host = this.productPage;
                Intrinsics.checkNotNullParameter(host, "activity");
                PrefsHelper.save(host, "access_token", null);
                PrefsHelper.save(host, "customer_id", null);
                PrefsHelper.save(host, "user_uid", null);
                PrefsHelper.save(host, "user_name", null);
                PrefsHelper.save(host, "guest_user_cart_gui", null);
                PrefsHelper.save(host, "saved_buy_now_cart_id", null);
                PrefsHelper.save(host, "saved_user_cart_id", null);
                Intent intent = new Intent(host, LoginActivity.class);
                host.finish();
                intent.setFlags(268435456);
                host.startActivity(intent);
                kotlin.Unit unit = Unit.INSTANCE;
            }

            int code2 = response.code();
            // 201 is accepted alongside 200. For example, a 201 whose code is "c9" saves "c9" and
            // then calls addToCart.
            if (code2 == 200 || code2 == 201) {
                CurrentCartResponse body = response.body();
                Intrinsics.checkNotNull(body);

                // A success without a code neither saves anything nor retries the add.
                String code3 = body.code;
                if (code3 != null) {
                    // The new code replaces any earlier saved_user_cart_id before addToCart is
                    // called.
                    PrefsHelper.save(this.productPage, "saved_user_cart_id", code3);
                    int index = ProductDetailPage.DEFAULT_INDEX;
                    this.productPage.addToCart();
                    return;
                }
                return;
            }

            // A missing error body gives a null error, and the toast text then becomes "null".
            CurrentCartResponse error = response.errorBody() != null
                    ? new za.Gson().fromJson(response.errorBody().c(), CurrentCartResponse.class) : null;

            ArrayList list = error != null ? error.errors : null;

            String errorText = null;

            // The isEmpty check means an empty errors list gives the "null" text instead of
            // throwing.
            if (list != null && !list.isEmpty()) {
                // Only the first error is used.
                Error errorDetail = (Error) list.get(0);
                errorText = errorDetail != null ? errorDetail.message : null;
            }

            Toast.makeText(this.messageRef.element, String.valueOf(errorText), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onFailure(Call<CurrentCartResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");

        // Failures are toasted on messageRef's current element, not on productPage.
        CommonUtilsKt.showErrorToast(throwable, this.messageRef.element, 0);
    }
}
