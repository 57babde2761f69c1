/*
 * Reports the result of applying a coupon on CheckoutActivity by writing into its coupon error
 * label and coupon input field. A failed call shows the exception message in the label and marks
 * the field with the error style. A 401 wipes the saved login and cart keys and opens
 * LoginActivity. A 200 confirms with a toast, resets the label and field and refreshes the cart.
 * Every other status, 401 included, parses the error body and shows a message chosen from its
 * first error.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import api.model2.ErrorResponse;
import app.model.Error;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import pf.Call;
import pf.Callback;
import pf.Response;
import util.PrefsHelper;
import za.Gson;
import ze.ResponseBody;

public final class CouponApplyCallback implements Callback<ResponseBody> {
    /**
     * The checkout screen whose views and cart refresh this callback drives; it is set once in the
     * constructor.
     */
    public final CheckoutActivity checkoutActivity;

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Unlike onResponse, this method has no try block, so a label or field that is still unset
        // raises an exception out to the caller instead of being absorbed.
        TextView success = checkoutActivity.mErrorCouponCode;
        if (success != null) {
            success.setText(String.valueOf(t.getMessage()));
            View fieldView = checkoutActivity.mErrorCouponCode;
            if (fieldView != null) {
                fieldView.setVisibility(View.VISIBLE);
                fieldView = checkoutActivity.mCouponField;
                if (fieldView != null) {
                    fieldView.setBackgroundResource(R.drawable.login_error_style);
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("mCouponField");
                throw (RuntimeException) null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("mErrorCouponCode");
            throw (RuntimeException) null;
        }

        Intrinsics.throwUninitializedPropertyAccessException("mErrorCouponCode");
        throw (RuntimeException) null;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // The 401 branch does not return, so after the login screen is started the status
            // still falls into the non-200 branch below, and its error body is parsed and shown.
            if (response.rawResponse.code == 401) {
                // Session expired: clear the stored user data and go back to login
                Activity activity = this.checkoutActivity;
                PrefsHelper.putString(activity, "access_token", null);
                PrefsHelper.putString(activity, "customer_id", null);
                PrefsHelper.putString(activity, "user_uid", null);
                PrefsHelper.putString(activity, "user_name", null);
                PrefsHelper.putString(activity, "guest_user_cart_gui", null);
                PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.putString(activity, "saved_user_cart_id", null);
                // The checkout activity is finished and LoginActivity is started with
                // FLAG_ACTIVITY_NEW_TASK, so login opens as a new task.
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
            ResponseBody body = response.body;
            if (response.rawResponse.code == 200) {
                // On success the order is: the label is emptied and hidden, the field gets back
                // its normal border, loses focus and is cleared, and only then is showSavingsToast
                // set and the cart reloaded, so the flag is already true when
                // refreshCartWithDefaults runs.
                Toast.makeText((Context) this.checkoutActivity, (CharSequence) this.checkoutActivity.getString(R.string.coupon_applied), Toast.LENGTH_SHORT).show();
                TextView textView = this.checkoutActivity.mErrorCouponCode;
                if (textView != null) {
                    textView.setText("");
                    textView = this.checkoutActivity.mErrorCouponCode;
                    if (textView != null) {
                        textView.setVisibility(View.GONE);
                        textView = this.checkoutActivity.mCouponField;
                        if (textView != null) {
                            textView.setBackgroundResource(R.drawable.coupon_border);
                            EditText couponField = this.checkoutActivity.mCouponField;
                            if (couponField != null) {
                                couponField.clearFocus();
                                couponField = this.checkoutActivity.mCouponField;
                                if (couponField != null) {
                                    couponField.getText().clear();
                                    CheckoutActivity checkout = this.checkoutActivity;
                                    checkout.showSavingsToast = true;
                                    CheckoutActivity.refreshCartWithDefaults(checkout, Boolean.FALSE, 2);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCouponField");
                                    throw (RuntimeException) null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mCouponField");
                                throw (RuntimeException) null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mCouponField");
                            throw (RuntimeException) null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mErrorCouponCode");
                        throw (RuntimeException) null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mErrorCouponCode");
                    throw (RuntimeException) null;
                }
            } else {
                // A non-200 reply must carry an error body; a null one fails this check and the
                // catch absorbs it, leaving the label unchanged.
                ResponseBody errorBody = response.errorBody;
                Intrinsics.checkNotNull(errorBody);
                ErrorResponse errorResponse = new Gson().fromJson(errorBody.string(), ErrorResponse.class);
                String errorMessage;
                if (errorResponse != null) {
                    ArrayList<Error> errors = errorResponse.errors;
                    // Only the first error is read. An empty errors list makes get(0) throw, which
                    // the catch absorbs, so no message is shown.
                    Error firstError = errors != null ? errors.get(0) : null;
                    if (firstError != null) {
                        errorMessage = firstError.message;
                    } else {
                        errorMessage = null;
                    }
                } else {
                    errorMessage = null;
                }

                // A missing message becomes the literal text "null" here, so the two checks below
                // always receive a non-null string.
                String error = String.valueOf(errorMessage);
                String formattedErrorMsg;
                // The error text is tested first against the "coupon.max.redeemed" key, which maps
                // to the localized max_coupon_limit_reached string, and then against "."; a text
                // matching that second test is rewritten by the ke helpers with "." and " " as
                // arguments, and any other text is shown as the server sent it.
                if (ke.k_2.Y(error, "coupon.max.redeemed")) {
                    formattedErrorMsg = this.checkoutActivity.getString(R.string.max_coupon_limit_reached);
                } else if (ke.k_2.Y(error, ".")) {
                    formattedErrorMsg = ke.g_2.P(ke.g_2.U(String.valueOf(errorMessage), ".", " "));
                } else {
                    // With no match and a null message, formattedErrorMsg stays null and the label
                    // below shows the text "null".
                    formattedErrorMsg = errorMessage;
                }

                // The failure display mirrors onFailure: the label text is set, the label is
                // shown, and the field is given the error style.
                TextView failuer = this.checkoutActivity.mErrorCouponCode;
                if (failuer != null) {
                    failuer.setText(String.valueOf(formattedErrorMsg));
                    failuer = this.checkoutActivity.mErrorCouponCode;
                    if (failuer != null) {
                        failuer.setVisibility(View.VISIBLE);
                        failuer = this.checkoutActivity.mCouponField;
                        if (failuer != null) {
                            failuer.setBackgroundResource(R.drawable.login_error_style);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mCouponField");
                            throw (RuntimeException) null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mErrorCouponCode");
                        throw (RuntimeException) null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mErrorCouponCode");
                    throw (RuntimeException) null;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Keeps the checkout screen for use when the call completes.
     */
    public CouponApplyCallback(CheckoutActivity checkoutActivity) {
        this.checkoutActivity = checkoutActivity;
    }
}
