/*
 * Handles the reply to removing one cart entry, given that entry's list position at construction.
 * The constructor keeps the OrderEntry found at that position, so a 200 reply removes that object
 * and falls back to removing by index. After removal it starts BottomNavigationActivity on the
 * cart tab, builds a new CartItemAdapter over mOrderEntries with handlers bound to the fragment,
 * the plain set for signed-in users and the Alt set for guests, then reloads the matching cart and
 * shows a toast. Non-200 replies toast the first server error message, and failures toast the
 * throwable's message.
 */
package app.cart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.CartItemAdapter;

import api.model2.ApiError;
import api.model2.OrderEntry;

import app.model.Error;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;

import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.CommonUtilsKt;

import util.PrefsHelper;

public final class CartRemoveCallback implements Callback<Void> {
    /**
     * Activity used as toast context and as the adapter's activity argument.
     */
    public final FragmentActivity activity;
    public final CartFragment cartFragment;
    public final int position;
    /**
     * The entry to remove, or null when the list was null or the position out of range at
     * construction.
     */
    private final OrderEntry entry;

    public CartRemoveCallback(FragmentActivity activity, CartFragment myCartFragment, int position) {
        this.activity = activity;
        this.cartFragment = myCartFragment;
        this.position = position;
        ArrayList<OrderEntry> entries = myCartFragment.mOrderEntries;
        // Example: position 2 in a list of 3 entries keeps entries.get(2), while position 3 gives
        // null.
        this.entry = (entries != null && position >= 0 && position < entries.size()) ? entries.get(position) : null;
    }

