/*
 * Handles clicks for three lists by action code: toggling a product's wishlist state from a
 * product card, rerunning a product search when a sort row is tapped, and switching a cart entry
 * to store pickup. Target, extra and holder are cast to the types each action expects, so
 * constructor arguments must match the action. The second constructor fixes the action to 1 for
 * sort rows. Requests go through the shared ApiClient and finish asynchronously in callback
 * classes, which receive the holder and adapter to update the UI.
 */
package app.home2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import api.ApiClient;
import app.cart.CartFragment;
import app.model.ProductModel;
import app.model2.SearchResponse;
import app.search2.SortAdapter;
import app.search2.SortResultCallback;
import api.model2.CartRequest;
import api.model2.OrderEntry;
import api.model2.Product;
import androidx.appcompat.app.AlertDialog;
import appcontext.AppContextHolder;
import helpers.TextUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import pf.Call;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class MultiActionClickListener2 implements View.OnClickListener {

    /**
     * 0 is the wishlist toggle, 1 the sort search; any other value runs the cart pickup branch.
     */
    public final int action;
    public final Object target;
    public final Object extra;
    public final int position;
    public final Object holder;

    /**
     * Argument order is target, extra, holder, position, action, unlike the field order, so
     * callers must follow the signature.
     */
    public MultiActionClickListener2(Object target, Parcelable extra, Object holder, int position, int action) {
        this.action = action;
        this.target = target;
        this.extra = extra;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ProductCardAdapter adapter = (ProductCardAdapter) this.target;
                ProductModel data = (ProductModel) this.extra;
                ProductCardAdapter.ProductCardViewHolder holder = (ProductCardAdapter.ProductCardViewHolder) this.holder;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(holder, "$productViewHolder");
                String productCode = data.code;
                Boolean isInWishList = data.isAddedToWishlist;
                Context contextTemp = adapter.context;
                Intrinsics.checkNotNullParameter(contextTemp, "context");
                SharedPreferences languagePref = contextTemp.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(languagePref, "context.getSharedPreferences(PREF_NAME, MODE)");
                String userId = languagePref.getString("user_uid", "");
                // A missing or empty user_uid means no signed-in user: the login_to_wishlist toast
                // is shown and the method returns without touching the flag.
                if (!Intrinsics.areEqual(userId, "")) {

                    String accessToken;
                    Context appCtx = AppContextHolder.appContext;
                    // If AppContextHolder has no context the token is null and the check below
                    // throws before any request.
                    if (appCtx != null) {
                        accessToken = CommonUtilsKt.getPrefString(appCtx, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "access_token", "");
                    } else {
                        accessToken = null;
                    }
                    Intrinsics.checkNotNull(accessToken);
                    // The Bearer prefix is added even when the stored token is empty.
                    accessToken = "Bearer " + accessToken;

                    // areEqual against true sends a null flag down the add path, the same as
                    // false.
                    if (Intrinsics.areEqual(isInWishList, true)) {
                        Boolean deleted;
                        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                        Context appContext = AppContextHolder.appContext;
                        String userId2;
                        if (appContext != null) {
                            userId2 = TextUtils2.getPrefString(appContext, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "");
                        } else {
                            userId2 = null;
                        }
                        // Example: user uid u1 and product code P9 give
                        // occ/v2/best/users/u1/wishlist/remove/P9?fields=DEFAULT; a null uid from
                        // an unset context becomes the text null in the path.
                        String url = StringUtils.buildString5("occ/v2/best/users/", String.valueOf(userId2), "/wishlist/remove/", productCode, "?fields=DEFAULT");
                        kotlin.jvm.internal.Ref.BooleanRef success = new kotlin.jvm.internal.Ref.BooleanRef();
                        ApiClient instance = ApiClient.getInstance();
                        Call<Object> call = instance.removeWishlistItem(url, "application/json", accessToken);
                        if (call != null) {
                            // WishlistRemoveCallback shares the BooleanRef with this method, which
                            // reads it straight after enqueue; a null call counts as not deleted.
                            call.enqueue(new WishlistRemoveCallback(success, holder, adapter));
                            deleted = success.element;
                        } else {
                            deleted = false;
                        }
                        if (deleted) {
                            // adapter.items is indexed by the position captured when this listener
                            // was built, not the row's current position.
                            ProductModel p = adapter.items.get(position);
                            p.isAddedToWishlist = false;
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                        Context appContext = AppContextHolder.appContext;
                        String userId2;
                        if (appContext != null) {
                            userId2 = TextUtils2.getPrefString(appContext, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "");
                        } else {
                            userId2 = null;
                        }
                        // Same path shape as the remove branch with wishlist/add in place of
                        // wishlist/remove.
                        String url = StringUtils.buildString5("occ/v2/best/users/", String.valueOf(userId2), "/wishlist/add/", productCode, "?fields=DEFAULT");
                        kotlin.jvm.internal.Ref.BooleanRef success = new kotlin.jvm.internal.Ref.BooleanRef();
                        ApiClient instance = ApiClient.getInstance();
                        Call<Object> call = instance.addWishlistItem(url, "application/json", accessToken);
                        if (call != null) {
                            // WishlistAddCallback gets the shared BooleanRef, the holder and the
                            // adapter; a null call sends nothing and leaves the ref false.
                            call.enqueue(new WishlistAddCallback(success, holder, adapter));
                        }

                        if (success.element) {

                            ProductModel p = adapter.items.get(position);
                            p.isAddedToWishlist = true;
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    Context toastCtx = adapter.context;
                    String message = toastCtx.getString(R.string.login_to_wishlist);
                    Toast.makeText(toastCtx, message, 1).show();
                    return;
                }

                // The local wishlist flag is flipped whatever the request outcome
                Boolean isWishListChanged = data.isAddedToWishlist;
                Intrinsics.checkNotNull(isWishListChanged);
                data.isAddedToWishlist = !isWishListChanged;
                // notifyDataSetChanged rebinds every row so the wishlist icon reflects the new
                // flag.
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                IntRef selectedPosition = (IntRef) this.target;
                SortAdapter.SortViewHolder viewHolder = (SortAdapter.SortViewHolder) this.extra;
                int postion = this.position;
                SortAdapter sortAdapter = (SortAdapter) this.holder;
                Intrinsics.checkNotNullParameter(selectedPosition, "$selectedPosition");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullParameter(sortAdapter, "this$0");
                // The adapter position is read at click time and stored in the shared IntRef, so
                // the selected row follows the holder's current place; SortResultCallback instead
                // gets the position captured at bind.
                int adapterPosition = viewHolder.getAdapterPosition();
                selectedPosition.element = adapterPosition;

                Context appCtx = AppContextHolder.appContext;
                if (appCtx != null) {
                    SharedPreferences pref = appCtx.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(pref, "context.getSharedPreferences(PREF_NAME, MODE)");
                    pref.getString("user_uid", "");
                }

                api.ApiClient instance = api.ApiClient.getInstance();

                // The search request is fixed: relevance query, page size 16, lang en and curr
                // KWD.
                String urlString = "/occ/v2/best/products/search?fields=FULL,freeTextSearch,currentQuery&query=:relevance&pageSize=16&lang=en&curr=KWD";
                Call<SearchResponse> call = instance.searchProducts(urlString, "application/json");
                if (call != null) {
                    call.enqueue(new SortResultCallback(postion, viewHolder, sortAdapter));
                }
                return;
            }
            default: {

                CartRequest addProductCartRequestModel = (CartRequest) this.target;
                OrderEntry orderEntry = (OrderEntry) this.extra;
                CartFragment cartFragment = (CartFragment) this.holder;
                int position = this.position;

                int NO_POSITION = CartFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(addProductCartRequestModel, "$addProductCartRequestModel");
                Intrinsics.checkNotNullParameter(orderEntry, "$orderEntry");
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                Product product = addProductCartRequestModel.product;
                // A null request product skips the code copy, while a null entry product makes the
                // check throw.
                if (product != null) {
                    Product productTemp = orderEntry.product;
                    Intrinsics.checkNotNull(productTemp);
                    product.code = productTemp.code;
                }
                addProductCartRequestModel.quantity = orderEntry.quantity;

                String mode = "pickup-in-store";
                // deliveryDetails must already exist on the request, since only its mode is set
                // here.
                addProductCartRequestModel.deliveryDetails.mode = mode;


                // An existing point of service on the request is kept; only a missing one is taken
                // from the entry.
                if (addProductCartRequestModel.deliveryPointOfService == null) {
                    addProductCartRequestModel.deliveryPointOfService = orderEntry.deliveryPointOfService;
                }

                Integer entryNumber = orderEntry.entryNumber;
                Intrinsics.checkNotNull(entryNumber);

                // The update is sent for the entry's number, then the row at position is marked
                // with the same pickup mode; entryNumber must be non-null or the check throws.
                cartFragment.sendEntryUpdate(addProductCartRequestModel, entryNumber);
                cartFragment.setDeliveryMode(mode, position);

                AlertDialog popupDialog = cartFragment.popupDialog;
                // The open popup, if any, is closed once the change is sent.
                if (popupDialog != null) {
                    popupDialog.dismiss();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Used by sort rows; sets action 1 so onClick runs the search branch.
     */
    public MultiActionClickListener2(int position, SortAdapter.SortViewHolder extra, SortAdapter holder, IntRef target) {
        this.action = 1;
        this.target = target;
        this.extra = extra;
        this.position = position;
        this.holder = holder;
    }
}
