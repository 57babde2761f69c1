/*
 * Handles the credit-card configuration response for the in-app payment web view. A 401 clears the
 * stored session and cart keys and restarts at the login screen. A 200 records the payment URL and
 * transaction id, reads each payment parameter as text, and then either posts the parameters as a
 * URL-encoded form to the secure-acceptance endpoint or loads the returned URL. Any other code
 * shows the first server error message. A failed call changes nothing, and a throwable raised
 * while handling a response is rethrown unchanged.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import api.model2.ErrorResponse;
import app.model.Error;
import app.payment.model.CreditcardConfigModel;
import app.payment.model.PaymentParams;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.PaymentBrowserView;
import kotlin.jvm.internal.Intrinsics;
import m6.AppContextHolder;
import unnamed.JsonUtils;
import x3.PrefsHelper;

import java.net.URLEncoder;
import java.util.ArrayList;

public final class PaymentBrowserCallback implements pf.Callback<CreditcardConfigModel> {
    public final PaymentBrowserView paymentBrowser;

    public PaymentBrowserCallback(PaymentBrowserView paymentBrowserView) {
        this.paymentBrowser = paymentBrowserView;
    }

    @Override
    public final void onFailure(pf.Call<CreditcardConfigModel> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Only the null checks run here: no message is shown and the web view is left as it is.
        Intrinsics.checkNotNullParameter(th, "t");
    }

    @Override
    public final void onResponse(pf.Call<CreditcardConfigModel> call, pf.Response<CreditcardConfigModel> response) {
        try {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            int code = response.code();
            // str is shared. The 200 branch fills it with the access key and the error branch with
            // the first error message. It stays null when neither is found.
            String str = null;
            if (code == 401) {
                // Session expired: clear the stored user data and go back to login
                Activity activity = this.paymentBrowser;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Seven keys are cleared: the token, customer id, uid, user name and the three
                // saved cart ids. The next screen therefore starts without the old identity or
                // carts.
                PrefsHelper.setPref(activity, "access_token", null);
                PrefsHelper.setPref(activity, "customer_id", null);
                PrefsHelper.setPref(activity, "user_uid", null);
                PrefsHelper.setPref(activity, "user_name", null);
                PrefsHelper.setPref(activity, "guest_user_cart_gui", null);
                PrefsHelper.setPref(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.setPref(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                // The intent is built before finish, and setFlags replaces any existing flags
                // rather than adding to them.
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            // This check also runs after the 401 branch. Since 401 is not 200, that response also
            // reaches the error-toast branch below.
            if (response.code() == 200) {
                CreditcardConfigModel body = response.body();
                // AppContextHolder.paymentUrl is static, so other code can read it. When the body
                // or its url is missing, String.valueOf stores the text "null".
                AppContextHolder.paymentUrl = String.valueOf(body != null ? body.url : null);
                PaymentBrowserView paymentBrowserView = this.paymentBrowser;
                CreditcardConfigModel body1 = response.body();
                // The transaction id is kept on the view itself and likewise becomes "null" text
                // when missing.
                paymentBrowserView.transactionId = String.valueOf(body1 != null ? body1.transactionId : null);

                CreditcardConfigModel body2 = response.body();
                PaymentParams params2;
                String amount;
                // Every parameter below follows the same pattern. The body and its params are read
                // again, anything missing gives null, and String.valueOf turns that into "null".
                // So a missing signature is sent as the four letters null rather than left out.
                if (body2 != null && (params2 = body2.params) != null) {
                    amount = params2.amount;
                } else {
                    amount = null;
                }
                String amountText = String.valueOf(amount);

                CreditcardConfigModel body3 = response.body();
                PaymentParams params3;
                String signature;
                if (body3 != null && (params3 = body3.params) != null) {
                    signature = params3.signature;
                } else {
                    signature = null;
                }
                String signatureText = String.valueOf(signature);

                CreditcardConfigModel body4 = response.body();
                PaymentParams params4;
                String transactionUuid;
                if (body4 != null && (params4 = body4.params) != null) {
                    transactionUuid = params4.transactionUuid;
                } else {
                    transactionUuid = null;
                }
                String transactionUuidText = String.valueOf(transactionUuid);

                CreditcardConfigModel body5 = response.body();
                PaymentParams params5;
                String signedFieldNames;
                if (body5 != null && (params5 = body5.params) != null) {
                    signedFieldNames = params5.signedFieldNames;
                } else {
                    signedFieldNames = null;
                }
                String signedFieldNamesText = String.valueOf(signedFieldNames);

                CreditcardConfigModel body6 = response.body();
                PaymentParams params6;
                String locale;
                if (body6 != null && (params6 = body6.params) != null) {
                    locale = params6.locale;
                } else {
                    locale = null;
                }
                String localeText = String.valueOf(locale);

                CreditcardConfigModel body7 = response.body();
                PaymentParams params7;
                String transactionType;
                if (body7 != null && (params7 = body7.params) != null) {
                    // transactionType alone is not passed through String.valueOf, because whether
                    // it is null decides between posting the form and loading the URL. billToEmail
                    // reuses body7 instead of reading the body again.
                    transactionType = params7.transactionType;
                } else {
                    transactionType = null;
                }
                PaymentParams params8;
                String billToEmail;
                if (body7 != null && (params8 = body7.params) != null) {
                    billToEmail = params8.billToEmail;
                } else {
                    billToEmail = null;
                }
                String billToEmailText = String.valueOf(billToEmail);

                CreditcardConfigModel body8 = response.body();
                PaymentParams params9;
                String referenceNumber;
                if (body8 != null && (params9 = body8.params) != null) {
                    referenceNumber = params9.referenceNumber;
                } else {
                    referenceNumber = null;
                }
                String referenceNumberText = String.valueOf(referenceNumber);

                CreditcardConfigModel body9 = response.body();
                PaymentParams params10;
                String billToAddressCountry;
                if (body9 != null && (params10 = body9.params) != null) {
                    billToAddressCountry = params10.billToAddressCountry;
                } else {
                    billToAddressCountry = null;
                }
                String billToAddressCountryText = String.valueOf(billToAddressCountry);

                CreditcardConfigModel body10 = response.body();
                PaymentParams params11;
                String billToSurname;
                if (body10 != null && (params11 = body10.params) != null) {
                    billToSurname = params11.billToSurname;
                } else {
                    billToSurname = null;
                }
                String billToSurnameText = String.valueOf(billToSurname);

                CreditcardConfigModel body11 = response.body();
                PaymentParams params12;
                String billToAddressLine1;
                if (body11 != null && (params12 = body11.params) != null) {
                    billToAddressLine1 = params12.billToAddressLine1;
                } else {
                    billToAddressLine1 = null;
                }
                String billToAddressLine1Text = String.valueOf(billToAddressLine1);

                CreditcardConfigModel body12 = response.body();
                PaymentParams params13;
                String profileId;
                if (body12 != null && (params13 = body12.params) != null) {
                    profileId = params13.profileId;
                } else {
                    profileId = null;
                }
                String profileIdText = String.valueOf(profileId);

                CreditcardConfigModel body13 = response.body();
                if (body13 != null) {
                    PaymentParams params14 = body13.params;
                    if (params14 != null) {
                        // The access key goes into the shared str, which was set to null at the
                        // top, instead of into its own variable.
                        str = params14.accessKey;
                    }
                }
                String accessKeyText = String.valueOf(str);

                CreditcardConfigModel body14 = response.body();
                PaymentParams params15;
                String billToAddressCity;
                if (body14 != null && (params15 = body14.params) != null) {
                    billToAddressCity = params15.billToAddressCity;
                } else {
                    billToAddressCity = null;
                }
                String billToAddressCityText = String.valueOf(billToAddressCity);

                CreditcardConfigModel body15 = response.body();
                PaymentParams params16;
                String currency;
                if (body15 != null && (params16 = body15.params) != null) {
                    currency = params16.currency;
                } else {
                    currency = null;
                }
                String currencyText = String.valueOf(currency);

                CreditcardConfigModel body16 = response.body();
                PaymentParams params17;
                String billToForename;
                if (body16 != null && (params17 = body16.params) != null) {
                    billToForename = params17.billToForename;
                } else {
                    billToForename = null;
                }
                String billToForenameText = String.valueOf(billToForename);

                CreditcardConfigModel body17 = response.body();
                PaymentParams params18;
                String signedDateTime;
                if (body17 != null && (params18 = body17.params) != null) {
                    signedDateTime = params18.signedDateTime;
                } else {
                    signedDateTime = null;
                }
                String signedDateTimeText = String.valueOf(signedDateTime);

                CreditcardConfigModel body18 = response.body();
                PaymentParams params19;
                String customerIpAddress;
                if (body18 != null && (params19 = body18.params) != null) {
                    customerIpAddress = params19.customerIpAddress;
                } else {
                    customerIpAddress = null;
                }
                String customerIpAddressText = String.valueOf(customerIpAddress);

                // The form is posted only when the config carries a transaction type; otherwise the
                // page at body.url is loaded below.
                if (transactionType != null) {
                    PaymentBrowserView paymentBrowserView3 = this.paymentBrowser;
                    paymentBrowserView3.getClass();
                    Log.d("TAG22", "callCyberSourceApi: +https://secureacceptance.cybersource.com/pay");
                    // unsigned_field_names is sent with an empty value in every post.
                    String encode = URLEncoder.encode("", "UTF-8");
                    // URLEncoder.encode escapes reserved characters and turns spaces into '+'. A
                    // value such as "a&b" becomes "a%26b" and "12 Main St" becomes "12+Main+St",
                    // so no value can break the & separators.
                    String encode2 = URLEncoder.encode(amountText, "UTF-8");
                    String encode3 = URLEncoder.encode(signatureText, "UTF-8");
                    String encode4 = URLEncoder.encode(transactionUuidText, "UTF-8");
                    String encode5 = URLEncoder.encode(signedFieldNamesText, "UTF-8");
                    String encode6 = URLEncoder.encode(localeText, "UTF-8");
                    String encode7 = URLEncoder.encode(transactionType, "UTF-8");
                    String encode8 = URLEncoder.encode(billToEmailText, "UTF-8");
                    String encode9 = URLEncoder.encode(referenceNumberText, "UTF-8");
                    String encode10 = URLEncoder.encode(billToAddressCountryText, "UTF-8");
                    String encode11 = URLEncoder.encode(billToSurnameText, "UTF-8");
                    String encode12 = URLEncoder.encode(billToAddressLine1Text, "UTF-8");
                    String encode13 = URLEncoder.encode(profileIdText, "UTF-8");
                    String encode14 = URLEncoder.encode(accessKeyText, "UTF-8");
                    String encode15 = URLEncoder.encode(billToAddressCityText, "UTF-8");
                    String encode16 = URLEncoder.encode(currencyText, "UTF-8");
                    String encode17 = URLEncoder.encode(billToForenameText, "UTF-8");
                    String encode18 = URLEncoder.encode(signedDateTimeText, "UTF-8");
                    String encode19 = URLEncoder.encode(customerIpAddressText, "UTF-8");
                    StringBuilder sb = new StringBuilder();
                    // The field order in the body follows this chain, from unsigned_field_names to
                    // customer_ip_address, with each name=value pair joined by &.
                    sb.append("unsigned_field_names=").append(encode).append("&amount=").append(encode2).append("&signature=").append(encode3).append("&transaction_uuid=").append(encode4).append("&signed_field_names=").append(encode5).append("&locale=").append(encode6).append("&transaction_type=").append(encode7).append("&bill_to_email=").append(encode8).append("&reference_number=").append(encode9).append("&bill_to_address_country=").append(encode10).append("&bill_to_surname=").append(encode11).append("&bill_to_address_line1=").append(encode12).append("&profile_id=").append(encode13).append("&access_key=").append(encode14).append("&bill_to_address_city=").append(encode15).append("&currency=").append(encode16).append("&bill_to_forename=").append(encode17).append("&signed_date_time=").append(encode18).append("&customer_ip_address=").append(encode19);
                    String sb2 = sb.toString();
                    WebView webView = paymentBrowserView3.webView;
                    if (webView == null) {
                        // An unset webView raises an UninitializedPropertyAccessException naming
                        // "webView" instead of a plain NullPointerException; the throw null after
                        // it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    // postUrl takes the POST body as bytes. After URL encoding, the text is all
                    // ASCII, so the UTF-8 bytes match it one to one.
                    byte[] bytes = sb2.getBytes(kotlin.text.Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // The form goes out as a POST from inside the view, so the page the endpoint
                    // returns is shown in the same WebView.
                    webView.postUrl("https://secureacceptance.cybersource.com/pay", bytes);
                    Log.d("TAG22", "callCyberSourceApi: +https://secureacceptance.cybersource.com/pay");
                }
                // When no form was posted, this loads body.url, or the text 'null', into the same
                // view.
                WebView webView2 = this.paymentBrowser.webView;
                if (webView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                CreditcardConfigModel body19 = response.body();
                if (transactionType == null) {
                    webView2.loadUrl(String.valueOf(body19 != null ? body19.url : null));
                }
            } else {
                za.Gson gson = new za.Gson();
                // The error body is parsed with a new Gson, and only the first entry of errors is
                // used. With errors [{message:"Card declined"}, …] the toast shows Card declined.
                // With no parsable body, an empty list or a null first entry, it shows "null".
                ErrorResponse errorResponse = (ErrorResponse) JsonUtils.fromJson(response.errorBody(), gson, ErrorResponse.class);
                if (errorResponse != null) {
                    ArrayList<Error> errors = errorResponse.errors;
                    if (errors != null && !errors.isEmpty()) {
                        Error error = errors.get(0);
                        if (error != null) {
                            str = error.message;
                        }
                    }
                }
                Toast.makeText(this.paymentBrowser, String.valueOf(str), Toast.LENGTH_LONG).show();
            }
        } catch (Throwable thrown) {
            // Any throwable caught here, including the checked UnsupportedEncodingException that
            // URLEncoder.encode declares, leaves this method unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates while the
        // compiler accepts throws T. The RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
