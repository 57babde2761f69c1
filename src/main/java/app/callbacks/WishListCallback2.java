/*
 * Handles the response to creating a cart before a wish-list item is added to it. A 401 clears the
 * stored session keys and opens login. A 200 or 201 saves the returned code as saved_user_cart_id
 * and calls addToCart with the stored position. Other codes show the first error message. Toasts
 * and reported errors go to activityRef.element, while preferences, login and addToCart use
 * activity.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.WishListActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import unnamed.CommonUtilsKt;
import app.model.Error;
import api.model2.CurrentCartResponse;
import util.PrefsHelper;

import java.util.ArrayList;

public final class WishListCallback2 implements pf.Callback<CurrentCartResponse> {
    /**
     * Its element is read each time a toast is shown, not when the callback is built.
     */
    public final Ref.ObjectRef<WishListActivity> activityRef;
    public final WishListActivity activity;
    /**
     * Index of the wish-list item to add once the cart exists.
     */
    public final int position;

    public WishListCallback2(int i, WishListActivity wishListActivity, Ref.ObjectRef objectRef) {
        this.activityRef = objectRef;
        this.activity = wishListActivity;
        this.position = i;
    }

    @Override
    public final void onFailure(pf.Call<CurrentCartResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        CommonUtilsKt.showErrorToast(th, this.activityRef.element, 0);
    }

    @Override
    public final void onResponse(pf.Call<CurrentCartResponse> call, pf.Response<CurrentCartResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The try wraps the whole method, so a failing preference write or addToCart call is
        // reported through showErrorToast.
        try {
            String str = null;
            if (response.code() == 401) {
                // Session expired: clear the stored login data and go back to the login screen
                WishListActivity wishListActivity = this.activity;
                Intrinsics.checkNotNullParameter(wishListActivity, "activity");
                PrefsHelper.saveString(wishListActivity, "access_token", (String) null);
                PrefsHelper.saveString(wishListActivity, "customer_id", (String) null);
                PrefsHelper.saveString(wishListActivity, "user_uid", (String) null);
                PrefsHelper.saveString(wishListActivity, "user_name", (String) null);
                PrefsHelper.saveString(wishListActivity, "guest_user_cart_gui", (String) null);
                PrefsHelper.saveString(wishListActivity, "saved_buy_now_cart_id", (String) null);
                PrefsHelper.saveString(wishListActivity, "saved_user_cart_id", (String) null);
                Intent intent = new Intent(wishListActivity, LoginActivity.class);
                wishListActivity.finish();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                wishListActivity.startActivity(intent);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
            }
            int i = response.code();
            // A 401 matches neither 200 nor 201, so after the redirect it also reaches the error
            // branch below.
            if (i == 200 || i == 201) {
                CurrentCartResponse body = response.body();
                Intrinsics.checkNotNull(body);
                CurrentCartResponse currentCartResponse = body;
                String code = currentCartResponse.code;
                // A success with no code saves nothing, adds nothing and shows no message.
                if (code != null) {
                    // Remember the newly created cart before adding the item to it
                    PrefsHelper.saveString(this.activity, "saved_user_cart_id", code);
                    WishListActivity wishListActivity2 = this.activity;
                    int itemPosition = this.position;
                    int requestCode = WishListActivity.DEFAULT_FLAG;
                    wishListActivity2.addToCart(itemPosition);
                }
            } else {
                za.Gson gson = new za.Gson();
                ze.b0_2 responseBody = response.errorBody();
                // A missing error body throws here and is reported through showErrorToast.
                Intrinsics.checkNotNull(responseBody);
                // The error body is parsed as a CurrentCartResponse, and only its errors list is
                // used.
                CurrentCartResponse currentCartResponse2 = (CurrentCartResponse) gson.fromJson(responseBody.c(), CurrentCartResponse.class);
                ArrayList<Error> arrayList = currentCartResponse2 != null ? currentCartResponse2.errors : null;
                Error error;
                // An empty errors list makes get(0) throw. The catch reports it through
                // showErrorToast.
                if (!(arrayList == null || (error = arrayList.get(0)) == null)) {
                    str = error.message;
                }
                // Short toast; the text is "null" when no message was found.
                Toast.makeText(this.activityRef.element, (CharSequence) String.valueOf(str), 0).show();
            }
        } catch (Exception e) {
            CommonUtilsKt.showErrorToast(e, this.activityRef.element, 0);
        }
    }
}
