/*
 * Handles a tap on a payment row's wallet checkbox. If any mode in the adapter's paymentModes is a
 * selected "creditsales" entry, the tap only unchecks the box. Otherwise the tapped item's
 * selected flag is flipped, the "ewallet" and "loyalty" entries are settled so the tapped one wins
 * over the other, and the whole list goes to the adapter's listener. After that, the captured
 * isLoyalty and isWallet refs and the checkbox state decide between reporting the position and
 * showing or hiding applyFieldLayout.
 */
package checkout;

import android.view.View;

import app.checkout.model.PaymentItemModel;


import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class WalletToggleClickListener implements View.OnClickListener {

    public final PaymentModeAdapter adapter;
    public final PaymentItemModel item;
    public final int position;
    public final ObjectRef isLoyalty;
    public final PaymentModeAdapter.PaymentModeViewHolder holder;
    public final ObjectRef isWallet;

    public WalletToggleClickListener(PaymentModeAdapter adapter,
            PaymentItemModel item,
            int position,
            ObjectRef isLoyalty,
            PaymentModeAdapter.PaymentModeViewHolder holder,
            ObjectRef isWallet) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.isLoyalty = isLoyalty;
        this.holder = holder;
        this.isWallet = isWallet;
    }

    @Override
    public final void onClick(View p1) {
        PaymentModeAdapter adapter = this.adapter;
        PaymentItemModel item = this.item;
        int position = this.position;
        ObjectRef isLoyalty = this.isLoyalty;
        PaymentModeAdapter.PaymentModeViewHolder holder = this.holder;
        ObjectRef isWallet = this.isWallet;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$itemsViewModel");
        Intrinsics.checkNotNullParameter(isLoyalty, "$isLoyalty");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(isWallet, "$isWallet");
        // A selected creditsales entry anywhere in the list blocks the rest of the handler.
        boolean hasActiveCreditSale = false;
        Iterator creditSaleIterator = adapter.paymentModes.iterator();
        while (creditSaleIterator.hasNext()) {
            PaymentItemModel creditSaleItem = (PaymentItemModel) creditSaleIterator.next();
            if (Intrinsics.areEqual(creditSaleItem.code, "creditsales")
                    && Intrinsics.areEqual(creditSaleItem.selected, true)) {
                hasActiveCreditSale = true;
            }
        }
        // While credit sales is selected, the checkbox is reset instead of toggled
        if (!hasActiveCreditSale) {
            Boolean newCheckState = item.selected;
            Intrinsics.checkNotNull(newCheckState);
            // item.selected must be non-null; the adjustments below may overwrite this flip.
            item.selected = !newCheckState;
            // These detached objects stand in when no ewallet or loyalty entry exists, so the
            // checks below still have an object to read.
            PaymentItemModel ewalletItem = new PaymentItemModel(0);
            PaymentItemModel loyaltyItem = new PaymentItemModel(0);
            int lastIndex = adapter.paymentModes.size() - 1;
            // Visits every index, so when a code appears more than once the last matching entry is
            // kept; an empty list skips the loop.
            if (lastIndex >= 0) {
                int i = 0;
                while (true) {
                    if (Intrinsics.areEqual(adapter.paymentModes.get(i).code, "ewallet")) {
                        ewalletItem = adapter.paymentModes.get(i);
                    }
                    if (Intrinsics.areEqual(adapter.paymentModes.get(i).code, "loyalty")) {
                        loyaltyItem = adapter.paymentModes.get(i);
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }

            Intrinsics.checkNotNull(loyaltyItem);
            // Example: loyalty is selected and the user taps ewallet. Whether the flip left
            // ewallet true or false, this block clears loyalty and sets ewallet true.
            if (Intrinsics.areEqual(loyaltyItem.selected, true)
                    && Intrinsics.areEqual(item.code, "ewallet")) {
                loyaltyItem.selected = false;
                Intrinsics.checkNotNull(ewalletItem);
                ewalletItem.selected = true;
            }

            Intrinsics.checkNotNull(ewalletItem);
            // Mirror of the block above for a tapped loyalty entry; each block needs a different
            // tapped code, so at most one of them fires.
            if (Intrinsics.areEqual(ewalletItem.selected, true)
                    && Intrinsics.areEqual(item.code, "loyalty")) {
                loyaltyItem.selected = true;
                ewalletItem.selected = false;
            }

            PaymentModeAdapter.PaymentModeListener listener = adapter.listener;
            ArrayList paymentModes = adapter.paymentModes;
            Intrinsics.areEqual(loyaltyItem.selected, true);
            listener.updatePaymentModes(paymentModes);
            Object loyaltyFlag = isLoyalty.element;
            PaymentModeAdapter.PaymentModeListener selectionListener;
            Object selectedFlag;
            // When isLoyalty holds true and the box is unchecked, the position is reported and the
            // tapped item is set selected, overriding the flip above.
            if (loyaltyFlag != null && Intrinsics.areEqual(loyaltyFlag, true)
                    && !holder.walletCheckBox.isChecked()) {
                selectionListener = adapter.listener;
                selectedFlag = isLoyalty.element;
            } else {
                Object walletFlag = isWallet.element;
                if (walletFlag == null || !Intrinsics.areEqual(walletFlag, true)
                        || holder.walletCheckBox.isChecked()) {
                    Iterator walletIterator2 = adapter.paymentModes.iterator();
                    while (walletIterator2.hasNext()) {
                        if (Intrinsics.areEqual(((PaymentItemModel) walletIterator2.next()).code,
                                "ewallet")) {
                            holder.walletCheckBox.isChecked();
                        }
                    }

                    // With neither flag path taken, applyFieldLayout follows the checkbox, and the
                    // tapped item keeps the value set above.
                    if (holder.walletCheckBox.isChecked()) {
                        holder.applyFieldLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    holder.applyFieldLayout.setVisibility(View.GONE);
                    return;
                }
                selectionListener = adapter.listener;
                selectedFlag = isWallet.element;
            }
            ((Boolean) selectedFlag).booleanValue();
            selectionListener.onPositionSelected(position);
            item.selected = true;
        } else {
            // Credit sales is active: the box is forced unchecked, and no flag or listener
            // changes.
            holder.walletCheckBox.setChecked(false);
        }
    }
}