    @Override
    public final void onResponse(Call<Void> call, Response<Void> response) {
        Toast toast;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A 401 reply clears the session and opens login, then also reaches the else branch below
        // and its error toast.
        if (response.raw().code() == 401) {
            // Session expired: clear the stored session and return to the login screen.
            Activity activity = this.cartFragment.requireActivity();
            PrefsHelper.putString(activity, "access_token", null);
            PrefsHelper.putString(activity, "customer_id", null);
            PrefsHelper.putString(activity, "user_uid", null);
            PrefsHelper.putString(activity, "user_name", null);
            PrefsHelper.putString(activity, "guest_user_cart_gui", null);
            PrefsHelper.putString(activity, "saved_buy_now_cart_id", null);
            PrefsHelper.putString(activity, "saved_user_cart_id", null);
            android.content.Intent i = new android.content.Intent(activity, LoginActivity.class);
            activity.finish();
            i.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(i);
        }
        if (response.raw().code() == 200) {
            ArrayList<OrderEntry> arrayList = this.cartFragment.mOrderEntries;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOrderEntries");
                throw null;
            }
            if (this.entry != null) {
                // Removing by object takes out the entry captured at construction even if the list
                // changed before the reply; remove(Object) drops the first equal element.
                arrayList.remove(this.entry);
            } else {
                // Index fallback, which throws IndexOutOfBoundsException if position is past the
                // current end of the list.
                arrayList.remove(this.position);
            }
            CartFragment fragment = this.cartFragment;
            FragmentActivity fragmentActivity = fragment.getActivity();
            android.content.Intent intent = new android.content.Intent(fragmentActivity, BottomNavigationActivity.class);
            intent.putExtra("fragmentToLoad", "MY_CART");
            // Started from the fragment with the "fragmentToLoad" extra set to MY_CART; the
            // adapter rebuild below still runs on this fragment.
            fragment.startActivity(intent);
            CartItemAdapter adapter2 = null;
            // loggedIn chooses both the handler set given to the adapter and the reload call.
            if (this.cartFragment.loggedIn) {
                Context context = this.cartFragment.getContext();
                // With no context the adapter stays null, and setAdapter(null) detaches any
                // adapter from the list.
                if (context != null) {
                    CartFragment fragment2 = this.cartFragment;
                    FragmentActivity fragmentActivity2 = this.activity;
                    ArrayList<OrderEntry> arrayList2 = fragment2.mOrderEntries;
                    if (arrayList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mOrderEntries");
                        throw null;
                    }
                    Intrinsics.checkNotNull(fragmentActivity2);
                    // Each handler wraps one fragment action, for example SlotChangeHandler calls
                    // showDeleteConfirmation and CartItemIndexHandler calls showWarrantiesDialog.
                    adapter2 = new CartItemAdapter(arrayList2, fragmentActivity2, new SlotChangeHandler(fragment2), new SlotAdapterFactory(fragment2), new DeliveryOptionHandler(fragment2), new CartItemIndexHandler(fragment2), fragment2, new ProductLoadHandler(fragment2), new FilterDayHandler(fragment2), new SlotSelectHandler(fragment2));
                }
                RecyclerView recyclerView = this.cartFragment.mStandardRecyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStandardRecyclerView");
                    throw null;
                }
                recyclerView.setAdapter(adapter2);
                this.cartFragment.loadCart(false);
            } else {
                CartItemAdapter adapter = null;
                Context context2 = this.cartFragment.getContext();
                if (context2 != null) {
                    CartFragment fragment3 = this.cartFragment;
                    FragmentActivity fragmentActivity3 = this.activity;
                    ArrayList<OrderEntry> arrayList3 = fragment3.mOrderEntries;
                    if (arrayList3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mOrderEntries");
                        throw null;
                    }
                    Intrinsics.checkNotNull(fragmentActivity3);
                    adapter = new CartItemAdapter(arrayList3, fragmentActivity3, new SlotChangeHandlerAlt(fragment3), new SlotAdapterFactoryAlt(fragment3), new DeliveryOptionHandlerAlt(fragment3), new CartItemIndexHandlerAlt(fragment3), fragment3, new ProductLoadHandlerAlt(fragment3), new FilterDayHandlerAlt(fragment3), new SlotSelectHandlerAlt(fragment3));
                }
                RecyclerView recyclerView2 = this.cartFragment.mStandardRecyclerView;
                if (recyclerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mStandardRecyclerView");
                    throw null;
                }
                recyclerView2.setAdapter(adapter);
                CartFragment cartFragment = this.cartFragment;
                Context context3 = cartFragment.getActivity();
                Intrinsics.checkNotNull(context3);
                // Mode 0 is Context.MODE_PRIVATE; the guest cart id is read again from App_PREF
                // rather than taken from the fragment field.
                SharedPreferences pref = context3.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(pref, "context.getSharedPreferences(PREF_NAME, MODE)");
                String string = pref.getString("guest_user_cart_gui", "");
                Intrinsics.checkNotNull(string);
                cartFragment.guestCartId = string;
                // An empty id, the default when the key is absent, skips the guest reload.
                if (!Intrinsics.areEqual(this.cartFragment.guestCartId, "")) {
                    CartFragment cartFragment2 = this.cartFragment;
                    cartFragment2.loadGuestCart(cartFragment2.guestCartId, false);
                }
            }
            // Duration 1 is LENGTH_LONG, and the text comes from a string resource.
            toast = Toast.makeText(this.activity, this.cartFragment.getString(R.string.item_removed_uccessfully), 1);
        } else {
            Gson gson = new Gson();
            // The error body and Gson go to CommonUtilsKt.resolveDependency, and its result is
            // cast to ApiError.
            ApiError errorModel = (ApiError) CommonUtilsKt.resolveDependency(response.errorBody(), gson, ApiError.class);
            ArrayList<Error> arrayList;
            Error error;
            // The chain guards against a null model, a null or empty errors list and a null first
            // error; each of these yields the text "null".
            toast = Toast.makeText(this.activity, String.valueOf((errorModel != null && (arrayList = errorModel.errors) != null && !arrayList.isEmpty() && (error = arrayList.get(0)) != null) ? error.message : null), 1);
        }
        toast.show();
    }

    @Override
    public final void onFailure(Call<Void> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Duration 0 is LENGTH_SHORT, and a null failure message shows as "null".
        Toast.makeText(this.activity, String.valueOf(t.getMessage()), 0).show();
    }
}
