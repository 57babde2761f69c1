/*
 * Handles the reply to a wish-list request from the wish-list screen. A 401 passes the screen to
 * SessionManager, and handling then goes on. A 200 toasts the added-successfully string. Any other
 * code parses the error body with Gson into ApiError and toasts its first error message. A 400
 * whose first error reason is "notFound" also calls fetchCartForUser with the stored access token,
 * the value in tokenHolder and itemId. A network failure toasts the throwable's message.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.widget.Toast;

import api.model2.ApiError;
import app.model.Error;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.WishListActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import pf.Call;
import pf.Callback;
import pf.Response;
import util.AuthConstants;
import util.AuthConstants.SessionManager;
import za.Gson;
import ze.ResponseBody;

import java.util.ArrayList;

public final class WishListCallback implements Callback<ApiError> {
    public final WishListActivity activity;
    /**
     * Read only when a 400 notFound reply arrives, so it supplies whatever value it holds at that
     * moment; a null value there throws and ends in the catch toast.
     */
    public final ObjectRef<String> tokenHolder;
    public final int itemId;

    public WishListCallback(int itemId, WishListActivity activity, ObjectRef objectRef) {
        this.activity = activity;
        this.tokenHolder = objectRef;
        this.itemId = itemId;
    }

    @Override
    public void onResponse(Call<ApiError> call, Response<ApiError> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Any exception, including a failure to parse the error body, is reported in a toast
        // with its message.
        try {
            if (response.code() == 401) {
                int state = AuthConstants.INITIAL_STATE;
                SessionManager.INSTANCE.q(this.activity);
            }
            Toast toast;
            if (response.code() == 200) {
                ApiError body = response.body();
                Intrinsics.checkNotNull(body);
                // The body must be non-null, but its content is not used; a missing body throws
                // into the catch, which shows the exception message instead.
                toast = Toast.makeText(this.activity, R.string.item_added_successfully, 1);
            } else {
                Gson gson = new Gson();
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                // A missing error body throws just above and ends in the catch toast, not the
                // error-message toast.
                ApiError apiError = gson.fromJson(errorBody.c(), ApiError.class);
                String reason = null;
                ArrayList<Error> errors;
                Error firstError;
                String message;
                // Only the first error is read; its message becomes the toast text, which shows
                // "null" when there is no message.
                if (apiError != null && (errors = apiError.errors) != null && (firstError = errors.get(0)) != null) {
                    message = firstError.message;
                } else {
                    message = null;
                }
                if (response.code() == 400) {
                    if (apiError != null) {
                        ArrayList<Error> errorList = apiError.errors;
                        if (errorList != null) {
                            Error error = errorList.get(0);
                            if (error != null) {
                                reason = error.reason;
                            }
                        }
                    }
                    // Case-sensitive match on the reason; any other reason only leads to the
                    // toast.
                    if (Intrinsics.areEqual(reason, "notFound")) {
                        WishListActivity wishListActivity = this.activity;
                        Intrinsics.checkNotNullParameter(wishListActivity, "context");
                        SharedPreferences sharedPreferences = wishListActivity.getSharedPreferences("App_PREF", 0);
                        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                        // A missing token is read as an empty string and passed on unchanged.
                        String accessToken = sharedPreferences.getString("access_token", "");
                        Intrinsics.checkNotNull(accessToken);
                        Object value = this.tokenHolder.element;
                        Intrinsics.checkNotNull(value);
                        WishListActivity.fetchCartForUser(wishListActivity, accessToken, (String) value, this.itemId);
                    }
                }
                // The error toast still shows after the cart fetch for a notFound reason has been
                // started.
                toast = Toast.makeText(this.activity, String.valueOf(message), 1);
            }
            toast.show();
        } catch (Exception e) {
            Toast.makeText(this.activity, String.valueOf(e.getMessage()), 0).show();
        }
    }

    @Override
    public void onFailure(Call<ApiError> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        Toast.makeText(this.activity, String.valueOf(throwable.getMessage()), 0).show();
    }
}
