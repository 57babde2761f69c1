/*
 * Handles several unrelated clicks in one listener that carries two objects, a row position and an
 * action type; onClick casts the two objects to the types that the action needs. Type 0 reports a
 * gift card choice, and type 1 expands or collapses a price filter. Types 2 and 3 pick a delivery
 * mode in the cart and at checkout. Any other type applies a chosen warranty to a cart entry and
 * closes the popup. The objects must be passed in the order each branch casts them, or the click
 * fails with a ClassCastException.
 */
package app.home2;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.cart.CartFragment;
import app.cart.ui.CartItemAdapter;
import app.giftcard.GiftCardCategory;
import app.model3.ProductOptionDataModel;
import api.model2.CartRequest;
import api.model2.OrderEntry;
import api.model2.Product;
import api.model2.SelectedWarrantyModel;
import checkout.CheckoutAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MultiActionClickListener implements View.OnClickListener {
    public final Object second;
    public final Object first;
    public final int position;
    public final int actionType;

    public MultiActionClickListener(int position, int actionType, Object obj, Object obj2) {
        this.actionType = actionType;
        this.first = obj;
        this.second = obj2;
        this.position = position;
    }

    /**
     * Shortcut for the price toggle: it fixes type 1 with the adapter first and the price holder
     * second, as that branch expects.
     */
    public MultiActionClickListener(FilterAdapter filterAdapter, int position, FilterAdapter.PriceViewHolder priceViewHolder) {
        this.actionType = 1;
        this.first = filterAdapter;
        this.position = position;
        this.second = priceViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                GiftCardCategory giftCardCategory = (GiftCardCategory) this.first;
                GiftCardSelectAdapter cardSelectAdapter = (GiftCardSelectAdapter) this.second;
                Intrinsics.checkNotNullParameter(giftCardCategory, "$giftCard");
                Intrinsics.checkNotNullParameter(cardSelectAdapter, "this$0");
                // All three values stay empty unless the category has amounts and the first
                // amount's image path is not empty. The listener is still told of a selection with
                // empty strings.
                String str = "";
                String str2 = "";
                String str3 = str;
                if (!giftCardCategory.amounts.isEmpty()) {
                    String str4 = giftCardCategory.amounts.get(0).imagePath;
                    // A null image path does not equal the empty string, so it enters this branch,
                    // where the null check then throws; only the empty string is skipped.
                    if (!Intrinsics.areEqual(str4, "")) {
                        String str5 = giftCardCategory.amounts.get(0).imagePath;
                        Intrinsics.checkNotNull(str5);
                        // For example, an image path of "cards/gold.png" gives the base address
                        // followed by that path, sent with the first amount's code and the
                        // category amount as text.
                        str = "https://api.shop.example/" + str5;
                        str2 = giftCardCategory.amounts.get(0).code;
                        Intrinsics.checkNotNull(str2);
                        str3 = String.valueOf(giftCardCategory.amount);
                    }
                }
                GiftCardSelectAdapter.GiftCardSelectInterface giftCardSelectInterface = cardSelectAdapter.giftCardSelectInterface;
                if (giftCardSelectInterface != null) {
                    giftCardSelectInterface.onGiftCardSelected(str, str2, str3);
                }
                return;
            case 1:
                FilterAdapter filterAdapter = (FilterAdapter) this.first;
                FilterAdapter.PriceViewHolder priceViewHolder = (FilterAdapter.PriceViewHolder) this.second;
                Intrinsics.checkNotNullParameter(filterAdapter, "this$0");
                Intrinsics.checkNotNullParameter(priceViewHolder, "$layoutViewHolder");
                // 8 is View.GONE. A hidden slider is shown with the collapse icon. Any other
                // state, INVISIBLE included, hides the slider and shows the expand icon.
                if (priceViewHolder.priceSlider.getVisibility() == 8) {
                    priceViewHolder.priceSlider.setVisibility(View.VISIBLE);
                    Drawable drawable = filterAdapter.context.getDrawable(R.mipmap.minus_close);
                    Glide.with(filterAdapter.context).load(drawable).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(priceViewHolder.expandButton);
                    return;
                }
                priceViewHolder.priceSlider.setVisibility(View.GONE);
                Drawable drawable2 = filterAdapter.context.getDrawable(R.mipmap.add_expand);
                Glide.with(filterAdapter.context).load(drawable2).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(priceViewHolder.expandButton);
                return;
            case 2:
                // Types 2 and 3 share one pattern: the holder's other radio is unchecked, and the
                // owning adapter's listener receives a fixed mode name with the row position. Only
                // the holder, the adapter and the mode name differ.
                CartItemAdapter.CartItemViewHolder cartItemViewHolder = (CartItemAdapter.CartItemViewHolder) this.first;
                CartItemAdapter cartItemAdapter = (CartItemAdapter) this.second;
                Intrinsics.checkNotNullParameter(cartItemViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(cartItemAdapter, "this$0");
                cartItemViewHolder.doorDeliveryRadio.setChecked(false);
                cartItemAdapter.deliveryListener.onDeliveryOptionSelected("standard-delivery", this.position);
                return;
            case 3:
                CheckoutAdapter.CheckoutItemHolder checkoutItemHolder = (CheckoutAdapter.CheckoutItemHolder) this.first;
                CheckoutAdapter checkoutAdapter = (CheckoutAdapter) this.second;
                Intrinsics.checkNotNullParameter(checkoutItemHolder, "$holder");
                Intrinsics.checkNotNullParameter(checkoutAdapter, "this$0");
                checkoutItemHolder.deliveryModeRadio.setChecked(false);
                checkoutAdapter.onModeSelected.onModeSelected("express-delivery", this.position);
                return;
            default:
                Ref.ObjectRef objectRef = (Ref.ObjectRef) this.first;
                CartFragment cartFragment = (CartFragment) this.second;
                int noPosition = CartFragment.NO_POSITION;
                Intrinsics.checkNotNullParameter(objectRef, "$selectedWarrantyIndex");
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // The element holds the chosen warranty's index in cartFragment.warranties, or
                // null when none was picked. With null, no update is sent but the dialog is still
                // hidden.
                if (objectRef.element != null) {
                    CartRequest cartRequest = new CartRequest(0);
                    Product product = cartRequest.product;
                    // The product of a freshly built request may be null, and its code is copied
                    // from the order entry only when a product object exists.
                    if (product != null) {
                        ArrayList<OrderEntry> arrayList = cartFragment.mOrderEntries;
                        // mOrderEntries must be set before this click; each read checks it and
                        // throws an uninitialized-property exception otherwise.
                        if (arrayList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mOrderEntries");
                            throw null;
                        }
                        Product product2 = arrayList.get(this.position).product;
                        Intrinsics.checkNotNull(product2);
                        product.code = product2.code;
                    }
                    ArrayList<OrderEntry> arrayList2 = cartFragment.mOrderEntries;
                    if (arrayList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mOrderEntries");
                        throw null;
                    }
                    cartRequest.quantity = arrayList2.get(this.position).quantity;
                    ArrayList<OrderEntry> arrayList3 = cartFragment.mOrderEntries;
                    if (arrayList3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mOrderEntries");
                        throw null;
                    }
                    cartRequest.giftWrap = arrayList3.get(this.position).giftWrap;
                    ArrayList<ProductOptionDataModel> arrayList4 = cartFragment.warranties;
                    Object obj = objectRef.element;
                    Intrinsics.checkNotNull(obj);
                    // For example, a chosen index of 2 and a position of 1 send warranties[2].code
                    // as the warranty of the entry at mOrderEntries[1], together with that entry's
                    // quantity and gift wrap.
                    String str6 = arrayList4.get(((Number) obj).intValue()).code;
                    cartRequest.warranty = new SelectedWarrantyModel(str6, 14);
                    ArrayList<OrderEntry> arrayList5 = cartFragment.mOrderEntries;
                    if (arrayList5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mOrderEntries");
                        throw null;
                    }
                    Integer num = arrayList5.get(this.position).entryNumber;
                    // The entry number selects the cart line to update and must be non-null, or
                    // this check throws before anything is sent.
                    Intrinsics.checkNotNull(num);
                    cartFragment.sendEntryUpdate(cartRequest, num);
                }
                Dialog dialog = cartFragment.popupDialog;
                // popupDialog must exist when this branch runs; it is hidden whether or not an
                // update was sent.
                Intrinsics.checkNotNull(dialog);
                dialog.hide();
                return;
        }
    }
}
