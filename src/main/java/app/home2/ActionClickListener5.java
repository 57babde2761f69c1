/*
 * One click listener class serves three adapters, and the type code picks which branch runs. The
 * first and second fields carry that row's view holder and one extra object, and each branch casts
 * them to its own types. A warranty click selects the tapped row and reports it. A cart click
 * either lowers the quantity through the adapter's five-argument callback or asks for the entry's
 * removal. A payment click checks an entered amount against the balance before passing it on.
 */
package app.home2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.CartItemAdapter;
import app.cart.ui.QuantityDecrementLambda;
import app.checkout.model.PaymentItemModel;
import api.model2.OrderEntry;
import ce.Function5;
import checkout.PaymentModeAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Everything the click needs is captured when the listener is built for a bound row, including the
 * position, which is not looked up again at click time.
 */
public final class ActionClickListener5 implements View.OnClickListener {
    // Selects the adapter this listener serves: 0 warranty, 1 cart item, otherwise payment mode.
    public final int type;
    /**
     * For type 0 this holds the warranty view holder and second holds the tint list. For type 1 it
     * is the cart view holder and the OrderEntry. Otherwise it is the PaymentItemModel and the
     * payment view holder.
     */
    public final Object first;
    public final Object second;
    /**
     * Each branch casts this to its own adapter class, so a type code paired with the wrong
     * adapter throws ClassCastException on click.
     */
    public final RecyclerView.Adapter adapter;

    public final int position;

    public ActionClickListener5(Object obj, Object obj2, RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {
        int type = this.type;
        final int position = this.position;
        final RecyclerView.Adapter adapter = this.adapter;
        switch (type) {
            case 0:
                WarrantyAdapter.WarrantyViewHolder warrantyViewHolder = (WarrantyAdapter.WarrantyViewHolder) this.first;
                ColorStateList colorStateList = (ColorStateList) this.second;
                WarrantyAdapter warrantyAdapter = (WarrantyAdapter) adapter;
                // The tapped radio is checked and tinted at once. The position is then recorded so
                // the next bind checks only this row, and the full list goes to the callback. The
                // closing notifyDataSetChanged rebinds every row, so the previously selected radio
                // is cleared by onBindViewHolder.
                warrantyViewHolder.radioButton.setChecked(true);
                warrantyViewHolder.radioButton.setButtonTintList(colorStateList);
                warrantyAdapter.selectedPosition = position;
                warrantyAdapter.onSelected.invoke(Integer.valueOf(position), warrantyAdapter.warranties);
                warrantyAdapter.notifyDataSetChanged();
                return;
            case 1:
                CartItemAdapter.CartItemViewHolder cartItemViewHolder = (CartItemAdapter.CartItemViewHolder) this.first;
                OrderEntry orderEntry = (OrderEntry) this.second;
                CartItemAdapter cartItemAdapter = (CartItemAdapter) adapter;
                // The current count is read from the displayed label, not from the model. parseInt
                // throws NumberFormatException if the label is not a plain integer.
                int parseInt = Integer.parseInt(cartItemViewHolder.itemCount.getText().toString());
                Integer minQuantity = orderEntry.product.minQuantity;
                Intrinsics.checkNotNull(minQuantity);
                // Above the product's minimum the click decrements, and at or below it the click
                // goes to removal. Example: a shown count of 3 with minimum 1 gives newCount 2,
                // while a shown 1 with minimum 1 takes the removal path.
                if (parseInt > minQuantity.intValue()) {
                    CharSequence text = cartItemViewHolder.itemCount.getText();
                    Intrinsics.checkNotNull(text);
                    int newCount = Integer.parseInt(text.toString()) - 1;
                    // The callback receives a QuantityDecrementLambda wrapping this holder, the
                    // product code, the new count, the entry number and false. This branch does
                    // not change the label itself.
                    Function5 function5 = cartItemAdapter.onDeliverySelected;
                    QuantityDecrementLambda quantityDecrementLambda = new QuantityDecrementLambda(cartItemViewHolder);
                    String productCode = orderEntry.product.code;
                    Intrinsics.checkNotNull(productCode);
                    Integer quantity = Integer.valueOf(newCount);
                    Integer entryNumber = orderEntry.entryNumber;
                    Intrinsics.checkNotNull(entryNumber);
                    function5.invoke(quantityDecrementLambda, productCode, quantity, entryNumber, Boolean.FALSE);
                    return;
                }
                Integer removedEntryNumber = orderEntry.entryNumber;
                Intrinsics.checkNotNull(removedEntryNumber);
                // The entry number and the captured position are reported through
                // onItemCountChanged. checkNotNull throws if the entry has no number.
                cartItemAdapter.onItemCountChanged.invoke(Integer.valueOf(removedEntryNumber.intValue()), Integer.valueOf(position));
                return;
            default:
                PaymentItemModel paymentItemModel = (PaymentItemModel) this.first;
                PaymentModeAdapter.PaymentModeViewHolder paymentModeViewHolder = (PaymentModeAdapter.PaymentModeViewHolder) this.second;
                PaymentModeAdapter paymentModeAdapter = (PaymentModeAdapter) adapter;
                // The flag passed to onAmountChanged is set only by an exact "loyalty" code.
                boolean isLoyalty = Intrinsics.areEqual(paymentItemModel.code, "loyalty");
                // The amount comes from the text field. Empty or non-numeric input shows a
                // validation message instead.
                double parseDouble = 0;
                boolean validAmount = true;
                try {
                    parseDouble = Double.parseDouble(paymentModeViewHolder.couponCodeField.getText().toString());
                } catch (NumberFormatException e) {
                    validAmount = false;
                }
                Float balance = paymentItemModel.balance;
                Intrinsics.checkNotNull(balance);
                if (!validAmount) {
                    Toast.makeText(paymentModeAdapter.activity, "enter a valid amount", 0).show();
                } else if (parseDouble > balance.floatValue()) {
                    Toast.makeText(paymentModeAdapter.activity, "amount should not exceed the balance", 0).show();
                } else {
                    paymentModeAdapter.listener.onAmountChanged(position, isLoyalty, parseDouble);
                }
                // This runs after the amount handling on every path. A row whose disabled flag is
                // Boolean.TRUE is hidden (8 is View.GONE), and null or false leave it as it is.
                if (Intrinsics.areEqual(paymentItemModel.disabled, Boolean.TRUE)) {
                    paymentModeViewHolder.paymentItemLayout.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
