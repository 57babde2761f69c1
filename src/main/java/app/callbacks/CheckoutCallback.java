/*
 * Handles the reply to a request whose success carries no body. A 200 reloads addresses through
 * the activity's fetchAddresses. A 401 clears the stored session and cart keys and opens
 * LoginActivity. Any other unsuccessful code turns the JSON error body into toasts. Network
 * failures go to CommonUtilsKt.showErrorToastFromActivity with a short duration. Exceptions from
 * the error parsing are shown as a toast, while anything thrown elsewhere in onResponse is
 * ignored.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import prefs.PrefsHelper;
import unnamed.CommonUtilsKt;
import ze.ResponseBody;

public final class CheckoutCallback implements Callback<Void> {
    public final CheckoutActivity activity;

    public CheckoutCallback(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override // pf.Callback
    public final void onFailure(Call<Void> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        CommonUtilsKt.showErrorToastFromActivity(th, activity, Toast.LENGTH_SHORT);
    }

    @Override // pf.Callback
    public final void onResponse(Call<Void> call, Response<Void> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // A 401 is also unsuccessful, so after the login screen is started the error-body
            // parsing below still runs for the same response.
            if (response.rawResponse.code == 401) {
                // Session expired: clear the stored credentials and go back to the login screen.
                Activity activity = this.activity;
                PrefsHelper.saveString(activity, "access_token", null);
                PrefsHelper.saveString(activity, "customer_id", null);
                PrefsHelper.saveString(activity, "user_uid", null);
                PrefsHelper.saveString(activity, "user_name", null);
                PrefsHelper.saveString(activity, "guest_user_cart_gui", null);
                PrefsHelper.saveString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.saveString(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
            }
            // A 200 needs nothing from the response itself, only a fresh fetchAddresses on the
            // activity.
            int code = response.rawResponse.code;
            if (code == 200) {
                CheckoutActivity checkoutActivity = this.activity;
                checkoutActivity.fetchAddresses();
            } else if (!response.isSuccessful()) {
                try {
                    ResponseBody response_s = response.errorBody;
                    // A null error body throws here and lands in the inner catch, which toasts the
                    // exception's message.
                    Intrinsics.checkNotNull(response_s);
                    // JSONObject.getString throws JSONException when the body is not JSON or has
                    // no "errors" key, and the inner catch toasts that message.
                    String str_t = new JSONObject(response_s.string()).getString("errors");
                    Intrinsics.checkNotNullExpressionValue(str_t, "str");
                    // Strip the two outer characters on each side of the "errors" value.
                    String str = ke.l.u0(ke.l.s0(str_t, 2)).toString();
                    Intrinsics.checkNotNullExpressionValue(str, "str");
                    // The same pair of calls is applied once more to the already reduced string.
                    String str_s = ke.l.u0(ke.l.s0(str, 2)).toString();
                    Intrinsics.checkNotNullExpressionValue(str_s, "str");
                    Iterator it = ke.k_2.n0(str_s, new String[]{","}, 0, 6).iterator();
                    while (it.hasNext()) {
                        // parts.get(0), after r0, must equal "message" with its double quotes
                        // kept; only then is parts.get(1) shown as a long toast, and pieces with
                        // other keys are skipped.
                        List parts = ke.k_2.n0((String) it.next(), new String[]{":"}, 2, 2);
                        if (ke.k_2.r0((String) parts.get(0)).toString().equals("\"message\"")) {
                            Toast.makeText(activity.getBaseContext(), (CharSequence) parts.get(1), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(activity.getBaseContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ignored) {

        }
    }
}
