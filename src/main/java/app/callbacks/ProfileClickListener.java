/*
 * Shared click handler for the profile screen's two OTP-confirmed updates, chosen by which
 * constructor built it. Mode 0 confirms a new mobile number. It requires an OTP of at least four
 * characters, then posts to an update-mobile URL built from the stored uid, the encoded number,
 * the OTP and the stored language. The reply goes to a callback holding a mobile updater. The
 * other mode confirms a new e-mail by sending an authenticated GET with the e-mail and OTP in the
 * path. Both modes read the access token from the same preference file.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.MyProfileActivity;

import api.ApiClient;
import api.model.LoginWithOtpResponse;
import core.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import textutils.TextUtils2;
import urlutils.UrlBuilder;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class ProfileClickListener implements View.OnClickListener {
    // 0: update the mobile number, 1: update the e-mail address
    public final int mode;
    /**
     * In mode 0 the first input holds the mobile number and the second the OTP; in mode 1 the
     * first holds the e-mail and the second the OTP.
     */
    public final EditText firstInput;
    public final EditText secondInput;
    public final MyProfileActivity activity;

    public ProfileClickListener(EditText editText, EditText editText2, MyProfileActivity myProfileActivity) {
        this.mode = 0;
        this.firstInput = editText;
        this.secondInput = editText2;
        this.activity = myProfileActivity;
    }

    /**
     * The two constructors differ only in parameter order, and that order alone selects mode 1, so
     * swapping the argument positions at a call site changes the mode.
     */
    public ProfileClickListener(MyProfileActivity myProfileActivity, EditText editText, EditText editText2) {
        this.mode = 1;
        this.activity = myProfileActivity;
        this.firstInput = editText;
        this.secondInput = editText2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                EditText editText = this.firstInput;
                EditText editText2 = this.secondInput;
                MyProfileActivity myProfileActivity = this.activity;
                int requestCode = MyProfileActivity.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(myProfileActivity, "this$0");
                // The number is held in a Ref so that the same holder object is shared with
                // MobileNumberUpdater.
                Ref.ObjectRef mobileRef = new Ref.ObjectRef<>();
                mobileRef.element = TextUtils2.getText(editText);
                String text = TextUtils2.getText(editText2);
                // For example, an OTP of "123" has length 3, shows the invalid-OTP toast and sends
                // nothing, while "1234" passes.
                if (CommonUtilsKt.getTrimmedLength(editText2) < 4) {
                    Toast.makeText(myProfileActivity, R.string.label_valid_otp, 0).show();
                } else {
                    String mobile = (String) mobileRef.element;
                    MobileNumberUpdater mobileNumberUpdater = new MobileNumberUpdater(myProfileActivity, mobileRef);
                    SharedPreferences prefs = myProfileActivity.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String string = prefs.getString("access_token", "");
                    Intrinsics.checkNotNull(string);
                    // In this mode the prefix is added even when the stored token is empty, which
                    // gives "Bearer ".
                    String bearer = StringUtils.concatStrings("Bearer ", string);
                    SharedPreferences prefs2 = myProfileActivity.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs2, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String string2 = prefs2.getString("user_uid", "");
                    SharedPreferences prefs3 = myProfileActivity.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(prefs3, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String string3 = prefs3.getString("Language", "en");
                    // Only the number is URI-encoded, so "+" and spaces become escapes, while the
                    // uid and OTP are inserted as read. The language defaults to "en" when none is
                    // stored.
                    StringBuilder urlBuilder = CommonUtilsKt.buildString5("https://api.shop.example/occ/v2/site/users/", string2, "/update/mobile/", Uri.encode(mobile), "/");
                    urlBuilder.append(text);
                    urlBuilder.append("?lang=");
                    urlBuilder.append(string3);
                    String url = urlBuilder.toString();
                    pf.Call<LoginWithOtpResponse> postJson = ApiClient.getInstance().postJson("application/json", bearer, url);
                    // When postJson returns null, no request is made and nothing is shown.
                    if (postJson != null) {
                        postJson.enqueue(new ProfileUpdateCallback3(myProfileActivity, mobileNumberUpdater));
                    }
                }
                return;
            }
            // Every mode other than 0 takes this branch, which covers mode 1.
            default: {
                MyProfileActivity myProfileActivity = this.activity;
                EditText editText3 = this.firstInput;
                EditText editText4 = this.secondInput;
                int requestCode = MyProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myProfileActivity, "this$0");
                String email = editText3.getText().toString();
                String otp = editText4.getText().toString();

                Context context = AppContextHolder.context;
                String accessToken;
                if (context != null) {
                    accessToken = CommonUtilsKt.readPreference(context, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "access_token", "");
                } else {
                    accessToken = null;
                }

                Intrinsics.checkNotNull(accessToken);
                String bearer = "";
                // An empty token sends an empty header instead of "Bearer ".
                if (accessToken.length() > 0) {
                    bearer = StringUtils.concatStrings("Bearer ", accessToken);
                }

                // buildUrl receives the base path, the e-mail, a slash and the OTP, in that order.
                String url = UrlBuilder.buildUrl("https://api.shop.example/occ/v2/site/users/current/update/email/", email, "/", otp);
                // The e-mail is also handed to the callback, so it is available when the reply
                // arrives.
                ApiClient.getInstance().getWithAuth(url, bearer).enqueue(new ProfileEmailCallback(myProfileActivity, email));
                return;
            }
        }
    }
}
