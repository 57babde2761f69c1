/*
 * Handles the reply to the checkout basic-info update. A 401 clears the session through
 * SessionManager and then drops into the error path. A 200 or 201 marks basic info as done and
 * moves the screen from the info step to the address step. Any other code, 401 included, parses
 * the error body and shows its first message in a toast. A failed call, or any exception during
 * handling, shows the activity's error toast.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CheckoutActivity;

import java.util.ArrayList;

import app.model.Error;
import api.model2.ErrorResponse;
import runtime.Intrinsics;
import network.Call;
import network.Callback;
import network.Response;
import storage.AuthConstants;
import storage.AuthConstants.SessionManager;
import json.ApiErrorTypeToken;
import httpcore.ResponseBody;
import androidx.appcompat.app.AlertDialog;
import unnamed.CommonUtilsKt;

public final class CheckoutUpdateCallback implements Callback<Void> {

    public final CheckoutActivity checkoutActivity;

    public CheckoutUpdateCallback(CheckoutActivity checkoutActivity) {
        this.checkoutActivity = checkoutActivity;
    }

    public final void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("t", th);
        CommonUtilsKt.showErrorToastFromActivity(th, this.checkoutActivity, 0);
    }

    public final void onResponse(Call call, Response response) {
        String str;
        Intrinsics.checkNotNullParameter("call", call);
        Intrinsics.checkNotNullParameter("response", response);
        // Any exception in this block is reported by the catch below as an error toast. That
        // includes a null or unparseable error body and an empty errors list.
        try {
            // There is no return, so after clearing the session a 401 goes on to parse the error
            // body below.
            if (response.raw.code == 401) {
                int defaultIndex = AuthConstants.DEFAULT_INDEX;
                SessionManager.INSTANCE.clearSession(this.checkoutActivity);
            }
            int i = response.raw.code;
            // Both 200 and 201 count as success.
            if (i == 200 || i == 201) {
                CheckoutActivity checkoutActivity = this.checkoutActivity;
                // The flag is set before any view is checked, so it stays true even when a later
                // view is missing and the throw lands in the catch.
                checkoutActivity.isBasicInfoDone = true;
                // Each view below must be initialized. The first null one throws an
                // UninitializedPropertyAccessException with its name, which the catch turns into
                // an error toast, and the views before it have already been changed.
                View view = checkoutActivity.itemsOverlay;
                if (view != null) {
                    // The success path hides both overlays and the next button, disables the email
                    // and phone fields, shows the address fields and makes the address header
                    // clickable.
                    view.setVisibility(8);
                    View view2 = this.checkoutActivity.itemsOverlay2;
                    if (view2 != null) {
                        view2.setVisibility(8);
                        View view3 = this.checkoutActivity.mNextBtn;
                        if (view3 != null) {
                            view3.setVisibility(8);
                            View view4 = this.checkoutActivity.mEnterEmail;
                            if (view4 != null) {
                                view4.setEnabled(false);
                                View view5 = this.checkoutActivity.mPhoneNumber;
                                if (view5 != null) {
                                    view5.setEnabled(false);
                                    View view6 = this.checkoutActivity.mAddressFields;
                                    if (view6 != null) {
                                        view6.setVisibility(0);
                                        View view7 = this.checkoutActivity.mAddressCollapse;
                                        if (view7 != null) {
                                            view7.setClickable(true);
                                            this.checkoutActivity.getClass();
                                            // The active dialog, if any, is dismissed last, after
                                            // the screen has moved to the address step.
                                            AlertDialog popupDialog = this.checkoutActivity.activeDialog;
                                            if (popupDialog != null) {
                                                popupDialog.dismiss();
                                                return;
                                            }
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("mAddressCollapse");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("mAddressFields");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("mPhoneNumber");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("mEnterEmail");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mNextBtn");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("itemsOverlay2");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("itemsOverlay");
                throw null;
            }
            // This is the non-success path. A null error body fails the assertion and is reported
            // by the catch.
            ApiErrorTypeToken apiErrorTypeToken = new ApiErrorTypeToken();
            ResponseBody responseBody = response.errorBody;
            Intrinsics.checkNotNull(responseBody);
            ErrorResponse errorResponse = (ErrorResponse) apiErrorTypeToken.fromJson(responseBody.string(), ErrorResponse.class);
            ArrayList<Error> arrayList = errorResponse != null ? errorResponse.errors : null;
            if (arrayList != null) {
                // Only the first error is shown; an empty list throws here and is reported below.
                Error error = (Error) arrayList.get(0);
                // A null message reaches the toast as the text "null" through String.valueOf.
                str = error != null ? error.message : null;
            } else {
                str = null;
            }
            Toast.makeText(this.checkoutActivity, String.valueOf(str), 1).show();
        } catch (Exception unused) {
            // The toast built from the exception replaces any server message.
            CommonUtilsKt.showErrorToastFromActivity(unused, this.checkoutActivity, 0);
        }
    }
}
