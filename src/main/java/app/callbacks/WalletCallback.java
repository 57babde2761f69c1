/*
 * Handles the reply to applying a wallet coupon. A 200 confirms with a toast, clears the coupon
 * field and reloads the wallet transactions. A 401 is passed to the shared SessionManager. Any
 * other code shows the first error message from the body, and any exception while handling is
 * logged and shown.
 */
package app.callbacks;

import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.WalletActivity;

import java.util.ArrayList;

import app.address.AddressDto;
import app.model.Error;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import session.AuthConstants;
import session.AuthConstants.SessionManager;
import za.Gson;
import ze.ResponseBody;

public final class WalletCallback implements Callback<Object> {
    public final WalletActivity wallet;

    @Override
    public final void onResponse(Call<Object> call, Response<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Any exception in the handler, such as an unparsable error body, is logged and shown to the user.
        try {
            if (response.code() == 200) {
                WalletActivity walletActivity = this.wallet;
                Toast.makeText(walletActivity, walletActivity.getString(R.string.wallet_coupon_applied), 0).show();
                // The coupon field is checked before use; an unset one throws, and the catch below
                // reports it.
                TextView textView = this.wallet.couponCode;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mCouponCode");
                    throw null;
                }
                // The entered code is cleared only on success; the error branches leave it in
                // place.
                textView.setText("");
                // Transactions are reloaded after a successful apply, in the same pass as clearing
                // the field.
                this.wallet.loadTransactions();
            } else if (response.code() == 401) {
                int code = AuthConstants.code;
                // A 401 only passes the wallet activity to SessionManager.handleUnauthorized; no
                // keys are cleared or screens opened directly here.
                SessionManager.instance.handleUnauthorized(this.wallet);
            } else {
                Gson gson = new Gson();
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                // The error body is parsed as an AddressDto only to reach its errors list.
                AddressDto errorResponse = gson.fromJson(errorBody.c(), AddressDto.class);
                String message = null;
                if (errorResponse != null) {
                    ArrayList<Error> errors = errorResponse.errors;
                    // Only a null list is guarded; an empty list makes get(0) throw, which the
                    // catch below turns into a log entry and a toast.
                    Error firstError = errors != null ? errors.get(0) : null;
                    if (firstError != null) {
                        message = firstError.message;
                    }
                }
                // When no error message could be read, the toast shows "null".
                Toast.makeText(this.wallet, String.valueOf(message), 0).show();
            }
        } catch (Exception e) {
            Log.e("WalletCallback", "Coupon response handling failed", e);
            // The toast shows the exception's toString, so the user sees its class name with the
            // message.
            Toast.makeText(this.wallet, e.toString(), 0).show();
        }
    }

    public WalletCallback(WalletActivity walletActivity) {
        this.wallet = walletActivity;
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // Transport failures are shown through toString, which includes the throwable's class
        // name.
        Toast.makeText(this.wallet, throwable.toString(), 0).show();
    }
}
