/*
 * Handles the result of an address request made from SavedAddresses, ignoring any body (Void). A
 * 401 clears the stored session keys and opens the login screen. A 200 reloads the address list.
 * Any other unsuccessful code shows the server's message entries as toasts. A network failure
 * shows the exception message.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import app.session.PrefsHelper;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.SavedAddresses;
import kotlin.jvm.internal.Intrinsics;
import ke.StringsKt;
import ze.ResponseBody;
import pf.Call;
import pf.Callback;
import pf.Response;

import java.util.List;

import org.json.JSONObject;

public final class SavedAddressesCallback implements Callback<Void> {
    public final SavedAddresses savedAddresses;

    public SavedAddressesCallback(SavedAddresses savedAddresses2) {
        this.savedAddresses = savedAddresses2;
    }

    @Override
    public final void onFailure(Call<Void> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        Toast.makeText(this.savedAddresses, String.valueOf(th.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<Void> call, Response<Void> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                // Session expired: clear the stored session and go back to login.
                Activity activity = this.savedAddresses;
                Intrinsics.checkNotNullParameter(activity, "activity");
                PrefsHelper.save(activity, "access_token", null);
                PrefsHelper.save(activity, "customer_id", null);
                PrefsHelper.save(activity, "user_uid", null);
                PrefsHelper.save(activity, "user_name", null);
                PrefsHelper.save(activity, "guest_user_cart_gui", null);
                PrefsHelper.save(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.save(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
            }
            // This check runs even after the 401 handling, and because 401 is not a success code,
            // that response also goes through the error-body branch below.
            if (response.code() == 200) {
                this.savedAddresses.loadAddresses();
            } else if (!response.isSuccessful()) {
                try {
                    ResponseBody responseBody = response.errorBody();
                    Intrinsics.checkNotNull(responseBody);
                    String body = responseBody.o();
                    // The body is parsed as JSON and its errors value is read as a string. A
                    // missing field or invalid JSON throws and lands in the inner catch.
                    String string = new JSONObject(body).getString("errors");
                    Intrinsics.checkNotNullExpressionValue(string, "str");
                    // The errors text goes through the same StringsKt steps twice before the comma
                    // delimiter is applied.
                    String obj = StringsKt.u0(StringsKt.s0(string, 2)).toString();
                    Intrinsics.checkNotNullExpressionValue(obj, "str");
                    String obj2 = StringsKt.u0(StringsKt.s0(obj, 2)).toString();
                    Intrinsics.checkNotNullExpressionValue(obj2, "str");
                    // Each piece from the comma delimiter is processed with the colon delimiter
                    // and a limit of 2. Only pieces whose first part, after r0, equals "message"
                    // with its quotes produce a toast of the second part.
                    for (String str : (List<String>) StringsKt.n0(obj2, new String[]{","}, 0, 6)) {
                        List parts = StringsKt.n0(str, new String[]{":"}, 2, 2);
                        if (StringsKt.r0((String) parts.get(0)).toString().equals("\"message\"")) {
                            Toast.makeText(this.savedAddresses.getBaseContext(), (CharSequence) parts.get(1), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    // Parsing failures are shown as a toast of the exception message instead of
                    // propagating.
                    Toast.makeText(this.savedAddresses.getBaseContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception unused) {
        }
    }

}
