/*
 * Turns the server's reply to a guest cart change into a toast and, on success, a cart reload. The
 * fragment, the context ref and the onUpdated hook are fixed at construction and read again on
 * every response. The guest cart id comes from shared preferences at response time and is copied
 * into the fragment before the reload. Any exception inside onResponse, including a failed
 * error-body read or JSON parse, ends in showErrorToast, as a network failure does in onFailure.
 */
package app.cart;

import android.content.Context;
import android.widget.Toast;

import api.model2.ApiError;

import app.model.Error;

import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.CommonUtilsKt;

/**
 * Callback for a guest's quantity change (the guest twin of CartItemUpdateCallback). On 200 it
 * runs onUpdated and reloads the guest cart whose id is stored in guest_user_cart_gui; otherwise
 * it toasts the first error message.
 */
public final class RemoveGuestEntryCallback implements Callback<ApiError> {
    /**
     * The context is read through the Kotlin ref at each use, so it can be null by the time a
     * response arrives.
     */
    public final Ref.ObjectRef<? extends Context> contextRef;
    public final CartFragment cartFragment;
    public final Function0<Unit> onUpdated;

    public RemoveGuestEntryCallback(Ref.ObjectRef<? extends Context> contextRef, CartFragment fragment, Function0<Unit> onUpdated) {
        this.contextRef = contextRef;
        this.cartFragment = fragment;
        this.onUpdated = onUpdated;
    }

    @Override
    public void onResponse(Call<ApiError> call, Response<ApiError> response) {
        try {
            String text;
            // Only exactly 200 counts as success; any other code, other 2xx included, takes the
            // error branch.
            if (response.code() == 200) {
                // onUpdated runs before the reload is started.
                this.onUpdated.invoke();
                Context context = this.contextRef.element;
                // With no context or no stored id this yields "", which skips the reload below.
                String guestCartId = context == null ? "" : context.getSharedPreferences("App_PREF", Context.MODE_PRIVATE).getString("guest_user_cart_gui", "");
                // An empty id skips the reload, but the success toast still shows.
                if (guestCartId != null && !guestCartId.isEmpty()) {
                    this.cartFragment.guestCartId = guestCartId;
                    this.cartFragment.loadGuestCart(guestCartId, false);
                }
                text = "Item Updated Successfully";
            } else {
                String message = null;
                ResponseBody errorBody = response.errorBody();
                // string() consumes the error body; a read or parse failure throws into the catch.
                ApiError errorModel = errorBody == null ? null : new Gson().fromJson(errorBody.string(), ApiError.class);
                if (errorModel != null) {
                    ArrayList<Error> errors = errorModel.errors;
                    // For example {"errors":[{"message":"Out of stock"}]} gives "Out of stock"; an
                    // empty list or a null first entry leaves message null and the default text is
                    // shown.
                    if (errors != null && !errors.isEmpty() && errors.get(0) != null) {
                        message = errors.get(0).message;
                    }
                }
                text = message != null ? message : "Unable to update item";
            }
            Toast.makeText(this.contextRef.element, text, Toast.LENGTH_LONG).show();
        } catch (Exception exception) {
            CommonUtilsKt.showErrorToast(exception, this.contextRef.element, 0);
        }
    }

    @Override
    public void onFailure(Call<ApiError> call, Throwable t) {
        CommonUtilsKt.showErrorToast(t, this.contextRef.element, 0);
    }
}
