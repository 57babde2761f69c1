/*
 * Shows each checkout order entry as one list row with its product, price, quantity, credit note,
 * gift wrap, warranty, delivery mode and store-pickup fields. onCreateViewHolder builds a
 * CheckoutItemHolder that looks up every child view once. onBindViewHolder fills that holder from
 * the OrderEntry at the given position and attaches click listeners. Each listener receives the
 * position, this adapter and a set of per-row ObjectRef holders. The static bindDeliveryDays and
 * bindDeliveryTimeSlots take those same holders, pick the selected day or slot, and set an adapter
 * on the RecyclerView that the holder must already contain. Delivery dates are split apart, parsed
 * with ICU SimpleDateFormat and shown in the full date style.
 */
package checkout;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ActionClickListener;
import app.checkout.model.DeliverySlotModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import functions.Function1;
import functions.Function2;
import app.home2.ClickListener;
import app.home2.DateSlotAdapter;
import app.home2.ItemClickListener2;
import app.home2.ItemClickListener3;
import app.cart.ui.MultiActionClickListener;
import api.model2.DeliveryMode;
import api.model2.OrderEntry;
import api.model2.StoreModel;
import app.productdetail.adapter.TimeSlotAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref;
import runtime.Intrinsics;
import text.StringExtensions;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The adapter is also the DateSlotAdapter.DateSlotListener: bindDeliveryDays passes this instance
 * to each DateSlotAdapter it creates, so date picks there call back into onDateSelected here.
 */
public final class CheckoutAdapter extends RecyclerView.Adapter<CheckoutAdapter.CheckoutItemHolder> implements DateSlotAdapter.DateSlotListener {

    /**
     * The constructor stores this list by reference. getItemCount reads its size live, so any
     * change to the list must be followed by the usual RecyclerView notify calls.
     */
    public final ArrayList<OrderEntry> orderEntries;
    public final CheckoutActivity activity;
    /**
     * Callbacks supplied by the owner. They are stored as given and are not null-checked in the
     * constructor, unlike the list, the activity and the listener.
     */
    public final Function2<Function1<? super ArrayList<DeliverySlotModel>, Unit>, String, Unit> onDeliveryDateChanged;
    /**
     * bindDeliveryDays invokes this callback with the English name of the chosen day and a
     * callback that receives the resulting slot list.
     */
    public final Function2<String, Function1<? super ArrayList<DeliverySlotModel>, Unit>, Unit> onDeliveryDateSelected;
    public final Function2<Integer, ArrayList<OrderEntry>, Unit> onSlotSelected;
    public final Function2<String, Integer, Unit> onModeSelected;
    public final Function2<Integer, DeliverySlotModel, Unit> onTimeSlotSelected;
    /**
     * The constructor sets this to its last argument, so the checkout activity is the receiver.
     * The field is not final and can be replaced later.
     */
    public SelectionListener selectionListener;

    public CheckoutAdapter(
            ArrayList<OrderEntry> orderEntries,
            CheckoutActivity mActivity,
            Function2<Function1<? super ArrayList<DeliverySlotModel>, Unit>,
                    String, Unit> onDeliveryDateChanged,
            Function2<String, Function1<? super ArrayList<DeliverySlotModel>, Unit>, Unit>
                    onDeliveryDateSelected,
            Function2<Integer, ArrayList<OrderEntry>, Unit>
                    onSlotSelected,
            Function2<String, Integer, Unit>
                    onModeSelected,
            Function2<Integer, DeliverySlotModel, Unit> onTimeSlotSelected,
            CheckoutActivity AddGiftMessageClick
    ) {
        super();
        // Only these three arguments are null-checked. The five function arguments are assigned
        // without a check.
        Intrinsics.checkNotNullParameter("orderEntries", orderEntries);
        Intrinsics.checkNotNullParameter("mActivity", mActivity);
        Intrinsics.checkNotNullParameter("AddGiftMessageClick", AddGiftMessageClick);
        this.orderEntries = orderEntries;
        this.activity = mActivity;
        this.onDeliveryDateChanged = onDeliveryDateChanged;
        this.onDeliveryDateSelected = onDeliveryDateSelected;
        this.onSlotSelected = onSlotSelected;
        this.onModeSelected = onModeSelected;
        this.onTimeSlotSelected = onTimeSlotSelected;
        selectionListener = AddGiftMessageClick;
    }

