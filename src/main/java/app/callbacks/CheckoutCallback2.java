/*
 * Handles the reply to a request whose body carries a count for the checkout screen. A 401 status
 * logs the user out through the session manager, but does not return, so a non-null body is still
 * passed to the activity's submitNewAddress with its count. Any exception in this path is
 * swallowed. Transport failures go to a shared error-toast helper along with the same activity.
 */
package app.callbacks;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import app.model.CartCountResponse;
import pf.Call;
import pf.Callback;
import pf.Response;
import de.Intrinsics;
import unnamed.CommonUtilsKt;
import utils.AuthConstants;

public final class CheckoutCallback2 implements Callback<CartCountResponse> {

    public final CheckoutActivity checkoutActivity;

    public CheckoutCallback2(CheckoutActivity checkoutActivity) {
        this.checkoutActivity = checkoutActivity;
    }

    @Override
    public void onResponse(Call<CartCountResponse> call, Response<CartCountResponse> response) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        try {
            if (response.rawResponse.code == 401) {
                int sessionState = AuthConstants.sessionState;
                AuthConstants.SessionManager.INSTANCE.logout(this.checkoutActivity);
            }

            CartCountResponse body = response.body;
            if (body != null) {
                CheckoutActivity.submitNewAddress(this.checkoutActivity, body.count);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onFailure(Call<CartCountResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", t);
        CommonUtilsKt.showErrorToastFromActivity(t, this.checkoutActivity, 1);
    }
}
