/*
 * Binds a list of payment options to RecyclerView rows. Codes "ewallet" and "loyalty" get a
 * wallet-style row with a checkbox, amount field and balance label, and every other code gets a
 * plain row with a radio button, name and icon. Binding reads the shared paymentModes list by
 * position. When paymentSettings is present, binding also overrides the row with amounts already
 * applied. Row clicks go to listener objects built with the position and this adapter, and
 * PaymentModeViewHolder looks up its views once so recycled rows reuse them.
 */
package checkout;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;

import api.model2.SubTotal;
import app.checkout.model.PaymentItemModel;
import app.home2.ActionClickListener5;
import app.home2.ItemClickListener;
import app.payment.model.UpdatePaymentModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Row count and content follow paymentModes. The two SubTotal values adjust each other's balance
 * figure in the wallet and loyalty rows.
 */
public final class PaymentModeAdapter extends RecyclerView.Adapter<PaymentModeAdapter.PaymentModeViewHolder> {
    /**
     * Held by reference as passed in, so rows read the caller's own list and reflect its changes
     * once the adapter is notified.
     */
    public final ArrayList<PaymentItemModel> paymentModes;
    /**
     * Stored as received. The cast only narrows the wildcard parameter type, and these callbacks
     * are not null-checked, so either may be null.
     */
    public final Function1<Integer, Unit> onItemSelected;
    public final Activity activity;
    public final Function1<Integer, Unit> onItemAction;
    /**
     * Host callback target; the constructor rejects null.
     */
    public final PaymentModeListener listener;
    /**
     * Its value is subtracted from the balance shown in the "ewallet" row.
     */
    public SubTotal loyaltyModel;
    /**
     * Its value is subtracted from the balance shown in the "loyalty" row.
     */
    public SubTotal walletModel;
    /**
     * Applied payment state. It may be null, and binding then skips the applied-amount override.
     */
    public UpdatePaymentModel paymentSettings;


    /**
     * For callers without applied payment settings; delegates with a null paymentSettings.
     */
    public PaymentModeAdapter(
            final ArrayList<PaymentItemModel> paymentModeList, final Function1<? super Integer, Unit> onItemSelected,
                              Activity mActivity, final Function1<? super Integer, Unit> onItemAction,
                              PaymentModeListener paymentModeInterface, SubTotal loyaltyModel, SubTotal walletModel
    ) {
        this(paymentModeList, onItemSelected, mActivity, onItemAction, paymentModeInterface, loyaltyModel, walletModel,
                null);
    }

    /**
     * The Kotlin runtime checks throw a NullPointerException for a null list, activity, listener
     * or either SubTotal model. The two callbacks and updatePaymentModel may be null.
     */
    public PaymentModeAdapter(
            ArrayList<PaymentItemModel> paymentModeList,
            Function1<? super Integer, Unit> onItemSelected,
            Activity mActivity,
            Function1<? super Integer, Unit> onItemAction,
            PaymentModeListener paymentModeInterface,
            SubTotal loyaltyModel,
            SubTotal walletModel,
            UpdatePaymentModel updatePaymentModel
    ) {
        super();
        Intrinsics.checkNotNullParameter(paymentModeList, "paymentModeList");
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(paymentModeInterface, "paymentModeInterface");
        Intrinsics.checkNotNullParameter(loyaltyModel, "loyaltyModel");
        Intrinsics.checkNotNullParameter(walletModel, "walletModel");

        this.onItemSelected = (Function1<Integer, Unit>) onItemSelected;
        activity = mActivity;


        this.onItemAction = (Function1<Integer, Unit>) onItemAction;
        listener = paymentModeInterface;
        this.paymentModes = paymentModeList;
        this.loyaltyModel = loyaltyModel;
        this.walletModel = walletModel;
        this.paymentSettings = updatePaymentModel;
    }


