/*
 * Handles a click for one of five screens, choosing the behaviour by `kind`: toggling a product
 * card's compare state, picking a warranty, picking an address, toggling a wishlist flag, or
 * asking the server to set a checkout entry's delivery mode to pickup-in-store. The three untyped
 * slots `owner`, `holder` and `extra` hold captured values whose types depend on `kind`. Each case
 * casts them in its own order, so a caller must pass arguments in exactly the order that case
 * expects. The second constructor fixes `kind` to 2 and fills the slots in the address case's
 * order.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.view.View;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import ui.address.AddressAdapter;
import app.model.ProductModel;
import app.model2.ProductDataModel;
import api.ApiClient;
import api.model2.CartRequest;
import api.model2.CurrentCartResponse;
import api.model2.OrderEntry;
import api.model2.Product;
import app.callbacks.PlaceOrderCallback;
import pf.Call;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Cases 0 to 3 each have their own branch; any other value runs the checkout delivery-mode
     * branch.
     */
    public final int kind;
    /**
     * The meaning changes with `kind`: the adapter for cases 0, 2 and 3, the warranty view holder
     * for case 1, and the cart request for the default case.
     */
    public final Object owner;
    public final Object holder;
    /**
     * For case 1 and the default case this slot holds the adapter or activity, which is the
     * reverse of case 0's order.
     */
    public final Object extra;
    public final int position;

    /**
     * General constructor; the slot order must match the casts in the case selected by `kind`.
     */
    public ActionClickListener4(Object owner, Object holder, Object extra, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ProductCardAdapter2 this$0 = (ProductCardAdapter2) this.owner;
                ProductCardAdapter2.ProductCardHolder holder = (ProductCardAdapter2.ProductCardHolder) this.holder;
                ProductDataModel productdata = (ProductDataModel) this.extra;
                int position = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(productdata, "$searchViewModel");
                Activity activity = this$0.mActivity;
                Intrinsics.checkNotNull(activity);
                Context context = activity.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(context, "mActivity!!.baseContext");
                // The compare list is stored as one comma-separated string of product codes under
                // "COMPARE_LIST", and "" is read when nothing has been saved.
                SharedPreferences preferences = context.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                String pref = String.valueOf(preferences.getString("COMPARE_LIST", ""));
                RequestManager requestManager;
                Integer selectIcon;
                // The labeled block only picks the request manager and icon; `break compare` skips
                // the yellow-icon default below it.
                compare:
                {
                    // Traced cases: with a stored "A,B" and code "C", the code is not found and
                    // the size is 2, so the yellow icon is chosen; with "A,B,C" and code "D", the
                    // size is 3, so the plain icon is chosen; with code "B", the plain icon loads
                    // at once and the method returns early.
                    if (!Intrinsics.areEqual(pref, "")) {
                        ArrayList list = td.k_2.q1(ke.k_2.n0(pref, new String[]{","}, 0, 6));
                        String code = productdata.code;
                        // A null product code is matched as "", so it counts as present only if
                        // the stored list has an empty element.
                        if (list.contains(code != null ? code : "")) {
                            Activity activity2 = this$0.mActivity;
                            Intrinsics.checkNotNull(activity2);
                            RequestBuilder request = Glide.with(activity2).load(R.mipmap.compare_icon);
                            request.into(holder.compareIcon);
                            // The compare action is reported whether the item was already in the
                            // list or not; the adapter's callback decides what it means.
                            this$0.onItemAction.invoke(position, this$0.arrayList, "ACTION_COMPARE");
                            this$0.notifyDataSetChanged();
                            return;
                        }
                        // A full list of three codes shows the plain icon instead of the selected
                        // one.
                        if (list.size() == 3) {
                            Activity activity2 = this$0.mActivity;
                            Intrinsics.checkNotNull(activity2);
                            requestManager = Glide.with(activity2);
                            selectIcon = R.mipmap.compare_icon;
                            break compare;
                        }
                    }
                    Activity activity2 = this$0.mActivity;
                    Intrinsics.checkNotNull(activity2);
                    requestManager = Glide.with(activity2);
                    selectIcon = R.mipmap.compare_yellow_icon;
                }
                // Only the branches that leave the labeled block get the placeholder and error
                // images.
                RequestBuilder request = (RequestBuilder) ((RequestBuilder) requestManager.load(selectIcon).placeholder(R.mipmap.placeholder))
                        .error(R.mipmap.placeholder);
                request.into(holder.compareIcon);
                this$0.onItemAction.invoke(position, this$0.arrayList, "ACTION_COMPARE");
                this$0.notifyDataSetChanged();
                return;
            }
            case 1: {
                WarrantyAdapter.WarrantyViewHolder holder = (WarrantyAdapter.WarrantyViewHolder) this.owner;
                ColorStateList colorStateList = (ColorStateList) this.holder;
                WarrantyAdapter this$0 = (WarrantyAdapter) this.extra;
                int position = this.position;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(colorStateList, "$colorStateList");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The clicked radio button is checked and tinted right away, before the full
                // rebind.
                holder.radioButton.setChecked(true);
                holder.radioButton.setButtonTintList(colorStateList);
                // The selected position is stored before `notifyDataSetChanged`, so the rebind can
                // see which row is selected.
                this$0.selectedPosition = position;
                this$0.onSelected.o(position, this$0.warranties);
                this$0.notifyDataSetChanged();
                return;
            }
            case 2: {
                AddressAdapter this$0 = (AddressAdapter) this.owner;
                int position = this.position;
                AddressAdapter.AddressViewHolder holder = (AddressAdapter.AddressViewHolder) this.holder;
                ColorStateList colorStateList = (ColorStateList) this.extra;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(colorStateList, "$colorStateList");
                // The listener is told first, then this row's button is tinted; no rebind is asked
                // for here.
                this$0.onSelectListener.q(position);
                holder.radioButton.setButtonTintList(colorStateList);
                return;
            }
            case 3: {
                ProductAdapter this$0 = (ProductAdapter) this.owner;
                ProductModel data = (ProductModel) this.holder;
                ProductAdapter.DetailedViewHolder productViewHolder = (ProductAdapter.DetailedViewHolder) this.extra;
                int position = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(productViewHolder, "$productViewHolder");
                // `toggleWishlist` receives the flag as it was before the click; the local flag is
                // flipped only afterwards.
                this$0.toggleWishlist(data.code, productViewHolder, data.isAddedToWishlist, position);
                Boolean bool = data.isAddedToWishlist;
                // A null flag throws here, after `toggleWishlist` has already been called.
                Intrinsics.checkNotNull(bool);
                data.isAddedToWishlist = !bool;
                this$0.notifyDataSetChanged();
                return;
            }
            default: {
                CartRequest addProductCartRequestModel = (CartRequest) this.owner;
                OrderEntry orderEntry = (OrderEntry) this.holder;
                CheckoutActivity this$0 = (CheckoutActivity) this.extra;
                int position = this.position;
                int defaultIndex = CheckoutActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(addProductCartRequestModel, "$addProductCartRequestModel");
                Intrinsics.checkNotNullParameter(orderEntry, "$orderEntry");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The product code is copied only when the request already carries a product, and
                // then `orderEntry.product` must be non-null.
                Product product = addProductCartRequestModel.product;
                if (product != null) {
                    Product product2 = orderEntry.product;
                    Intrinsics.checkNotNull(product2);
                    product.code = product2.code;
                }
                addProductCartRequestModel.quantity = orderEntry.quantity;
                // An existing delivery point on the request is kept, and is filled from the entry
                // only when absent.
                if (addProductCartRequestModel.deliveryPointOfService == null) {
                    addProductCartRequestModel.deliveryPointOfService = orderEntry.deliveryPointOfService;
                }
                String userUid = CommonUtilsKt.getPrefStringFromActivity(this$0, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "");
                CurrentCartResponse currentCartResponse = this$0.currentCart;
                // `currentCart` must have been assigned before any click; otherwise an
                // uninitialized-property exception is thrown.
                if (currentCartResponse == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentCart");
                    throw null;
                }
                // `position` indexes both the cart entries and the URL path, so it must be a valid
                // entry index or `get` throws.
                addProductCartRequestModel.entryMessage = currentCartResponse.entries.get(position).giftWrapMessage;
                String token;
                String cartId;
                StringBuilder sb2;
                String cartsPath;
                // Logged-in users send a "Bearer " token from preferences and use the saved cart
                // under their own user path; guests use the token from `fetchOrderLimit` and the
                // guest cart under the anonymous path.
                if (this$0.isLoggedIn) {
                    token = StringUtils.concat("Bearer ",
                            CommonUtilsKt.getPrefStringFromActivity(this$0, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)",
                                    "access_token", ""));
                    cartId = this$0.savedCartId;
                    sb2 = CommonUtilsKt.newBuilder("https://api.shop.example/occ/v2/store/users/", userUid);
                    cartsPath = "/carts/";
                } else {
                    token = this$0.fetchOrderLimit();
                    cartId = this$0.guestCartId;
                    sb2 = new StringBuilder();
                    cartsPath = "https://api.shop.example/occ/v2/store/users/anonymous/carts/";
                }
                // For a logged-in user "u1", cart "c9" and position 2, the path becomes
                // ".../users/u1/carts/c9/entries/2/deliveryMode?deliveryMode=pickup-in-store".
                String url = StringUtils.appendToString(sb2.append(cartsPath).append(cartId).append("/entries/").append(position),
                        "/deliveryMode?deliveryMode=", "pickup-in-store");
                Call<OrderEntry> call = ApiClient.getService().setEntryDeliveryMode(url, token);
                // When the service returns no call, nothing is sent and the click has no further
                // effect.
                if (call != null) {
                    // The callback gets the activity, the filled request and the position to
                    // handle the server's answer.
                    call.enqueue(new PlaceOrderCallback(this$0, addProductCartRequestModel, position));
                }
                return;
            }
        }
    }

    /**
     * Shortcut for the address case; its argument order differs from the general constructor, but
     * each value lands in the slot that case 2 casts.
     */
    public ActionClickListener4(AddressAdapter addressAdapter, int position, AddressAdapter.AddressViewHolder addressViewHolder, ColorStateList colorStateList) {
        this.kind = 2;
        this.owner = addressAdapter;
        this.position = position;
        this.holder = addressViewHolder;
        this.extra = colorStateList;
    }
}
