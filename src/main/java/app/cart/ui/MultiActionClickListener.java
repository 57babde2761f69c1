/*
 * One click listener shared by four unrelated screens, with the branch chosen by kind. The target,
 * owner and state fields are untyped and cast differently in each branch, so a listener built with
 * arguments that do not match its kind throws ClassCastException on click. Kind 0 marks store
 * pickup on a cart row. Kind 1 opens the gift-message dialog on a checkout row. Kind 2 reports a
 * delivery-mode choice to the adapter's listener. Any other kind toggles a product's wishlist flag
 * and refreshes the list.
 */
package app.cart.ui;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import androidx.core.content.ContextCompat;
import checkout.CheckoutAdapter;
import checkout.DeliveryModeAdapter;
import checkout.GiftMessageSaveListener;
import checkout.SwitchClickListener;

import com.ixvoro.alyousifi.R;



import api.model2.DeliveryMode;

import app.model.ProductModel;

import app.home2.ProductAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 is cart pickup, 1 is the gift message, 2 is the delivery mode, and any other value is the
     * wishlist toggle.
     */
    public final int kind;
    public final int position;
    /**
     * Per kind: 0 holds the cart holder, adapter and ColorStateList; 1 holds the checkout adapter,
     * holder and popup ref; 2 holds the mode adapter, mode and holder; otherwise they hold the
     * product adapter, model and holder.
     */
    public final Object target;
    public final Object owner;
    public final Object state;

    /**
     * kind comes last in the argument list even though it is assigned first.
     */
    public MultiActionClickListener(Object target, Object owner, Object state, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.state = state;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CartItemAdapter.CartItemViewHolder cartItemViewHolder = (CartItemAdapter.CartItemViewHolder) this.target;
                CartItemAdapter cartItemAdapter = (CartItemAdapter) this.owner;
                ColorStateList colorStateList = (ColorStateList) this.state;
                int pickupPosition = this.position;
                Intrinsics.checkNotNullParameter(cartItemViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(cartItemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(colorStateList, "$colorStateList");
                // Collect and door delivery are set as an exclusive pair, and the chosen option's
                // label is drawn in primary_red.
                cartItemViewHolder.collectRadio.setChecked(true);
                cartItemViewHolder.doorDeliveryRadio.setChecked(false);
                cartItemViewHolder.collectRadioText.setTextColor(ContextCompat.getColor(cartItemAdapter.activity, R.color.primary_red));
                cartItemViewHolder.doorDeliveryRadioText.setTextColor(ContextCompat.getColor(cartItemAdapter.activity, R.color.delivery_mode_radio_text));
                // The same tint list goes to all five mode radios, so their button colours stay
                // consistent after the switch.
                cartItemViewHolder.collectRadio.setButtonTintList(colorStateList);
                cartItemViewHolder.doorDeliveryRadio.setButtonTintList(colorStateList);
                cartItemViewHolder.expressRadio.setButtonTintList(colorStateList);
                cartItemViewHolder.scheduledDeliveryRadio.setButtonTintList(colorStateList);
                cartItemViewHolder.emailDeliveryRadio.setButtonTintList(colorStateList);
                // Hands the row position, the adapter's whole entry list and the STORE_PICKUP code
                // to onItemDeleted.
                cartItemAdapter.onItemDeleted.g(pickupPosition, cartItemAdapter.orderEntries, "STORE_PICKUP");
                return;
            case 1:
                CheckoutAdapter checkoutAdapter = (CheckoutAdapter) this.target;
                CheckoutAdapter.CheckoutItemHolder checkoutItemHolder = (CheckoutAdapter.CheckoutItemHolder) this.owner;
                ObjectRef popupRef = (ObjectRef) this.state;
                int giftPosition = this.position;
                Intrinsics.checkNotNullParameter(checkoutAdapter, "this$0");
                Intrinsics.checkNotNullParameter(checkoutItemHolder, "$holder");
                Intrinsics.checkNotNullParameter(popupRef, "$mPopup");
                AlertDialog.Builder builder = new AlertDialog.Builder(checkoutAdapter.activity);
                LayoutInflater layoutInflater = checkoutAdapter.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "mActivity.layoutInflater");
                View giftView = layoutInflater.inflate(R.layout.gift_wrap_message, null);
                builder.setView(giftView);
                ImageView imageView = (ImageView) giftView.findViewById(R.id.imageViewDialogCloseBtn);
                EditText editText = (EditText) giftView.findViewById(R.id.askQ);
                // The field is pre-filled with the holder's current message, so the dialog opens
                // on the saved text.
                editText.setText(checkoutItemHolder.giftWrapMessage.getText());
                AppCompatButton appCompatButton = (AppCompatButton) giftView.findViewById(R.id.submiutton);
                imageView.setOnClickListener(new SwitchClickListener(0, popupRef));
                // The save listener gets the editor, adapter, row position, holder and popup ref,
                // which is enough to write the text back and close the dialog.
                appCompatButton.setOnClickListener(new GiftMessageSaveListener(editText, checkoutAdapter, giftPosition, checkoutItemHolder, popupRef));
                Dialog dialog = builder.create();
                // Stored before show() so that both button listeners can find and dismiss this
                // dialog.
                popupRef.element = dialog;
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.transparent);
                }
                Object shownDialog = popupRef.element;
                Intrinsics.checkNotNull(shownDialog);
                ((AlertDialog) shownDialog).show();
                return;
            case 2:
                DeliveryModeAdapter deliveryModeAdapter = (DeliveryModeAdapter) this.target;
                DeliveryMode deliveryMode = (DeliveryMode) this.owner;
                DeliveryModeAdapter.DeliveryModeViewHolder deliveryModeViewHolder = (DeliveryModeAdapter.DeliveryModeViewHolder) this.state;
                int modePosition = this.position;
                Intrinsics.checkNotNullParameter(deliveryModeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(deliveryMode, "$data");
                Intrinsics.checkNotNullParameter(deliveryModeViewHolder, "$holder");
                // A row whose code differs from the adapter's selected mode is shown unchecked.
                if (!Intrinsics.areEqual(deliveryModeAdapter.selectedDeliveryMode.code, deliveryMode.code)) {
                    deliveryModeViewHolder.radioButton.setChecked(false);
                }
                if (Intrinsics.areEqual(deliveryMode.code, "scheduled-delivery")) {
                    // These listeners receive the adapter's selectedIndex (the entry's
                    // position), not this row's position.
                    deliveryModeAdapter.listener.onScheduleChanged(deliveryModeAdapter.selectedIndex);
                }
                // Both standard codes take the same path. For example, "standard-free" leads to
                // onModeSelected("standard-free", selectedIndex).
                if (Intrinsics.areEqual(deliveryMode.code, "standard-delivery") || Intrinsics.areEqual(deliveryMode.code, "standard-free")) {
                    DeliveryModeAdapter.DeliveryModeListener standardListener = deliveryModeAdapter.listener;
                    int standardIndex = deliveryModeAdapter.selectedIndex;
                    String standardCode = deliveryMode.code;
                    Intrinsics.checkNotNull(standardCode);
                    standardListener.onModeSelected(standardCode, standardIndex);
                }
                if (Intrinsics.areEqual(deliveryMode.code, "express-delivery")) {
                    DeliveryModeAdapter.DeliveryModeListener expressListener = deliveryModeAdapter.listener;
                    int expressIndex = deliveryModeAdapter.selectedIndex;
                    String expressCode = deliveryMode.code;
                    Intrinsics.checkNotNull(expressCode);
                    expressListener.onModeSelected(expressCode, expressIndex);
                }
                // The mode codes are mutually exclusive, so a click makes at most one listener
                // call, and an unrecognised code makes none.
                if (Intrinsics.areEqual(deliveryMode.code, "pickup-in-store")) {
                    deliveryModeAdapter.listener.onModeCleared(deliveryModeAdapter.selectedIndex);
                    return;
                }
                return;
            default:
                ProductAdapter productAdapter = (ProductAdapter) this.target;
                ProductModel productModel = (ProductModel) this.owner;
                ProductAdapter.DetailedViewHolder detailedViewHolder = (ProductAdapter.DetailedViewHolder) this.state;
                int productPosition = this.position;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                Intrinsics.checkNotNullParameter(productModel, "$data");
                Intrinsics.checkNotNullParameter(detailedViewHolder, "$productViewHolder");
                // toggleWishlist receives the flag's value from before the flip. A null flag
                // reaches it first and only then throws at the check below.
                productAdapter.toggleWishlist(productModel.code, detailedViewHolder, productModel.isAddedToWishlist, productPosition);
                Boolean addedToWishlist = productModel.isAddedToWishlist;
                Intrinsics.checkNotNull(addedToWishlist);
                productModel.isAddedToWishlist = Boolean.valueOf(!addedToWishlist.booleanValue());
                // The whole list is refreshed rather than a single row.
                productAdapter.notifyDataSetChanged();
                return;
        }
    }
}