    /**
     * Rebuilds every part of a recycled row from the item at position i: checkbox state, then the
     * applied-amount override, then the layout chosen by code, then click listeners, then the
     * icon. The order matters, because the override can force the checkbox on after it was set
     * from selected.
     */
    @Override
    public void onBindViewHolder(final PaymentModeViewHolder paymentModeViewHolder, int i) {
        // Holders handed to the checkbox listener. They stay null when paymentSettings is null;
        // otherwise they record whether this row is the applied loyalty or applied wallet row.
        Ref.ObjectRef loyaltyFound = new Ref.ObjectRef();
        Ref.ObjectRef walletFound = new Ref.ObjectRef();

        // Built on each bind. The first state set, the negated checked attribute, matches an
        // unchecked button and gives gray; the second matches a checked one and gives primary_red.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},  // Not checked
                        new int[]{android.R.attr.state_checked}    // Checked
                },
                new int[]{
                        Color.GRAY,  // Not checked color
                        ContextCompat.getColor(activity, R.color.primary_red)    // Checked color
                }
        );

        PaymentItemModel paymentItemModel = paymentModes.get(i);
        Intrinsics.checkNotNullExpressionValue(paymentItemModel, "paymentModeList[position]");
        // selected must be non-null, or this throws before any view changes. The checkbox state
        // then decides whether the amount entry area is shown.
        Intrinsics.checkNotNull(paymentItemModel.selected);
        paymentModeViewHolder.walletCheckBox.setChecked((boolean) paymentItemModel.selected);
        if (paymentModeViewHolder.walletCheckBox.isChecked()) {
            paymentModeViewHolder.applyFieldLayout.setVisibility(View.VISIBLE);
        } else {
            paymentModeViewHolder.applyFieldLayout.setVisibility(View.GONE);
        }

       
        paymentModeViewHolder.radioButton.setButtonTintList(colorStateList);

        // Applied settings take precedence over selected. A "loyalty" row with useLoyalty true, or
        // an "ewallet" row with useEwallet true, gets its applied amount written into the field,
        // the area shown and the checkbox checked. At most one branch matches a row, since the
        // code checks differ.
        if (paymentSettings != null) {
            loyaltyFound.element = ((Intrinsics.areEqual(paymentSettings.useLoyalty, true)) && (Intrinsics.areEqual(paymentItemModel.code, "loyalty")));
            walletFound.element = ((Intrinsics.areEqual(paymentSettings.useEwallet, true)) && (Intrinsics.areEqual(paymentItemModel.code, "ewallet")));

            if ((Boolean) loyaltyFound.element) {
                // Once the flag is true the applied amount object must be non-null, or this
                // throws.
                Intrinsics.checkNotNull(paymentSettings.appliedLoyaltyPoints);
                paymentModeViewHolder.couponCodeField.setText(String.valueOf(paymentSettings.appliedLoyaltyPoints.value));
                paymentModeViewHolder.applyFieldLayout.setVisibility(View.VISIBLE);
                paymentModeViewHolder.walletCheckBox.setChecked(true);
            } else if ((Boolean) walletFound.element) {
                Intrinsics.checkNotNull(paymentSettings.redeemEwalletAmount);
                paymentModeViewHolder.couponCodeField.setText(String.valueOf(paymentSettings.redeemEwalletAmount.value));
                paymentModeViewHolder.applyFieldLayout.setVisibility(View.VISIBLE);
                paymentModeViewHolder.walletCheckBox.setChecked(true);
            }
        }


        // "ewallet" and "loyalty" show the wallet layout and hide the plain one. Every other code,
        // null included, shows the plain payment layout.
        if (Intrinsics.areEqual(paymentItemModel.code, "ewallet")) {
            paymentModeViewHolder.walletLayout.setVisibility(View.VISIBLE);
            paymentModeViewHolder.normalPaymentLayout.setVisibility(View.GONE);
            // The label is set only when balance is non-null and above zero; otherwise this bind
            // leaves its text as it was.
            if (paymentItemModel.balance != null) {
                if ((paymentItemModel.balance > 0)) {
                    Float walletBalance = paymentItemModel.balance;
                    Intrinsics.checkNotNull(walletBalance);
                    // Wallet balance minus the loyalty model's value, formatted to three decimals.
                    // For example, balance 10.5 and loyalty value 2.25 give "8.250", which is then
                    // put into the label through its format placeholder.
                    walletBalance = walletBalance - loyaltyModel.value;
                    String balanceLabel = activity.getString(R.string.label_available_wallet_balance);
                    Object[] formatArgs = new Object[]{walletBalance};
                    String formattedBalance = String.format("%.3f", Arrays.copyOf(formatArgs, formatArgs.length));
                    Intrinsics.checkNotNullExpressionValue(formattedBalance, "format(this, *args)");
                    // The label resource needs one string format specifier for the amount to
                    // appear.
                    String balanceText = String.format(balanceLabel, formattedBalance);
                    Intrinsics.checkNotNullExpressionValue(balanceText, "format(\n                \u2026tring()\n                )");
                    paymentModeViewHolder.availableBalanceLabel.setText(balanceText);
                }
            }

        } else if (Intrinsics.areEqual(paymentItemModel.code, "loyalty")) {
            paymentModeViewHolder.walletLayout.setVisibility(View.VISIBLE);
            paymentModeViewHolder.normalPaymentLayout.setVisibility(View.GONE);
            // Of the two wallet-style codes, only the loyalty row sets its title from the item
            // name.
            paymentModeViewHolder.titleView.setText(paymentItemModel.name);
            if (paymentItemModel.balance != null) {
                if ((paymentItemModel.balance > 0)) {
                    Float loyaltyBalance = paymentItemModel.balance;
                    Intrinsics.checkNotNull(loyaltyBalance);
                    // Mirror of the wallet case: loyalty balance minus the wallet model's value,
                    // so 20 and 5 give "15.000".
                    loyaltyBalance = loyaltyBalance - walletModel.value;
                    String balanceLabel = activity.getString(R.string.label_loyalty_balance);
                    Object[] formatArgs = new Object[]{loyaltyBalance};
                    String formattedBalance = String.format("%.3f", Arrays.copyOf(formatArgs, formatArgs.length));
                    Intrinsics.checkNotNullExpressionValue(formattedBalance, "format(this, *args)");
                    String balanceText = String.format(balanceLabel, formattedBalance);
                    Intrinsics.checkNotNullExpressionValue(balanceText, "format(\n                \u2026tring()\n                )");
                    paymentModeViewHolder.availableBalanceLabel.setText(balanceText);
                }
            }
            // Loyalty rows prompt for points in the amount field.
            paymentModeViewHolder.couponCodeField.setHint("Enter Points");
        } else {
            paymentModeViewHolder.walletLayout.setVisibility(View.GONE);
            paymentModeViewHolder.normalPaymentLayout.setVisibility(View.VISIBLE);
            paymentModeViewHolder.paymentModeName.setText(paymentItemModel.name);
            // Same item as paymentItemModel, read again by position; its selected flag was already
            // checked non-null above.
            Boolean selected = paymentModes.get(i).selected;
            Intrinsics.checkNotNull(selected);
            paymentModeViewHolder.radioButton.setChecked(selected);
            // Only plain rows get a radio click handler, built with this position, the constant 5
            // and this adapter.
            paymentModeViewHolder.radioButton.setOnClickListener(new ItemClickListener(i, 5, this));
        }
        CheckBox walletCheckBox = paymentModeViewHolder.walletCheckBox;
        // The checkbox listener is set on every row, plain ones included. It gets the item, the
        // position, both holders and the view holder so it can act on this row's views.
        walletCheckBox.setOnClickListener(new WalletToggleClickListener(this, paymentItemModel, i, loyaltyFound,
                paymentModeViewHolder, walletFound));

        // Built per bind with the item, holder, adapter, position and the constant 2.
        paymentModeViewHolder.updateButton.setOnClickListener(new ActionClickListener5(paymentItemModel, paymentModeViewHolder,
                this, i, 2));
        String code;
        int iconRes;
        // "creditcard", "knet" and "creditsales" have their own images. A null code or any other
        // code falls back to the placeholder.
        if (((code = paymentItemModel.code) != null)) {
            switch (code) {
                case "creditcard":
                    iconRes = R.mipmap.credit_card;
                    break;
                case "knet":
                    iconRes = R.mipmap.knet;
                    break;
                case "creditsales":
                    iconRes = R.mipmap.contract;
                    break;
                default:
                    iconRes = R.mipmap.placeholder;
            }
        } else {
            iconRes = R.mipmap.placeholder;
        }

        // Glide loads into the row image and replaces any earlier request made for this view by a
        // previous bind.
        Glide.with(activity).load(iconRes).into(paymentModeViewHolder.paymentModeImage);
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself; every row
     * comes from the same layout.
     */
    @Override
    public PaymentModeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View paymentModeView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_payment_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(paymentModeView, "view");

        return new PaymentModeViewHolder(paymentModeView);
    }

    /**
     * Equals the list size, so an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return paymentModes.size();
    }

    /**
     * Caches the row's child views so binds don't repeat the lookups. A lookup whose id is absent
     * from the layout throws a NullPointerException, and a cast that doesn't match the layout's
     * view type throws a ClassCastException.
     */
    public static final class PaymentModeViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout paymentItemLayout;
        public RadioButton radioButton;
        public TextView paymentModeName;
        public TextView titleView;
        public EditText couponCodeField;
        public TextView availableBalanceLabel;
        public ImageView paymentModeImage;
        public LinearLayout normalPaymentLayout;
        public LinearLayout walletLayout;
        public CheckBox walletCheckBox;
        public LinearLayout applyFieldLayout;
        public AppCompatButton updateButton;

        public PaymentModeViewHolder(View view) {
            super(view);
            View found = view.findViewById(R.id.paymentItemViewParent);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.paymentItemViewParent)");
            this.paymentItemLayout = (LinearLayout) found;
            found = view.findViewById(R.id.paymentItemRadio);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.paymentItemRadio)");
            this.radioButton = (RadioButton) found;
            found = view.findViewById(R.id.paymentModeName);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.paymentModeName)");
            this.paymentModeName = (TextView) found;

            found = view.findViewById(R.id.title);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.title)");

            this.titleView = (TextView) found;

            found = view.findViewById(R.id.couponCode);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.couponCode)");

            this.couponCodeField = (EditText) found;

            found = view.findViewById(R.id.availableBalanceLabel);

            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.availableBalanceLabel)");

            this.availableBalanceLabel = (TextView) found;

            found = view.findViewById(R.id.paymentModeImage);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.paymentModeImage)");
            this.paymentModeImage = (ImageView) found;

            found = view.findViewById(R.id.normalPayment);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.normalPayment)");
            this.normalPaymentLayout = (LinearLayout) found;

            found = view.findViewById(R.id.walletLayout);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.walletLayout)");
            this.walletLayout = (LinearLayout) found;

            found = view.findViewById(R.id.wallet);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.wallet)");
            this.walletCheckBox = (CheckBox) found;

            found = view.findViewById(R.id.applyField);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.applyField)");
            this.applyFieldLayout = (LinearLayout) found;

            found = view.findViewById(R.id.update);
            Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.update)");
            this.updateButton = (AppCompatButton) found;

        }

    }

    /**
     * Implemented by the host to hear about payment list updates, checkbox toggles, the selected
     * position and amount changes.
     */
    public interface PaymentModeListener {
        void updatePaymentModes(ArrayList<PaymentItemModel> paymentModes);

        void onPaymentChecked(int position, boolean checked, Double amount);

        void onPositionSelected(int position);

        void onAmountChanged(int position, boolean isLoyalty, double amount);
    }
}