    /**
     * Static helper for one row. The ObjectRef arguments let it share the selected day, the two
     * RecyclerViews and the selected date with the lambdas it creates. deliverySlotsRef must
     * already hold the day-slot RecyclerView before this is called.
     */
    public static void bindDeliveryDays(
            Ref.ObjectRef selectedDay,
            final CheckoutAdapter adapter,
            Ref.ObjectRef deliverySlotsRef,
            Ref.ObjectRef timeSlotsRef,
            Ref.ObjectRef selectedDateRef,
            ArrayList days
    ) {
        // The placeholder remains the selection when no entry in days is flagged selected.
        selectedDay.element = new DeliverySlotModel(0);
        int i = 0;
        for (int size = days.size(); i < size; i++) {
            // The loop does not stop at the first match, so when several days are flagged selected
            // the last one in the list wins.
            if (Intrinsics.areEqual(((DeliverySlotModel)days.get(i)).selected, Boolean.TRUE)) {
                Object item = days.get(i);
                Intrinsics.checkNotNullExpressionValue("list[i]", item);
                selectedDay.element = item;
            }
        }

        // This default is kept in three cases: the chosen model's selected flag is not TRUE, its
        // code passes the "Tues" check, or its code matches none of the prefixes. For example, a
        // selected code starting with "Wed" gives "Wednesday", while an unmatched code gives
        // "Tuesday".
        String dayName = "Tuesday";
        if (Intrinsics.areEqual(((DeliverySlotModel)selectedDay.element).selected, Boolean.TRUE)) {
            String dayCode = ((DeliverySlotModel)selectedDay.element).deliverySlotCode;
            Intrinsics.checkNotNull(dayCode);
            // Prefixes are tested in the order Mon, Tues, Wed, Thurs, Fri, Sat, Sun. Each branch
            // reads deliverySlotCode again and checks it for null before the prefix test.
            if (StringExtensions.startsWith(dayCode, "Mon")) {
                dayName = "Monday";
            } else {
                String dayCode2 = ((DeliverySlotModel)selectedDay.element).deliverySlotCode;
                Intrinsics.checkNotNull(dayCode2);
                if (!StringExtensions.startsWith(dayCode2, "Tues")) {
                    String dayCode3 = ((DeliverySlotModel)selectedDay.element).deliverySlotCode;
                    Intrinsics.checkNotNull(dayCode3);
                    if (StringExtensions.startsWith(dayCode3, "Wed")) {
                        dayName = "Wednesday";
                    } else {
                        String dayCode5 = ((DeliverySlotModel)selectedDay.element).deliverySlotCode;
                        Intrinsics.checkNotNull(dayCode5);
                        if (StringExtensions.startsWith(dayCode5, "Thurs")) {
                            dayName = "Thursday";
                        } else {
                            String dayCode6 = ((DeliverySlotModel)selectedDay.element).deliverySlotCode;
                            Intrinsics.checkNotNull(dayCode6);
                            if (StringExtensions.startsWith(dayCode6, "Fri")) {
                                dayName = "Friday";
                            } else {
                                String dayCode7 = ((DeliverySlotModel)selectedDay.element).deliverySlotCode;
                                Intrinsics.checkNotNull(dayCode7);
                                if (StringExtensions.startsWith(dayCode7, "Sat")) {
                                    dayName = "Saturday";
                                } else if (StringExtensions.startsWith(dayCode7, "Sun")) {
                                    dayName = "Sunday";
                                }
                            }
                        }
                    }
                }
            }
        }

        // The owner is asked for the slot list of the chosen day before the day list is rebuilt.
        // ListRefreshLambda receives the time-slot and selected-date holders so it can fill them
        // when the slots arrive.
        adapter.onDeliveryDateSelected.invoke(
                dayName, new ListRefreshLambda(timeSlotsRef, adapter, selectedDateRef));

        // PaymentRefreshLambda receives every shared holder, so picking another day can repeat
        // this same flow. The adapter itself is passed as the DateSlotListener.
        DateSlotAdapter dateAdapter = new DateSlotAdapter(days, adapter.activity,
                new PaymentRefreshLambda(selectedDay, adapter, deliverySlotsRef, timeSlotsRef, selectedDateRef),
                adapter);

        // The callback above has already run when this check is reached, so an empty holder fails
        // only after the owner has been asked for slots.
        Object slotsView = deliverySlotsRef.element;
        if (slotsView != null) {
            ((RecyclerView)slotsView).setAdapter(dateAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDeliverySlotsRecyclerView");
            throw null;
        }
    }

    /**
     * Same pattern as bindDeliveryDays, but for time slots. The last slot flagged selected becomes
     * selectedTime, and timeSlotsRef must already hold the time-slot RecyclerView.
     */
    public static void bindDeliveryTimeSlots(Ref.ObjectRef selectedTime, final CheckoutAdapter adapter, Ref.ObjectRef timeSlotsRef, ArrayList slots) {
        selectedTime.element = new DeliverySlotModel(0);
        int i = 0;
        // An empty list gives last = -1, so the loop is skipped and selectedTime keeps the
        // placeholder model.
        int last = slots.size() - 1;
        if (last >= 0) {
            while (true) {
                if (Intrinsics.areEqual(((DeliverySlotModel)slots.get(i)).selected, Boolean.TRUE)) {
                    Object item = slots.get(i);
                    Intrinsics.checkNotNullExpressionValue("list[i]", item);
                    selectedTime.element = item;
                }
                // The break at i == last ends the loop after the final index. This gives the same
                // bounds as a normal for loop over 0..last.
                if (i == last) {
                    break;
                }
                ++i;
            }
        }

        // ListUpdateLambda shares the selected-time and time-slot holders, so a tap on a slot can
        // update the same selection this method set.
        TimeSlotAdapter timeAdapter = new TimeSlotAdapter(slots, adapter.activity,
                new ListUpdateLambda(selectedTime, adapter, timeSlotsRef));
        Object timeView = timeSlotsRef.element;
        if (timeView != null) {
            ((RecyclerView)timeView).setAdapter(timeAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDeliveryTimeSlotRecyclerView");
            throw null;
        }
    }

    /**
     * Turns the slot's date text into a full-style date and fills the estimated-delivery label
     * with it. Parse errors reach the caller through rethrow.
     */
    @Override
    public void onDateSelected(final DeliverySlotModel slot) {
        try {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String datePart = slot.date;
            Intrinsics.checkNotNull(datePart);
            // The date text is expected to look like a date part, then "T", then a time part, then
            // "+" and an offset. Splitting on "T" and then on "+" keeps the date and the time and
            // drops the offset. A value without "T" has no index 1, and the lookup fails.
            List parts = StringExtensions.split(datePart, new String[]{"T"}, 0, 6);
            List timeParts = StringExtensions.split((String)parts.get(1), new String[]{"+"}, 0, 6);
            Object datePartValue = parts.get(0);
            Object timePart = timeParts.get(0);
            // The date part and the time part are joined with a space to match the "yyyy-MM-dd
            // HH:mm:ss" pattern above.
            Date parsedDate = inputFormat.parse(datePartValue + " " + timePart);
            // Style 0 is the ICU FULL date style, so the output includes the weekday and follows
            // the default locale.
            String newDateString = DateFormat.getDateInstance(0).format(parsedDate).toString();
            Intrinsics.checkNotNullExpressionValue("format(\n            mAct\u2026  newDateString\n        )",
                    String.format(this.activity.getString(R.string.estimated_delivery_date), newDateString));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * One row per order entry. An empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return orderEntries.size();
    }

    /**
     * Builds fresh ObjectRef holders on every bind, so a recycled holder never carries selection
     * state from another row. Parse and other checked exceptions are rethrown unchanged through
     * rethrow.
     */
    @Override
    public void onBindViewHolder(final CheckoutItemHolder holder, final int position) {
        try {
            ObjectRef stateRef = new ObjectRef<>();
            ObjectRef deliverySlotsRef = new ObjectRef<>();
            ObjectRef timeSlotsRef = new ObjectRef<>();
            ObjectRef selectedDateRef = new ObjectRef<>();
            // The selected date and time start as placeholder models. stateRef and the two
            // RecyclerView holders start empty until a listener fills them.
            selectedDateRef.element = new DeliverySlotModel(0);
            ObjectRef selectedTimeRef = new ObjectRef<>();
            selectedTimeRef.element = new DeliverySlotModel(0);
            Object orderEntryObject = orderEntries.get(position);

            Intrinsics.checkNotNullExpressionValue("orderEntries[position]", orderEntryObject);
            OrderEntry entry = (OrderEntry) orderEntryObject;

            // Styled Colors for Radio Buttons
            int[][] colorStates = {new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};
            // ColorStateList uses the first state spec that matches. The unchecked spec comes
            // first and gets the fixed color, and checked radios get primary_red.
            int[] colors = new int[]{-7829368, ContextCompat.getColor(this.activity, R.color.primary_red)};
            ColorStateList colorStateList = new ColorStateList(colorStates, colors);

            // Defining UI Actions according to the Entry Delivery Mode
            DeliveryMode deliveryMode = entry.deliveryMode;
            // "express-delivery" checks the express radio. Any other non-null mode checks the
            // general delivery radio. A null mode leaves both radios as they were.
            if (deliveryMode != null) {
                (Intrinsics.areEqual(deliveryMode.code, "express-delivery") ? holder.expressRadio : holder.deliveryModeRadio).setChecked(true);
            }

            // Product Credit Information
            Intrinsics.checkNotNull(entry.product);
            // The installment price is inserted into the on-credit label. Visibility values 0 and
            // 8 are View.VISIBLE and View.GONE.
            if (Intrinsics.areEqual(entry.product.isAvailableOnCredit, Boolean.TRUE)) {
                String creditMessage = String.format(activity.getResources().getString(
                                R.string.label_on_credit_amount), entry.installmentPrice);
                holder.creditText.setText(creditMessage);
                holder.creditText.setVisibility(0);
            } else {
                holder.creditText.setVisibility(8);
            }

            // Gift Wrap Visibility and Action
            Boolean giftWrapAllowed = entry.product.isGiftWrap;
            Boolean giftWrap = entry.giftWrap;
            // Gift-wrap controls appear only when the product allows gift wrap. Inside that
            // branch, the entry's own giftWrap flag decides whether the message button, message
            // and price are shown.
            if (Intrinsics.areEqual(giftWrapAllowed, Boolean.TRUE)) {
                holder.giftWrapCheckBox.setVisibility(0);
                // The check box is set from the entry's giftWrap flag, so a rebind restores the
                // ticked state for this entry.
                holder.warrantyCheckBox.setChecked(Intrinsics.areEqual(giftWrap, Boolean.TRUE));
                if (Intrinsics.areEqual(giftWrap, Boolean.TRUE)) {
                    holder.addMessageButton.setVisibility(0);
                    String giftWrapMessageText = entry.giftWrapMessage;
                    boolean hasMessage = giftWrapMessageText != null && giftWrapMessageText.length() > 0;
                    // An empty or null message puts back the "Add message" label and hides the
                    // title. Only a non-empty message switches the label to
                    // "edit" and shows the text.
                    if (hasMessage) {
                        holder.addMessageButton.setText(activity.getBaseContext().getString(R.string.edit));
                        holder.giftWrapMessageTitle.setVisibility(View.VISIBLE);
                        holder.giftWrapMessageTitle.setText(entry.giftWrapMessage);
                    } else {
                        holder.addMessageButton.setText("Add message");
                        holder.giftWrapMessageTitle.setVisibility(View.GONE);
                    }
                    // A missing giftWrapPrice passes null into the format, and String.format
                    // writes "null" into the label.
                    holder.additionalGiftWrapPrice.setText(String.format(activity.getString(R.string.label_additional_price), entry.giftWrapPrice != null ? entry.giftWrapPrice.formattedValue : null
                    ));
                } else {
                    holder.addMessageButton.setVisibility(View.GONE);
                    holder.giftWrapMessageTitle.setVisibility(View.GONE);
                }
            } else {
                holder.giftWrapCheckBox.setVisibility(8);
                holder.addMessageButton.setVisibility(8);
                holder.giftWrapMessageTitle.setVisibility(View.GONE);
            }

            // The listener receives the holder, this adapter and the position captured at bind
            // time.
            holder.warrantyCheckBox.setOnClickListener(new ItemClickListener2(holder, this, position, 3));

            // Store Name or Delivery Options
            Intrinsics.checkNotNull(entry.deliveryMode);
            // Standard delivery and any mode other than pickup hide the store block and still show
            // the delivery options. Only "pickup-in-store" shows the store block as well.
            if (!Intrinsics.areEqual(entry.deliveryMode.code, "standard-delivery")) {
                Intrinsics.checkNotNull(entry.deliveryMode);
                if (Intrinsics.areEqual(entry.deliveryMode.code, "pickup-in-store")) {
                    holder.storeNameLayout.setVisibility(View.VISIBLE);
                    holder.deliveryOptions.setVisibility(View.VISIBLE);
                    StoreModel store = entry.deliveryPointOfService;
                    if (store != null) {
                        holder.storeName.setText(String.valueOf(store.name));
                        holder.availableQuantity.setText(String.valueOf(entry.deliveryPointOfService.address.phone));
                    }
                } else {
                    holder.storeNameLayout.setVisibility(View.GONE);
                    holder.deliveryOptions.setVisibility(View.VISIBLE);
                }
            } else {
                holder.storeNameLayout.setVisibility(View.GONE);
                holder.deliveryOptions.setVisibility(View.VISIBLE);
            }

            // Change Store Option
            holder.changeStoreLink.setPaintFlags(holder.changeStoreLink.getPaintFlags() | 8);
            // Paint flag 8 is Paint.UNDERLINE_TEXT_FLAG and is OR-ed in, so other paint flags stay
            // set. The listener gets the bound position.
            holder.changeStoreLink.setOnClickListener(new ItemClickListener3(position, 4, this));

            // Product Details
            holder.productName.setText(entry.product != null ? entry.product.name : null);
            // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, for the old price, but the old price is
            // hidden right after.
            holder.oldPrice.setPaintFlags(holder.oldPrice.getPaintFlags() | 16);
            holder.oldPrice.setVisibility(View.GONE);
            // stateRef goes to this listener and to the delivery popup listener below, so both see
            // the same per-row state object.
            holder.addMessageButton.setOnClickListener(
                    new MultiActionClickListener(this, holder,
                            stateRef, position, 1)
            );
            holder.salePrice.setText(entry.entryDiscountPrice);
            holder.quantity.setText(String.valueOf(entry.quantity));

            // This branch sets the product name a second time. For gift cards the occasions text
            // replaces the name set earlier.
            Boolean isGiftCart = entry.product.isGiftCart;
            if (Intrinsics.areEqual(isGiftCart, Boolean.TRUE)) {
                holder.productName.setText(entry.occasions);
            } else {
                holder.productName.setText(entry.product != null ? entry.product.name : null);
            }

            holder.expressRadio.setOnClickListener(new app.home2.MultiActionClickListener(position, 3, holder, this));
            // The popup listener gets every per-row holder, the entry and the position. Any
            // handler it triggers therefore shares the refs that bindDeliveryDays and
            // bindDeliveryTimeSlots expect.
            holder.deliveryModeRadio.setOnClickListener(new DeliveryPopupClickListener(holder, colorStateList, this,
                    deliverySlotsRef, timeSlotsRef, entry, stateRef, selectedDateRef, selectedTimeRef, position));
            holder.expressRadio.setButtonTintList(colorStateList);
            holder.deliveryModeRadio.setButtonTintList(colorStateList);
            // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed. A new manager is set on
            // each bind.
            holder.deliveryModesRecyclerView.setLayoutManager(new LinearLayoutManager(holder.deliveryModesRecyclerView.getContext(), 1, false));

            ArrayList<DeliveryMode> supportedModes = entry.product.supportedDeliveryModes;

            // Each mode the product supports becomes a row, and the entry's current mode and
            // position are passed so the nested adapter can report the choice.
            DeliveryModeAdapter deliveryModeAdapter = new DeliveryModeAdapter(
                    supportedModes, this.activity, entry, entry.deliveryMode, position,
                    this.activity);

            holder.deliveryModesRecyclerView.setAdapter(deliveryModeAdapter);
            holder.deliveryOptions.setOnClickListener(new ActionClickListener(2, holder));

            // A null selectedWarranty hides the whole warranty block. When a warranty exists but
            // has no price, the name is shown and the price text keeps its last value.
            if (entry.selectedWarranty == null) {
                holder.warrantyInfo.setVisibility(8);
            } else {
                holder.warrantyInfo.setVisibility(0);
                holder.warrantyName.setText(entry.selectedWarranty.name);
                if (entry.selectedWarranty.price != null) {
                    Float warrantyPriceValue = entry.selectedWarranty.price.value;
                    Intrinsics.checkNotNull(warrantyPriceValue);
                    float warrantyPrice = warrantyPriceValue;
                    // The warranty price is shown with three decimals. String.format without a
                    // Locale uses the default format locale, so the decimal separator and digits
                    // follow the device settings.
                    String formattedPrice = String.format("%.3f", Arrays.copyOf(new Object[]{Float.valueOf(warrantyPrice)}, 1));
                    Intrinsics.checkNotNullExpressionValue("format(this, *args)", formattedPrice);
                    holder.warrantyPrice.setText("KD " + formattedPrice);
                }
            }

            // The delivery date uses the same T and + split and full-style formatting as
            // onDateSelected. The result is written as the delivery-by label, a space, then the
            // date.
            if (entry.deliveryInformation != null) {
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String datePart = entry.deliveryInformation.deliveryDate;
                Intrinsics.checkNotNull(datePart);
                List parts = StringExtensions.split(datePart, new String[]{"T"}, 0, 6);
                List timeParts = StringExtensions.split((String)parts.get(1), new String[]{"+"}, 0, 6);
                Object datePartValue = parts.get(0);
                Object timePart = timeParts.get(0);
                Date parsedDate = inputFormat.parse(datePartValue + " " + timePart);
                String newDateString = DateFormat.getDateInstance(0).format(parsedDate).toString();
                String concatenated = "" + this.activity.getString(R.string.label_delivery_by) + " ";
                String finalString = StringUtils.concat(concatenated, newDateString);
                holder.selectedSlot.setText(finalString);
            }

            Context context = this.activity;
            Intrinsics.checkNotNullParameter("context", context);
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences prefs = context.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", prefs);
            prefs.getString("user_uid", "");

            // Pickup rows show the civil ID field and the pickup-person spinner. Other modes hide
            // that whole section.
            if (Intrinsics.areEqual(entry.deliveryMode.code, "pickup-in-store")) {
                holder.civilIdNoInput.setText(entry.civilIdForPickup);
                // Index 0 and index 1 match the order of "Me" and "Others" in the list built
                // below.
                if (Intrinsics.areEqual(entry.selfPickup, Boolean.TRUE)) {
                    holder.personSpinner.setSelection(0);
                } else {
                    holder.personSpinner.setSelection(1);
                }
                holder.termsText.setPaintFlags(8 | holder.termsText.getPaintFlags());
                holder.anonymousPickupView.setVisibility(0);

                ArrayList pickupPersons = new ArrayList<String>();
                pickupPersons.add("Me");
                pickupPersons.add("Others");

                CheckoutActivity activityContext = this.activity;
                // A new ArrayAdapter is built on every bind of a pickup row. The same dropdown
                // layout is used for the closed spinner and for its dropdown.
                ArrayAdapter personAdapter = new ArrayAdapter(activityContext, android.R.layout.simple_spinner_dropdown_item, pickupPersons);

                personAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                holder.personSpinner.setAdapter(personAdapter);
                // The listener receives the holder, this adapter and the bound position.
                holder.addPickupPerson.setOnClickListener(
                        new ClickListener(holder, this, position, 2)
                );
            } else {
                holder.anonymousPickupView.setVisibility(8);
            }

            // The first product image is loaded with the placeholder shown while loading and on
            // error. The image path is added to a fixed base address.
            if (entry.product.images.size() > 0) {
                String imageUrl = StringUtils.concat("https://api.shop.example/", entry.product.images.get(0).url);
                CheckoutActivity activityContext = this.activity;
                Intrinsics.checkNotNull(activityContext);
                RequestBuilder<Drawable> imageRequest = CommonUtilsKt.loadGlideRequest(imageUrl,
                        Glide.get(activityContext).getRequestManagerRetriever().get(activityContext), R.mipmap.placeholder);
                imageRequest.error(R.mipmap.placeholder).into(holder.productImage);
            }

            String giftMedia = entry.media;
            // With neither product images nor gift media, any pending Glide load for this
            // ImageView is cancelled first. A load started for a recycled row then cannot replace
            // the placeholder.
            if (entry.product.images.size() == 0 && giftMedia == null) {
                Glide.get(this.activity).getRequestManagerRetriever().get(this.activity).clear(holder.productImage);
                holder.productImage.setImageResource(R.mipmap.placeholder);
            }
            // Gift media is loaded after the product image into the same ImageView. Glide swaps
            // the target's request, so media wins when both exist.
            if (giftMedia != null) {
                String imageUrl = StringUtils.concat("https://api.shop.example/", giftMedia);
                CheckoutActivity activityContext = this.activity;
                Intrinsics.checkNotNull(activityContext);
                RequestBuilder<Drawable> imageRequest = CommonUtilsKt.loadGlideRequest(imageUrl,
                        Glide.get(activityContext).getRequestManagerRetriever().get(activityContext), R.mipmap.placeholder);
                imageRequest.error(R.mipmap.placeholder).into(holder.productImage);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Each row view comes from layout_checkout_item with the parent and false passed to the
     * inflation helper, then goes into a new holder that looks up its children once.
     */
    @Override
    public CheckoutItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtilsKt.inflateItemView("parent", parent, R.layout.layout_checkout_item, parent, false);
        Intrinsics.checkNotNullExpressionValue("view", view);
        return new CheckoutItemHolder(view);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so the unchecked cast does nothing at
        // runtime. The original Throwable, checked or not, leaves unchanged, and the method never
        // returns normally.
        throw (T) thrown;
    }

    /**
     * The constructor's last argument is stored as this listener, so the checkout activity
     * receives these callbacks.
     */
    public interface SelectionListener {
        void onDeliveryModeChanged(int itemIndex, String modeCode, boolean isSelected);
        void onDateSelected(String date, int itemIndex, String isSlotItem);
        void onPickupPersonChanged(String person, int itemIndex);
        void onItemChecked(int position, String productCode, boolean checked);
        void saveMessage(String message, int position);
    }

    /**
     * Holds every child view of one checkout row. All lookups happen once in the constructor, and
     * each cast must match the view type in the layout or construction fails.
     */
    public static final class CheckoutItemHolder extends RecyclerView.ViewHolder {

        public final TextView giftWrapMessage;
        public final ImageView productImage;
        public final TextView productName;
        public final TextView salePrice;
        public TextView quantity;
        public TextView availableQuantity;
        public TextView storeName;
        public TextView oldPrice;
        public final ImageView expandIcon;
        public final LinearLayout deliveryOptions;
        public LinearLayout deliveryModes;
        public LinearLayout giftWrapCheckBox;
        public LinearLayout storeNameLayout;
        public final AppCompatButton addMessageButton;
        public RadioButton deliveryModeRadio;
        public RadioButton expressRadio;
        public LinearLayout warrantyInfo;
        public CheckBox warrantyCheckBox;
        public TextView giftWrapMessageTitle;
        public TextView warrantyName;
        public TextView warrantyPrice;
        public TextView selectedSlot;
        public TextView additionalGiftWrapPrice;
        public TextView changeStoreLink;
        public RecyclerView deliveryModesRecyclerView;
        public final View anonymousPickupView;
        public final Spinner personSpinner;
        public final EditText civilIdNoInput;
        public final ConstraintLayout addPickupPerson;
        public final TextView termsText;
        public final TextView creditText;

        /**
         * The lookups run in field order. Each result is null-checked before it is cast and
         * stored.
         */
        public CheckoutItemHolder(View itemView) {
            super(itemView);

            /* Bind UI Elements */
            View giftWrapMessageView = itemView.findViewById(
                    R.id.giftWrapMessage
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.giftWrapMessage)", giftWrapMessageView);
            giftWrapMessage = (TextView)giftWrapMessageView;
            View productImageView = itemView.findViewById(
                    R.id.productImage
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.productImage)", productImageView);
            productImage = (ImageView)productImageView;
            View productNameView = itemView.findViewById(
                    R.id.productName
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.productName)", productNameView);
            productName = (TextView)productNameView;
            View salePriceView = itemView.findViewById(
                    R.id.salePrice
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.salePrice)", salePriceView);
            salePrice = (TextView)salePriceView;
            View quantityView = itemView.findViewById(
                    R.id.quantity
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.quantity)", quantityView);
            quantity = (TextView)quantityView;
            View textView6 = itemView.findViewById(
                    R.id.textView6
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.textView6)", textView6);
            availableQuantity = (TextView)textView6;
            View storeNameView = itemView.findViewById(
                    R.id.storeName
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(\n \u2026 R.id.storeName\n        )", storeNameView);
            storeName = (TextView)storeNameView;
            View oldPriceView = itemView.findViewById(
                    R.id.oldPrice
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.oldPrice)", oldPriceView);
            oldPrice = (TextView)oldPriceView;
            View expandView = itemView.findViewById(
                    R.id.expand
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.expand)", expandView);
            expandIcon = (ImageView)expandView;
            View deliveryOptionsView = itemView.findViewById(
                    R.id.deliveryOptions
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.deliveryOptions)", deliveryOptionsView);
            deliveryOptions = (LinearLayout)deliveryOptionsView;
            View deliveryModesView = itemView.findViewById(
                    R.id.deliveryModes
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.deliveryModes)", deliveryModesView);
            deliveryModes = (LinearLayout)deliveryModesView;
            View checkBoxGiftWrapView = itemView.findViewById(
                    R.id.checkBoxGiftWrap
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.checkBoxGiftWrap)", checkBoxGiftWrapView);
            // This field holds a LinearLayout that wraps the gift-wrap controls, not a CheckBox,
            // and onBindViewHolder only toggles its visibility.
            giftWrapCheckBox = (LinearLayout)checkBoxGiftWrapView;
            View giftWrapInfoView = itemView.findViewById(
                    R.id.giftWrapInfo
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.giftWrapInfo)", giftWrapInfoView);
            // The giftWrapInfo view is found and cast here but kept only in this local.
            LinearLayout layout = (LinearLayout)giftWrapInfoView;
            View storeNameViewLayout = itemView.findViewById(
                    R.id.storeNameView
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(\n \u2026d.storeNameView\n        )", storeNameViewLayout);
            storeNameLayout = (LinearLayout)storeNameViewLayout;
            View addMessageView = itemView.findViewById(
                    R.id.addMessage
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.addMessage)", addMessageView);
            addMessageButton = (AppCompatButton)addMessageView;
            View deliveryModeRadioView = itemView.findViewById(
                    R.id.deliveryModeRadio
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.deliveryModeRadio)", deliveryModeRadioView);
            deliveryModeRadio = (RadioButton)deliveryModeRadioView;
            View expressRadioView = itemView.findViewById(
                    R.id.expressRadio
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.expressRadio)", expressRadioView);
            expressRadio = (RadioButton)expressRadioView;
            View warrantyInfoView = itemView.findViewById(
                    R.id.warrantyInfo
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(\n \u2026id.warrantyInfo\n        )", warrantyInfoView);
            warrantyInfo = (LinearLayout)warrantyInfoView;
            View checkBox3View = itemView.findViewById(
                    R.id.checkBox3
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.checkBox3)", checkBox3View);
            warrantyCheckBox = (CheckBox)checkBox3View;
            View giftWrapMessageTitleView = itemView.findViewById(
                    R.id.giftWrapMessage
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.giftWrapMessage)", giftWrapMessageTitleView);
            // This field and giftWrapMessage both hold the view with id giftWrapMessage. Text or
            // visibility set through either one changes the same view.
            giftWrapMessageTitle = (TextView)giftWrapMessageTitleView;
            View warrantyNameView = itemView.findViewById(
                    R.id.warrantyName
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.warrantyName)", warrantyNameView);
            warrantyName = (TextView)warrantyNameView;
            View warrantyPriceView = itemView.findViewById(
                    R.id.warrantyPrice
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.warrantyPrice)", warrantyPriceView);
            warrantyPrice = (TextView)warrantyPriceView;
            View selectedSlotView = itemView.findViewById(
                    R.id.selectedSlot
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.selectedSlot)", selectedSlotView);
            selectedSlot = (TextView)selectedSlotView;
            View additionalGiftWrapPriceView = itemView.findViewById(
                    R.id.additionalGiftWrapPrice
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.\u2026.additionalGiftWrapPrice)", additionalGiftWrapPriceView);
            additionalGiftWrapPrice = (TextView)additionalGiftWrapPriceView;
            View changeStoreLinkView = itemView.findViewById(
                    R.id.changeStoreLink
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.changeStoreLink)", changeStoreLinkView);
            changeStoreLink = (TextView)changeStoreLinkView;
            View deliveryModesRecyclerViewView = itemView.findViewById(
                    R.id.deliveryModesRecyclerView
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.\u2026eliveryModesRecyclerView)", deliveryModesRecyclerViewView);
            deliveryModesRecyclerView = (RecyclerView)deliveryModesRecyclerViewView;
            View anonymousPickupViewView = itemView.findViewById(
                    R.id.anonymousPickupView
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.anonymousPickupView)", anonymousPickupViewView);
            anonymousPickupView = anonymousPickupViewView;
            View personView = itemView.findViewById(
                    R.id.person
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.person)", personView);
            personSpinner = (Spinner)personView;
            View civilIdNoView = itemView.findViewById(
                    R.id.civilIdNo
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.civilIdNo)", civilIdNoView);
            civilIdNoInput = (EditText) civilIdNoView;
            // The watcher is attached once per holder in the constructor, so rebinding a recycled
            // holder never stacks more watchers on the field.
            civilIdNoInput.addTextChangedListener(new NoOpTextWatcher());
            View addPickupPersonView = itemView.findViewById(
                    R.id.addPickupPerson
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.addPickupPerson)", addPickupPersonView);
            addPickupPerson = (ConstraintLayout) addPickupPersonView;
            View tcText2View = itemView.findViewById(
                    R.id.tcText2
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.tcText2)", tcText2View);
            termsText = (TextView)tcText2View;
            View creditTextView = itemView.findViewById(
                    R.id.creditText
            );
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.creditText)", creditTextView);
            creditText = (TextView)creditTextView;
        }
    }
}
