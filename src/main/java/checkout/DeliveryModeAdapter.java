/*
 * Lists the available delivery modes as radio-button rows, checking the row whose code equals the
 * selected mode's code and choosing each row's subtitle from its code. onBindViewHolder runs a
 * fixed series of code checks. Rows passing a test against "standard" may show the product's
 * delivery date, and express shows a fixed label. Email and pickup hide the subtitle, and a
 * selected scheduled row shows the date from the order's delivery information. Each date is
 * rebuilt as a "yyyy-MM-dd HH:mm:ss" string, parsed and formatted as a date only. Any exception
 * thrown while binding leaves through rethrow.
 */
package checkout;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import api.model2.DeliveryInformation;
import api.model2.DeliveryMode;
import api.model2.OrderEntry;
import api.model2.Product;

import app.cart.ui.MultiActionClickListener;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemInflater;
import unnamed.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class DeliveryModeAdapter extends RecyclerView.Adapter {
    public final ArrayList<DeliveryMode> deliveryModes;
    public final Activity mActivity;
    public final OrderEntry checkoutData;
    /**
     * Compared by code with every row on each bind; its code must be non-null, because the
     * checkNotNull on it runs for every row.
     */
    public final DeliveryMode selectedDeliveryMode;
    public final int selectedIndex;
    public DeliveryModeAdapter.DeliveryModeListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The whole bind sits inside this try, not only the date parsing, so any Throwable raised
        // while binding passes through rethrow unchanged.
        try {
            DeliveryModeAdapter.DeliveryModeViewHolder deliveryModeViewHolder = (DeliveryModeAdapter.DeliveryModeViewHolder) holder;
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{
                            android.R.attr.state_checked}},
                    new int[]{
                            -7829368,
                            ContextCompat.getColor(
                                    mActivity,
                                    R.color.primary_red)
                    });
            Object modeItem = deliveryModes.get(position);
            Intrinsics.checkNotNullExpressionValue(modeItem, "deliveryModes[position]");
            DeliveryMode deliveryMode = (DeliveryMode) modeItem;
            // Clearing and hiding the subtitle first for the two standard codes stops a recycled
            // holder from keeping an earlier row's subtitle, while the selected standard row can
            // still reveal its date further down.
            if (Intrinsics.areEqual(deliveryMode.code, "standard-delivery") || Intrinsics.areEqual(deliveryMode.code, "standard-free")) {
                deliveryModeViewHolder.subtitleText.setText("");
                deliveryModeViewHolder.subtitleText.setVisibility(View.GONE);
            }
            // Checked is set from whether this row's code equals the selected code.
            deliveryModeViewHolder.radioButton.setChecked(Intrinsics.areEqual(selectedDeliveryMode.code, deliveryMode.code));

            String selectedCode = selectedDeliveryMode.code;
            Intrinsics.checkNotNull(selectedCode);
            // The selected code and this row's code must both pass the same ke.k_2.Y test with
            // "standard" before the product date is considered; failing either test skips the
            // block.
            if (ke.k_2.Y(selectedCode, "standard")) {
                String modeCode = deliveryMode.code;
                Intrinsics.checkNotNull(modeCode);
                if (ke.k_2.Y(modeCode, "standard")) {
                    // Same equality as the earlier setChecked, so the checked state of rows
                    // reaching this line stays as it was.
                    deliveryModeViewHolder.radioButton.setChecked(Intrinsics.areEqual(selectedCode, modeCode));
                    OrderEntry entry = checkoutData;
                    // From here on, checkoutData and its product must be non-null, or checkNotNull
                    // throws.
                    Intrinsics.checkNotNull(entry);
                    Product product = entry.product;
                    Intrinsics.checkNotNull(product);
                    // Only the selected row gets the date, and only when the product carries one;
                    // other rows keep the subtitle state set above.
                    if (product.deliveryDate != null && Intrinsics.areEqual(selectedDeliveryMode.code, deliveryMode.code)) {
                        deliveryModeViewHolder.subtitleText.setVisibility(View.VISIBLE);
                        // The pattern matches the string built below: the date part, a space, then
                        // the time of day.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        OrderEntry currentEntry = checkoutData;
                        Intrinsics.checkNotNull(currentEntry);
                        Product currentProduct = currentEntry.product;
                        Intrinsics.checkNotNull(currentProduct);
                        String deliveryDate = currentProduct.deliveryDate;
                        // Split "<date>T<time>+<offset>" into its date and time parts
                        List deliveryTim;
                        if (deliveryDate != null) {
                            deliveryTim = ke.k_2.n0(deliveryDate, new String[]{"T"}, 0, 6);
                        } else {
                            deliveryTim = null;
                        }
                        String timePart;
                        if (deliveryTim != null) {
                            // get(1) needs the list to have a second element; a list with one
                            // element throws IndexOutOfBoundsException out of the bind.
                            timePart = (String) deliveryTim.get(1);
                        } else {
                            timePart = null;
                        }
                        List timeParts;
                        if (timePart != null) {
                            timeParts = ke.k_2.n0(timePart, new String[]{"+"}, 0, 6);
                        } else {
                            timeParts = null;
                        }
                        // A null left by either branch above stops here with a
                        // NullPointerException, so these nullable steps never yield a partial
                        // date.
                        Intrinsics.checkNotNull(deliveryTim);
                        Object datePart = deliveryTim.get(0);
                        Intrinsics.checkNotNull(timeParts);
                        // Only the first element of timeParts is used, so later elements never
                        // reach the parser.
                        Object timeOfDay = timeParts.get(0);
                        Date deliveryDay = simpleDateFormat.parse(datePart + " " + timeOfDay);
                        // getDateInstance formats only the date of the parsed value, so the time
                        // used for parsing does not appear in the subtitle.
                        String formattedDate = StringUtils.concat("", DateFormat.getDateInstance(0).format(deliveryDay));
                        // The formatted date is substituted into label_delivery_date through
                        // String.format.
                        String subtitle = String.format(mActivity.getString(R.string.label_delivery_date), formattedDate);
                        Intrinsics.checkNotNullExpressionValue(subtitle, "format(\n                …eryDate\n                )");
                        deliveryModeViewHolder.subtitleText.setText(subtitle);
                    }
                }
            }

            TextView nameView = deliveryModeViewHolder.nameText;
            String modeName = deliveryMode.name;
            Intrinsics.checkNotNull(modeName);
            nameView.setText(modeName);
            // Express replaces the subtitle text and makes it visible.
            boolean codeMatches = Intrinsics.areEqual(deliveryMode.code, "express-delivery");
            if (codeMatches) {
                deliveryModeViewHolder.subtitleText.setText(mActivity.getString(R.string.label_express_del_in_3_hrs));
                deliveryModeViewHolder.subtitleText.setVisibility(View.VISIBLE);
            }

            codeMatches = Intrinsics.areEqual(deliveryMode.code, "email-delivery");
            if (codeMatches) {
                deliveryModeViewHolder.subtitleText.setVisibility(View.GONE);
            }

            codeMatches = Intrinsics.areEqual(deliveryMode.code, "scheduled-delivery");
            if (codeMatches) {
                // A null checkoutData throws a NullPointerException here for any scheduled row.
                if (checkoutData.deliveryInformation != null) {
                    // The subtitle is replaced only when scheduled is also the selected mode;
                    // otherwise a scheduled row keeps whatever subtitle state it had.
                    if (Intrinsics.areEqual(selectedDeliveryMode.code, "scheduled-delivery")) {
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        DeliveryInformation deliveryInformation = checkoutData.deliveryInformation;
                        Intrinsics.checkNotNull(deliveryInformation);
                        // This date comes from the order's delivery information, not from the
                        // product date used by the standard block, and is parsed the same way.
                        String selectedDate = deliveryInformation.deliveryDate;
                        List deliveryTim2;
                        if (selectedDate != null) {
                            deliveryTim2 = ke.k_2.n0(selectedDate, new String[]{"T"}, 0, 6);
                        } else {
                            deliveryTim2 = null;
                        }
                        String selectedTime;
                        if (deliveryTim2 != null) {
                            selectedTime = (String) deliveryTim2.get(1);
                        } else {
                            selectedTime = null;
                        }
                        List selectedTimeParts;
                        if (selectedTime != null) {
                            selectedTimeParts = ke.k_2.n0(selectedTime, new String[]{"+"}, 0, 6);
                        } else {
                            selectedTimeParts = null;
                        }
                        Intrinsics.checkNotNull(deliveryTim2);
                        Object selectedDay = deliveryTim2.get(0);
                        Intrinsics.checkNotNull(selectedTimeParts);
                        Object selectedTimeOfDay = selectedTimeParts.get(0);
                        Date dateDelivery = simpleDateFormat2.parse(selectedDay + " " + selectedTimeOfDay);
                        String formattedDelivery = StringUtils.concat("", DateFormat.getDateInstance(0).format(dateDelivery));
                        String scheduledSubtitle = String.format(mActivity.getString(R.string.label_delivery_date), formattedDelivery);
                        Intrinsics.checkNotNullExpressionValue(scheduledSubtitle, "format(\n                …eryDate\n                )");
                        deliveryModeViewHolder.subtitleText.setText(scheduledSubtitle);
                        deliveryModeViewHolder.subtitleText.setVisibility(View.VISIBLE);
                    }
                }
            }

            codeMatches = Intrinsics.areEqual(deliveryMode.code, "standard-delivery");
            if (!codeMatches) {
                codeMatches = Intrinsics.areEqual(deliveryMode.code, "standard-free");
            }

            // The express, email, scheduled and pickup checks test different exact codes, so a row
            // enters at most one of them; a code matching none keeps the subtitle left on its
            // holder.
            if (Intrinsics.areEqual(deliveryMode.code, "pickup-in-store")) {
                deliveryModeViewHolder.subtitleText.setText("");
                deliveryModeViewHolder.subtitleText.setVisibility(View.GONE);
            }

            // A new listener on each bind carries this adapter, the mode, the holder, the current
            // position and the constant 2, so a recycled holder never reports an old row.
            deliveryModeViewHolder.radioButton.setOnClickListener(
                    new MultiActionClickListener(this, deliveryMode, deliveryModeViewHolder, position, 2));
        } catch (Throwable thrown) {
            // rethrow always throws; the throw keyword only lets the compiler see that the catch
            // block ends here.
            throw rethrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = ItemInflater.inflateItemView(
                "parent",
                parent,
                R.layout.layout_checkout_delivery_mode,
                parent,
                false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new DeliveryModeViewHolder(view);
    }

    /**
     * checkoutData is the only object argument not passed to Intrinsics.checkNotNullParameter, yet scheduled-delivery rows
     * dereference it.
     */
    public DeliveryModeAdapter(ArrayList deliveryModes, CheckoutActivity mActivity, OrderEntry checkoutData, DeliveryMode selectedDeliveryMode, int selectedDeliveryModePosition, CheckoutActivity deliveryModeCheckoutInterface) {
        super();
        // Four arguments are checked for null. The activity and the listener share the type
        // CheckoutActivity, which must implement DeliveryModeListener for the listener assignment
        // to compile.
        Intrinsics.checkNotNullParameter(deliveryModes, "deliveryModes");
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(selectedDeliveryMode, "selectedDeliveryMode");
        Intrinsics.checkNotNullParameter(deliveryModeCheckoutInterface, "deliveryModeCheckoutInterface");
        this.deliveryModes = deliveryModes;
        this.mActivity = mActivity;
        this.checkoutData = checkoutData;
        this.selectedDeliveryMode = selectedDeliveryMode;
        // Stored from the position argument; onBindViewHolder decides the checked row by code, not
        // by this index.
        this.selectedIndex = selectedDeliveryModePosition;
        this.listener = deliveryModeCheckoutInterface;
    }

    @Override
    public final int getItemCount() {
        return deliveryModes.size();
    }

    // Rethrows checked exceptions (such as date parse failures) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast does nothing at run time and the caller infers T as
        // RuntimeException, so the original throwable, checked or not, propagates with its own
        // type.
        throw (T) thrown;
    }

    public interface DeliveryModeListener {
        void onModeSelected(String code, int position);
        void onScheduleChanged(int position);
        void onModeCleared(int position);
    }

    public static final class DeliveryModeViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;
        public TextView nameText;
        public TextView subtitleText;

        public DeliveryModeViewHolder(View itemView) {
            // Every lookup is checked, so a layout missing any of the four ids fails when the
            // holder is created, before any bind.
            super(itemView);
            View layoutView = itemView.findViewById(R.id.deliveryModeLayout);
            Intrinsics.checkNotNullExpressionValue(layoutView, "itemView.findViewById(\n \u2026iveryModeLayout\n        )");
            LinearLayout deliveryModeLayout = (LinearLayout) layoutView;
            View nameView = itemView.findViewById(R.id.deliveryModeName);
            Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(\n \u2026eliveryModeName\n        )");
            nameText = (TextView) nameView;
            View radioView = itemView.findViewById(R.id.deliveryModeRadio);
            Intrinsics.checkNotNullExpressionValue(radioView, "itemView.findViewById(\n \u2026liveryModeRadio\n        )");
            radioButton = (RadioButton) radioView;
            View subtitleView = itemView.findViewById(R.id.modeSubtitle);
            Intrinsics.checkNotNullExpressionValue(subtitleView, "itemView.findViewById(\n \u2026id.modeSubtitle\n        )");
            subtitleText = (TextView) subtitleView;
        }
    }
}
