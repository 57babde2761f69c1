/*
 * Handles the reply to the profile request made during checkout. A failed call shows an error
 * toast. A 401 clears the stored session and cart keys, then restarts at LoginActivity. A 200
 * picks the next checkout step from the profile's mobile number. A short or missing number opens
 * an update-mobile dialog run by MobileUpdateClickListener; a verified number goes on to
 * reserveStockAndReview; an unverified one sends an OTP request whose reply goes to
 * CheckoutOtpCallback2.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.model.ProfileModel;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import app.account.ClickRouter;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import runtime.Intrinsics;
import network.Call;
import network.Callback;
import network.Response;
import api.ApiClient;
import storage.PrefsHelper;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class CheckoutProfileCallback implements Callback<ProfileModel> {

    public final CheckoutActivity checkoutActivity;

    public CheckoutProfileCallback(CheckoutActivity checkoutActivity) {
        this.checkoutActivity = checkoutActivity;
    }

    public final void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", th);
        CommonUtilsKt.showErrorToastFromActivity(th, this.checkoutActivity, 1);
    }

    public final void onResponse(Call call, Response response) {
        Object response2;
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        int i = 0;
        // Each session and cart key is set to null before the activity finishes and LoginActivity
        // starts. There is no return, but the 200 check below cannot match a 401.
        if (response.raw.code == 401) {
            CheckoutActivity activity = this.checkoutActivity;
            Intrinsics.checkNotNullParameter("activity", activity);
            PrefsHelper.putString(activity, "access_token", null);
            PrefsHelper.putString(activity, "customer_id", null);
            PrefsHelper.putString(activity, "user_uid", null);
            PrefsHelper.putString(activity, "user_name", null);
            PrefsHelper.putString(activity, "guest_user_cart_gui", null);
            PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
            PrefsHelper.putString(activity, "saved_user_cart_id", null);
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.finish();
            intent.setFlags(268435456);
            activity.startActivity(intent);
            response2 = Unit.INSTANCE;
        }
        // Status codes other than 401 and 200 get no handling.
        if (response.raw.code == 200) {
            ProfileModel profileModel = (ProfileModel) response.body;
            CheckoutActivity activity2 = this.checkoutActivity;
            int i2 = CheckoutActivity.defaultIndex;
            activity2.getClass();
            // i becomes the digit count of the number's decimal text and stays 0 when the profile
            // or the number is null. For example, 5551234 gives "5551234" with length 7 and skips
            // the dialog, while 123 gives length 3 and opens it.
            if (profileModel != null) {
                Integer mobileno = profileModel.getMobileno();
                String valueOf = mobileno != null ? mobileno.toString() : null;
                if (valueOf != null) {
                    i = valueOf.length();
                }
            }
            // A null profile always takes this branch, because i is still 0.
            if (i < 4) {
                // The holder lets the close and submit listeners reach the dialog before it
                // exists. Its element is set only after builder.create(), so the listeners must
                // not read it until they are clicked.
                ObjectRef objectRef = new ObjectRef();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
                LayoutInflater layoutInflater = activity2.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue("this@CheckoutActivity.layoutInflater", layoutInflater);
                View inflate = layoutInflater.inflate(R.layout.update_mobile_dialog, null);
                builder.setView(inflate);
                ImageView imageView = (ImageView) inflate.findViewById(R.id.imageViewDialogCloseBtn);
                EditText editText = (EditText) inflate.findViewById(R.id.newMobileField);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.otpBox);
                EditText editText2 = (EditText) inflate.findViewById(R.id.otpField);
                EditText editText3 = (EditText) inflate.findViewById(R.id.passwordField);
                AppCompatButton appCompatButton = (AppCompatButton) inflate.findViewById(R.id.submitButton);
                TextView textView = (TextView) inflate.findViewById(R.id.newMobile);
                TextView textView2 = (TextView) inflate.findViewById(R.id.password);
                imageView.setOnClickListener(new ClickRouter(4, objectRef));
                // The submit listener receives the new-mobile, password and OTP fields, the OTP
                // box, both labels, the button itself, the activity and the dialog holder.
                appCompatButton.setOnClickListener(new MobileUpdateClickListener(editText, editText3, editText2, linearLayout, textView, textView2, appCompatButton, activity2, objectRef));
                AlertDialog alertDialog = builder.create();
                objectRef.element = alertDialog;
                Window window = alertDialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
                // Both paths return, so once the dialog is built the OTP and reservation steps are
                // skipped.
                Dialog dialog = (AlertDialog) objectRef.element;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            }
            // A verified mobile number skips the OTP request and goes straight to stock
            // reservation and review.
            if (profileModel == null || profileModel.isMobileNoVerified()) {
                activity2.reserveStockAndReview();
                return;
            }
            SharedPreferences sharedPreferences = activity2.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
            // A missing token falls back to "", which still yields the header value "Bearer ".
            String string = sharedPreferences.getString("access_token", "");
            Intrinsics.checkNotNull(string);
            String concatStrings = StringUtils.concatStrings("Bearer ", string);
            SharedPreferences sharedPreferences2 = activity2.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences2);
            String string2 = sharedPreferences2.getString("user_uid", "");
            StringBuilder sb = new StringBuilder("https://api.shop.example/occ/v2/store/otp/users/current/send?lang=");
            // The language preference defaults to "en" and becomes the lang query parameter.
            sb.append(CommonUtilsKt.getPrefStringFromActivity(activity2, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "Language", "en"));
            // The request is sent asynchronously; CheckoutOtpCallback2 gets the activity and the
            // profile to carry on once the OTP reply arrives.
            ApiClient.getInstance().sendOtp("application/json", concatStrings, sb.toString()).enqueue(new CheckoutOtpCallback2(activity2, profileModel));
        }
    }
}
