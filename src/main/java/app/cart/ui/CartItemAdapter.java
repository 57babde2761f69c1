/*
 * Turns each cart order entry into one RecyclerView row showing quantity, price (the base price
 * struck through when a discount applies), gift wrap, warranty, image, name, an on-credit label,
 * and a delivery-mode choice built from the product's supported modes. onBindViewHolder reads the
 * entry, sets the row's views, then attaches listener objects that are handed this adapter, the
 * holder, the entry or the position; the caller-supplied function fields are public, so those
 * objects can reach them. For the scheduled-delivery popup, each bind creates fresh Ref.ObjectRef
 * boxes and gives them to the popup listener. bindDeliveryDays and bindDeliveryTimeSlots take
 * boxes of the same kind, record the selected slot and install slot adapters into a RecyclerView
 * that the caller must have stored first. applyDeliveryModeSelection checks a delivery radio and
 * colors its label, and onDateSelected writes an estimated date into estimatedDeliveryDate, which
 * has to be assigned before any date is picked.
 */
package app.cart.ui;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Ref;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ClickHandler;
import app.account.IntentClickListener;
import app.address.AddressDto;
import app.cart.CartFragment;
import app.checkout.model.DeliverySlotModel;
import app.home2.ActionClickListener;
import app.home2.ActionClickListener5;
import app.home2.ClickListener;
import app.home2.DateSlotAdapter;
import app.home2.DetailClickListener;
import app.home2.ItemClickListener3;
import app.home2.MultiActionClickListener;
import app.model3.ProductOptionDataModel;
import app.productdetail.adapter.TimeSlotAdapter;
import ui.address.PositionClickListener;

import api.model2.DeliveryInformation;
import api.model2.DeliveryMode;
import api.model2.OrderEntry;
import api.model2.Product;
import api.model2.SelectedWarrantyModel;
import api.model2.StoreModel;
import api.model2.SubTotal;

import ce.Function0;
import ce.Function1;
import ce.Function2;
import ce.Function3;
import ce.Function5;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ProductDetailPage;

import de.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ke.StringsKt;

import kotlin.Unit;

import unnamed.CommonUtilsKt;

/**
 * Implements DateSlotAdapter.DateSlotListener so that the DateSlotAdapter built in
 * bindDeliveryDays, which is given this adapter as its listener, can report a chosen slot back
 * through onDateSelected(DeliverySlotModel).
 */
public final class CartItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DateSlotAdapter.DateSlotListener {
    // Shows the estimated delivery date once a date slot is selected
    public TextView estimatedDeliveryDate;
    // List of order entries to display in the adapter
    public final ArrayList<OrderEntry> orderEntries;
    // Activity used for resources, images and navigation
    public final Activity activity;
    /**
     * Caller-supplied callback taking two Integers. Nothing in this class invokes it, and because
     * it is public it can be reached by the listener objects constructed with this adapter.
     */
    public final Function2<Integer, Integer, Unit> onItemCountChanged;
    /**
     * Callback taking a Function0, a String, two Integers and a Boolean. Like every function field
     * set in the constructor, it is stored as given, is never null-checked, and is not invoked in
     * this class.
     */
    public final Function5<Function0<Unit>, String, Integer, Integer, Boolean, Unit> onDeliverySelected;
    /**
     * Callback taking an Integer, an ArrayList of OrderEntry and a String; stored from the
     * constructor and not called here.
     */
    public final Function3<Integer, ArrayList<OrderEntry>, String, Unit> onItemDeleted;
    /**
     * Single-Integer callback, stored from the constructor and not invoked in this class.
     */
    public final Function1<Integer, Unit> onItemRemoved;
    /**
     * Takes an inner function that accepts a list of DeliverySlotModel, plus a String. Because the
     * outer function returns Unit, whoever invokes it receives the slots through that inner
     * function rather than as a return value.
     */
    public final Function2<Function1<? super ArrayList<DeliverySlotModel>, Unit>, String, Unit> onSlotsRequested;
    // Requests the time slots of the selected delivery day
    public final Function2<String, Function1<? super ArrayList<DeliverySlotModel>, Unit>, Unit> onDateSelected;
    /**
     * Callback taking an Integer and a DeliverySlotModel; stored from the constructor and not
     * invoked in this class.
     */
    public final Function2<Integer, DeliverySlotModel, Unit> onDeliveryDayChanged;

    // Listener for delivery-related events
    public CartItemAdapter.DeliverySelectionListener deliveryListener;


    /**
     * Rows map one-to-one to orderEntries. The constructor stores the caller's list itself rather
     * than a copy, so any change the caller makes to that list must be followed by a RecyclerView
     * notify call before onBindViewHolder indexes it again.
     */
    @Override
    public int getItemCount() {
        return orderEntries.size();
    }

    /**
     * Implemented by CartFragment, since the constructor stores a CartFragment in the field of
     * this type. Both callbacks carry an adapter position, and neither is called anywhere in this
     * class.
     */
    public interface DeliverySelectionListener {
        void onWarrantyRemoveClicked(int position);


        void onDeliveryOptionSelected(String deliveryMode, int position);

    }


    /**
     * viewType is ignored, so every row gets the same layout and the same holder type.
     */
    @Override
    public CartItemAdapter.CartItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate layout for each cart item
        View view = CommonUtilsKt.inflateView("parent", parent, R.layout.layout_cart_item, parent, false);
        Intrinsics.checkNotNullExpressionValue("view", view);
        return new CartItemAdapter.CartItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder never returns any other holder type.
        CartItemViewHolder cartItemHolder = (CartItemAdapter.CartItemViewHolder) holder;

        // References shared with the scheduled delivery popup
        Ref.ObjectRef selectedSlot = new Ref.ObjectRef();
        // Fresh boxes per bind mean a rebound row never shares popup state with the entry it
        // showed before. In this method only the scheduled-delivery radio listener built near the
        // end receives them.
        Ref.ObjectRef deliverySlotsRecyclerView = new Ref.ObjectRef();
        Ref.ObjectRef dateRef = new Ref.ObjectRef();
        Ref.ObjectRef dateView = new Ref.ObjectRef();
        // dateView and timeView start out holding a DeliverySlotModel built with 0 instead of
        // null, so reading them before any choice yields an object; selectedSlot,
        // deliverySlotsRecyclerView and dateRef start empty.
        dateView.element = new DeliverySlotModel(0);
        Ref.ObjectRef timeView = new Ref.ObjectRef();
        timeView.element = new DeliverySlotModel(0);

        // Create color state list for radio button selected/unselected states
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked} // checked
        };
        int[] thumbColors = new int[]{
                Color.GRAY, // unchecked color
                ContextCompat.getColor(activity, R.color.primary_red) // checked color (primary red)
        };
        // ColorStateList uses the first state set that matches a view's state. The unchecked and
        // checked sets exclude each other, so each radio is gray when unchecked and primary red
        // when checked. The same list goes to the four radio tints below and to the pickup and
        // change-store listeners.
        ColorStateList colorStateList = new ColorStateList(states, thumbColors);


        // Get the current order entry for this position
        OrderEntry data = orderEntries.get(position);
        Intrinsics.checkNotNullExpressionValue("orderEntries[position]", data);
        cartItemHolder.itemCount.setText(String.valueOf(data.quantity));

        // Price with discount
        String formattedPrice = String.valueOf(data.basePrice != null ? data.basePrice.formattedValue : null);
        SpannableString spannableString = new SpannableString(formattedPrice);

        // A null totalEntryDiscount counts as 0.0, and only a strictly positive value takes the
        // discount branch. With 5.0, the discount price is shown and a span from index 0 to the
        // full length strikes through the whole base price. With 0.0 or a negative value, only the
        // base price is shown, in its default color.
        double entryDiscount = data.totalEntryDiscount != null ? data.totalEntryDiscount.doubleValue() : 0.0;
        if (entryDiscount > 0) {

            // Show the discount price
            cartItemHolder.entryDiscountPrice.setVisibility(VISIBLE);
            cartItemHolder.entryDiscountPrice.setText(data.entryDiscountPrice);

            // Strike-through the sale price if there's a discount
            spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Change the sale price color to black
            cartItemHolder.salePrice.setTextColor(ContextCompat.getColor(activity, R.color.black));
        } else {
            cartItemHolder.entryDiscountPrice.setVisibility(GONE);
            // Restores the color captured in the holder constructor. Without this, a recycled
            // holder that last showed a discounted entry would keep the black set in the branch
            // above.
            cartItemHolder.salePrice.setTextColor(cartItemHolder.defaultSalePriceColors);
        }

        //  Set the sale price text (with or without discount)
        cartItemHolder.salePrice.setText(spannableString);

        cartItemHolder.cartItemLayout.setOnClickListener(new NoOpClickListener());

        // The sold-individually lock is skipped when product is null, but the warranty step
        // further down asserts the same product non-null, so a bind cannot complete without one.
        if (data.product != null) {
            // Only an explicit false hides the delete button and locks the quantity controls. Any
            // other value, null included, shows and unlocks them.
            if (Intrinsics.areEqual(data.product.soldIndividually, false)) {
                cartItemHolder.deleteCartItemBtn.setVisibility(GONE);
                cartItemHolder.layoutAdjustCount.setAlpha((float) (0.4));
                cartItemHolder.decreaseNumber.setEnabled(false);
                cartItemHolder.increaseNumber.setEnabled(false);
            } else {
                cartItemHolder.deleteCartItemBtn.setVisibility(VISIBLE);
                cartItemHolder.layoutAdjustCount.setAlpha(1f);
                cartItemHolder.decreaseNumber.setEnabled(true);
                cartItemHolder.increaseNumber.setEnabled(true);
            }
        }

        // Check if the item has gift wrap option
        Boolean giftWrap = data.giftWrap;
        // The flag is asserted before the negation unboxes it, so every entry must carry an
        // explicit true or false for giftWrap.
        Intrinsics.checkNotNull(giftWrap);
        if (!giftWrap) {
            // Hide gift wrap section if not applicable
            cartItemHolder.giftWrapInfo.setVisibility(View.GONE);
            cartItemHolder.giftWrapChargeLabel.setVisibility(View.GONE);
        } else {
            // Format and display gift wrap charge label with additional price
            String addOnPrice = activity.getString(R.string.label_additional_price);
            SubTotal giftWrapPrice = data.giftWrapPrice;
            // label_additional_price is used as a format pattern with exactly one argument, the
            // gift wrap price's formattedValue, and the result becomes the charge label.
            addOnPrice = String.format(addOnPrice, giftWrapPrice != null ? giftWrapPrice.formattedValue : null);
            Intrinsics.checkNotNullExpressionValue("format(\n                \u2026mattedValue\n            )", addOnPrice);
            cartItemHolder.giftWrapChargeLabel.setText(addOnPrice);
            cartItemHolder.giftWrapInfo.setVisibility(VISIBLE);
            cartItemHolder.giftWrapChargeLabel.setVisibility(VISIBLE);
        }

        // Set up click listeners for warranty change and remove buttons
        cartItemHolder.warrantyChange.setOnClickListener(new PositionClickListener(CartItemAdapter.this, position, 1));
        // This listener and the warranty-change listener above capture the position as it was at
        // bind time. If rows shift without a rebind, they still carry the old index.
        cartItemHolder.warrantyRemove.setOnClickListener(new ItemClickListener3(position, 2, CartItemAdapter.this));

        // Check if product has multiple warranty options
        Product product = data.product;
        Intrinsics.checkNotNull(product);
        ArrayList<ProductOptionDataModel> warranties = product.warranties;
        Intrinsics.checkNotNull(warranties);
        // With a warranties list of size 2 or more, the add-extended-warranty button shows; with
        // size 1 or 0 it hides. The selected-warranty check right after can hide it again.
        if (warranties.size() > 1) {
            // Show "Add Extended Warranty" button if more than one warranty option
            cartItemHolder.addExtendedWarranty.setVisibility(VISIBLE);
        } else {
            // Hide if only one or no warranty option available
            cartItemHolder.addExtendedWarranty.setVisibility(GONE);
        }

        // Check if a warranty is already selected for this order entry
        if (data.selectedWarranty != null) {
            // Hide extended warranty button since warranty is already added
            cartItemHolder.addExtendedWarranty.setVisibility(GONE);
            // Show warranty info section
            cartItemHolder.warrantyInfo.setVisibility(VISIBLE);
            // Set warranty name
            cartItemHolder.warrantyName.setText(String.valueOf(data.selectedWarranty.name));
            // Display warranty price if available
            if (data.selectedWarranty.price != null) {
                // Reached only for a non-null price; with a null price, the warrantyPrice text is
                // left as it was. A selected warranty always hides the add button, however many
                // options exist, and shows the warranty info section with its name.
                SelectedWarrantyModel warranty = data.selectedWarranty;
                Intrinsics.checkNotNull(warranty);
                SubTotal price = warranty.price;
                Intrinsics.checkNotNull(price);
                cartItemHolder.warrantyPrice.setText(price.formattedValue);
            }
        } else {
            // Hide warranty info if no warranty is selected
            cartItemHolder.warrantyInfo.setVisibility(GONE);
        }
        // Check if product has images available
        if (data.product.images.size() > 0) {

            // Build correct URL  for product image
            String positionImageUrl = "https://api.shop.example/" + data.product.images.get(0).url;

            // Load and set product image using custom Glide extension
            CommonUtilsKt.loadGlideRequest(
                    positionImageUrl,
                    Glide.with(activity),
                    R.mipmap.placeholder
            )
                    .error(R.mipmap.placeholder)
                    .into(cartItemHolder.productImage);
        }

        // images is used without a null check, and only its element 0 is loaded. When media is
        // non-null, the second load targets the same ImageView, and Glide replaces the earlier
        // request on that view, so the media image wins over the product image.
        String media = data.media;

        // Check if product image is available from media
        if (media != null) {
            // Build correct URL  using media path
            String mediaUrl = "https://api.shop.example/" + media;

            // Load and set product image using custom Glide extension
            CommonUtilsKt.loadGlideRequest(
                    mediaUrl,
                    Glide.with(activity),
                    R.mipmap.placeholder
            )
                    .error(R.mipmap.placeholder)
                    .into(cartItemHolder.productImage);
        }


        // Check if cart item is a gift cart
        if (Intrinsics.areEqual(data.product.isGiftCart, true)) {
            // Show name/occasions
            cartItemHolder.productName.setText(data.occasions);
        } else {
            // Show default product name
            cartItemHolder.productName.setText(data.product != null ? data.product.name : null);
        }


        // Set click listener for the extended warranty button
        cartItemHolder.addExtendedWarranty.setOnClickListener(new ActionClickListener(CartItemAdapter.this, position, 3));

        // Set tint color for all delivery mode radio buttons
        cartItemHolder.collectRadio.setButtonTintList(colorStateList);
        // All four radios share one tint list; which one is checked is decided by
        // applyDeliveryModeSelection, called from the delivery-mode branches below.
        cartItemHolder.doorDeliveryRadio.setButtonTintList(colorStateList);
        cartItemHolder.expressRadio.setButtonTintList(colorStateList);
        cartItemHolder.scheduledDeliveryRadio.setButtonTintList(colorStateList);

        //   Set click listeners for increase/decrease buttons
        cartItemHolder.increaseNumber.setOnClickListener(new QuantityOrPostClickListener(
                cartItemHolder, data, CartItemAdapter.this, 0));

        cartItemHolder.deleteCartItemBtn.setOnClickListener(new DetailClickListener(data,
                CartItemAdapter.this, position, 1));

        // The decrease listener gets the holder, the entry and the position, while the increase
        // listener above gets the holder and entry but no position.
        cartItemHolder.decreaseNumber.setOnClickListener(new ActionClickListener5(
                cartItemHolder, data, CartItemAdapter.this, position, 1));

        // Any exception in the pickup block, including a null deliveryMode, is swallowed here. The
        // same null is asserted again outside any try further down, so it still stops the bind
        // there.
        try {


            // Get delivery mode selected  for this item
            DeliveryMode selectedMode = data.deliveryMode;
            Intrinsics.checkNotNull(selectedMode);
            // Codes are matched exactly, so a mode whose code differs in spelling or case does not
            // select pickup.
            if (Intrinsics.areEqual(selectedMode.code, "pickup-in-store")) {
                //   If the delivery mode is pickup in store
                applyDeliveryModeSelection(cartItemHolder, this, "pickup-in-store");

                // Store name and address are written only when the store, its name, its address
                // and that address's formattedAddress are all non-null. If any of these is
                // missing, both text views keep their previous content; for example, a store with
                // a name but a null address leaves both untouched.
                StoreModel store = data.deliveryPointOfService;
                if (store != null && store.name != null) {
                    // Check if store address exists and  set store name and address
                    Intrinsics.checkNotNull(store);
                    if (store.address != null) {
                        StoreModel pointOfService = data.deliveryPointOfService;
                        Intrinsics.checkNotNull(pointOfService);
                        AddressDto address = pointOfService.address;
                        Intrinsics.checkNotNull(address);
                        if (address.formattedAddress != null) {
                            // Convert store  and set name
                            String storeName = String.valueOf(data.deliveryPointOfService.name);
                            cartItemHolder.storeName.setText(storeName);

                            //  convert and set address
                            String storeAddress = String.valueOf(data.deliveryPointOfService.address.formattedAddress);
                            cartItemHolder.storeAddress.setText(storeAddress);
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }


        // Get delivery mode selected for this item
        DeliveryMode currentMode = data.deliveryMode;
        // Asserted outside any try, so an entry without a deliveryMode cannot be bound.
        // standard-delivery and standard-free take the label date from product.deliveryDate, while
        // scheduled-delivery takes it from deliveryInformation.
        Intrinsics.checkNotNull(currentMode);

        // Check if delivery mode is "standard-delivery"  by code
        if (Intrinsics.areEqual(currentMode.code, "standard-delivery")) {

            // Mark standard delivery mode as selected
            applyDeliveryModeSelection(cartItemHolder, this, "standard-delivery");

            // Show scheduled delivery date info
            cartItemHolder.scheduledDeliveryInfo.setVisibility(VISIBLE);

            // Any exception in this block is swallowed. That includes get(1) on a list with fewer
            // than two elements, or a joined string that does not match "yyyy-MM-dd HH:mm:ss". The
            // label, already made visible, is then hidden again.
            try {
                // Convert delivery date  format
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Product itemProduct = data.product;
                Intrinsics.checkNotNull(itemProduct);
                String deliveryDate = itemProduct.deliveryDate;
                Intrinsics.checkNotNull(deliveryDate);


                // Parse the delivery date
                List dateParts = StringsKt.n0(deliveryDate, new String[]{"T"}, 0, 6);
                List timeParts = StringsKt.n0((String) dateParts.get(1), new String[]{"+"}, 0, 6);
                // Element 0 of the n0 result on "T" is joined by one space with element 0 of the
                // n0 result of element 1 on "+". The joined text must fit yyyy-MM-dd HH:mm:ss for
                // parse to succeed; otherwise the catch hides the label.
                Date parsedDate = inputFormat.parse((String) dateParts.get(0) + " " + timeParts.get(0));

                // Style 0 is DateFormat.FULL, so the label shows a full-length date formatted for
                // the device's default locale.
                String date = DateFormat.getDateInstance(0).format(parsedDate);

                // The visible text is the label_delivery_by string, one space, then the formatted
                // date.
                String text = activity.getString(R.string.label_delivery_by) + " ";
                text = text + date;

                // Show the delivery date
                cartItemHolder.scheduledDeliveryInfo.setText(text);
            } catch (Exception ignored) {
                cartItemHolder.scheduledDeliveryInfo.setVisibility(GONE);
            }

        } else {
            // Check if delivery mode is "standard-free" by code
            currentMode = data.deliveryMode;
            Intrinsics.checkNotNull(currentMode);

            // This chain tests standard-free first, by negation. A code that is not free goes on
            // to the express, scheduled and email tests in turn. pickup-in-store, already handled
            // in the try above, passes through all of them without effect, and an unrecognised
            // code checks no radio here.
            if (!Intrinsics.areEqual(currentMode.code, "standard-free")) {
                // Check if delivery mode is "express-delivery" by code
                currentMode = data.deliveryMode;
                Intrinsics.checkNotNull(currentMode);
                if (Intrinsics.areEqual(currentMode.code, "express-delivery")) {
                    applyDeliveryModeSelection(cartItemHolder, this, "express-delivery");
                } else {

                    currentMode = data.deliveryMode;
                    Intrinsics.checkNotNull(currentMode);
                    if (Intrinsics.areEqual(currentMode.code, "scheduled-delivery")) {


                        // Checks the scheduled radio before the date step, so the radio state is
                        // set even when deliveryInformation is null or its date fails to parse.
                        applyDeliveryModeSelection(cartItemHolder, this, "scheduled-delivery");

                        // The date label is shown only when deliveryInformation exists. The catch
                        // here is empty, so a parse failure leaves the label visible with whatever
                        // text it already held.
                        DeliveryInformation deliveryInfo = data.deliveryInformation;
                        if (deliveryInfo != null) {
                            cartItemHolder.scheduledDeliveryInfo.setVisibility(VISIBLE);

                            try {
                                // Parse delivery date from deliveryInformation
                                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                DeliveryInformation information = data.deliveryInformation;
                                Intrinsics.checkNotNull(information);
                                String rawDate = information.deliveryDate;
                                Intrinsics.checkNotNull(rawDate);

                                // Split and clean the date string
                                List dateParts = StringsKt.n0(rawDate, new String[]{"T"}, 0, 6);
                                List timeParts = StringsKt.n0((String) dateParts.get(1), new String[]{"+"}, 0, 6);

                                Date parsedDate = inputFormat.parse((String) dateParts.get(0) + " " + timeParts.get(0));

                                // Format for display
                                String dateLabel = activity.getString(R.string.label_delivery_by) + " ";
                                dateLabel += DateFormat.getDateInstance(0).format(parsedDate);
                                cartItemHolder.scheduledDeliveryInfo.setText(dateLabel);

                                cartItemHolder.scheduledDeliveryLayout.setVisibility(VISIBLE);

                            } catch (Exception ignored) {
                            }
                        }
                    } else {//email
                        // Email delivery never goes through applyDeliveryModeSelection, which has
                        // no email case. Here it only hides the store address; its radio is set in
                        // the supported-modes loop further down.
                        currentMode = data.deliveryMode;
                        Intrinsics.checkNotNull(currentMode);
                        if (Intrinsics.areEqual(currentMode.code, "email-delivery")) {
                            cartItemHolder.storeAddressLayout.setVisibility(GONE);
                        }
                    }

                }


            } else {

                // standard-free checks the same door-delivery radio as standard-delivery, because
                // applyDeliveryModeSelection treats both codes alike.
                applyDeliveryModeSelection(cartItemHolder, this, "standard-free");
                cartItemHolder.scheduledDeliveryInfo.setVisibility(VISIBLE);

                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Product itemProduct = data.product;
                    Intrinsics.checkNotNull(itemProduct);
                    String deliveryDate = itemProduct.deliveryDate;
                    Intrinsics.checkNotNull(deliveryDate);


                    List dateParts = StringsKt.n0(deliveryDate, new String[]{"T"}, 0, 6);
                    List timeParts = StringsKt.n0((String) dateParts.get(1), new String[]{"+"}, 0, 6);
                    Date parsedDate = inputFormat.parse((String) dateParts.get(0) + " " + (String) timeParts.get(0));
                    String dateText = DateFormat.getDateInstance(0).format(parsedDate);
                    String deliveryByLabel = activity.getString(R.string.label_delivery_by);

                    dateText = (deliveryByLabel + " ") + dateText;
                    cartItemHolder.scheduledDeliveryInfo.setText(dateText);
                } catch (Exception ignored) {
                    cartItemHolder.scheduledDeliveryInfo.setVisibility(GONE);
                }
            }


        }


        // Each delivery radio gets its own listener object. Of the radios, only the pickup
        // listener receives colorStateList, and only the scheduled listener receives the per-bind
        // popup boxes.
        cartItemHolder.emailDeliveryRadio.setOnClickListener(new ClickHandler(2, cartItemHolder));

        cartItemHolder.collectRadio.setOnClickListener(new PickupClickListener(data, cartItemHolder, CartItemAdapter.this, position, colorStateList));
        cartItemHolder.doorDeliveryRadio.setOnClickListener(new MultiActionClickListener(position, 2, cartItemHolder, CartItemAdapter.this));

        // The listener holds the boxes created at the start of this bind, together with the
        // position, so anything it stores in them stays tied to this row until the next bind
        // replaces the listener.
        cartItemHolder.scheduledDeliveryRadio.setOnClickListener(new DeliverySlotPopupClickListener(
                data,
                cartItemHolder,
                CartItemAdapter.this,
                deliverySlotsRecyclerView,
                dateRef,
                selectedSlot,
                dateView,
                timeView,
                position
        ));
        cartItemHolder.expressRadio.setOnClickListener(new ClickListener(cartItemHolder, CartItemAdapter.this, position, 1));

        // Reset the delivery mode grid before adding the supported modes
        cartItemHolder.deliveryModeRadioView.setVisibility(VISIBLE);

        // The option containers are made visible again because the loop below only decides whether
        // each one is in the grid, not whether it is visible.
        cartItemHolder.collectRadioView.setVisibility(VISIBLE);

        cartItemHolder.expressRadioLayout.setVisibility(VISIBLE);

        cartItemHolder.scheduledDeliveryLayout.setVisibility(VISIBLE);
        cartItemHolder.emailDeliveryRadioLayout.setVisibility(VISIBLE);
        // ViewGroup.addView rejects a child that already has a parent, so all five option views
        // are detached first; removeView on a view that is not a child has no effect. The loop
        // then re-adds only supported modes, in the order of supportedDeliveryModes.
        cartItemHolder.deliveryModeGrid.removeView(cartItemHolder.collectRadioView);
        cartItemHolder.deliveryModeGrid.removeView(cartItemHolder.deliveryModeRadioView);
        cartItemHolder.deliveryModeGrid.removeView(cartItemHolder.expressRadioLayout);
        cartItemHolder.deliveryModeGrid.removeView(cartItemHolder.scheduledDeliveryLayout);
        cartItemHolder.deliveryModeGrid.removeView(cartItemHolder.emailDeliveryRadioLayout);
        // Hidden before the loop and shown again only when express-delivery appears among the
        // supported modes.
        cartItemHolder.availableForExpress.setVisibility(GONE);

        ArrayList<DeliveryMode> supportedModes = data.product.supportedDeliveryModes;
        Intrinsics.checkNotNull(supportedModes);
        // size holds the last index. The loop runs i from 0 through size and breaks after that
        // index, so three modes give size 2 and visit 0, 1 and 2. An empty list skips the loop and
        // leaves the grid with no options.
        int size = supportedModes.size() - 1;
        if (size >= 0) {
            int i = 0;

            while (true) {
                Object modeItem = data.product.supportedDeliveryModes.get(i);
                Intrinsics.checkNotNullExpressionValue("data.product.supportedDeliveryModes[i]", modeItem);
                DeliveryMode deliveryMode = (DeliveryMode) modeItem;
                String code = deliveryMode.code;
                Intrinsics.checkNotNull(code);

                // Standard delivery modes
                if (StringsKt.Y(code, "standard")) {

                    // Set the name from delivery mode
                    cartItemHolder.doorDeliveryRadioText.setText(deliveryMode.name);

                    // Add the door delivery option to the grid
                    if (cartItemHolder.deliveryModeRadioView.getParent() == null) {
                        // Several modes can pass the "standard" test, and the parent check stops a
                        // later one from adding the door-delivery view a second time. The door
                        // label ends up with the name of the last mode that passed.
                        cartItemHolder.deliveryModeGrid.addView(cartItemHolder.deliveryModeRadioView);
                    }


                }
                code = deliveryMode.code;
                Intrinsics.checkNotNull(code);
                // The pickup, express, scheduled and email adds have no parent check, so each of
                // those codes must appear at most once in supportedDeliveryModes, or the second
                // addView of the same view is rejected.
                if (Intrinsics.areEqual(code, "pickup-in-store")) {

                    cartItemHolder.collectRadioText.setText(deliveryMode.name);
                    cartItemHolder.deliveryModeGrid.addView(cartItemHolder.collectRadioView);
                }
                code = deliveryMode.code;
                Intrinsics.checkNotNull(code);
                if (Intrinsics.areEqual(code, "express-delivery")) {

                    cartItemHolder.expressText.setText(deliveryMode.name);
                    cartItemHolder.deliveryModeGrid.addView(cartItemHolder.expressRadioLayout);
                    cartItemHolder.availableForExpress.setVisibility(VISIBLE);
                }
                code = deliveryMode.code;
                Intrinsics.checkNotNull(code);
                if (Intrinsics.areEqual(code, "scheduled-delivery")) {

                    cartItemHolder.scheduledDeliveryText.setText(deliveryMode.name);
                    cartItemHolder.deliveryModeGrid.addView(cartItemHolder.scheduledDeliveryLayout);

                }
                code = deliveryMode.code;
                Intrinsics.checkNotNull(code);
                if (Intrinsics.areEqual(code, "email-delivery")) {

                    cartItemHolder.emailDeliveryText.setText(deliveryMode.name);
                    cartItemHolder.deliveryModeGrid.addView(cartItemHolder.emailDeliveryRadioLayout);
                    // The email radio is checked only when the entry's current mode is email
                    // delivery. applyDeliveryModeSelection never unchecks it.
                    cartItemHolder.emailDeliveryRadio.setChecked(Intrinsics.areEqual(data.deliveryMode.code, "email-delivery"));
                }

                if (i == size) {
                    break;
                }

                ++i;
            }
        }
        // Underline the change store link
        TextView changeStoreLink = cartItemHolder.changeStoreLink;
        int paintFlags = changeStoreLink.getPaintFlags();
        // 8 is Paint.UNDERLINE_TEXT_FLAG. OR-ing keeps the existing flags, so repeating this on
        // each bind of a recycled holder changes nothing after the first time.
        changeStoreLink.setPaintFlags(paintFlags | 8);

        // Written with its full package name because app.home2.MultiActionClickListener is
        // imported under the same simple name and is used for the door-delivery radio.
        cartItemHolder.changeStoreLink.setOnClickListener(new app.cart.ui.MultiActionClickListener(cartItemHolder, CartItemAdapter.this, colorStateList, position, 0));

        // Check if the product is available for credit purchase
        if (Intrinsics.areEqual(data.product.isAvailableOnCredit, true)) {

            // On-credit label
            String addOnPrice = activity.getString(R.string.label_on_credit_amount);

            // Insert the installment price into the string
            addOnPrice = String.format(addOnPrice, data.installmentPrice);

            // Validate the formatted string is not null
            Intrinsics.checkNotNullExpressionValue("format(\n                \u2026llmentPrice\n            )", addOnPrice);

            // Set the value into the TextView for credit
            cartItemHolder.onCreditValue.setText(addOnPrice);
            // Reached only when isAvailableOnCredit is explicitly true, after
            // label_on_credit_amount has been formatted with installmentPrice as its single
            // argument. A null or false value takes the else branch and hides the label.
            cartItemHolder.onCreditValue.setVisibility(VISIBLE);
        } else {
            // Hide the on-credit section if item is not available
            cartItemHolder.onCreditValue.setVisibility(View.GONE);
        }

        // Set the click listener on the product image
        cartItemHolder.productImage.setOnClickListener(new RoutingClickListener(data, 0, this));

        // Set the click listener on the product name
        cartItemHolder.productName.setOnClickListener(new IntentClickListener(this, 2, data));
    }


    /**
     * Stores in selectedSlot the last slot in the list whose selected flag is true, or a
     * DeliverySlotModel built with 0 when none is. It turns that slot's deliverySlotCode into a
     * full English day name and passes it, with a DateSlotsLambda, to the onDateSelected function
     * field. It then installs a DateSlotAdapter over the same list into the RecyclerView held by
     * deliverySlotsRecyclerView. The callback runs before that box is read, so it has already been
     * invoked when an empty box raises the uninitialized-property error.
     */
    public static final void bindDeliveryDays(
            ObjectRef selectedSlot,
            CartItemAdapter adapter,
            ObjectRef deliverySlotsRecyclerView,
            ObjectRef dateRef,
            ObjectRef dateView,
            ArrayList list) {
        // Reset first, so a previous selection does not survive a list in which nothing is
        // selected.
        selectedSlot.element = (new DeliverySlotModel(0));
        int size = list.size() - 1;
        if (size >= 0) {
            int i = 0;

            while (true) {
                // selected is compared with true, so a null flag counts as not selected. Each
                // match overwrites the last: with elements 1 and 3 both selected, selectedSlot
                // ends up as element 3.
                if (Intrinsics.areEqual(((DeliverySlotModel) list.get(i)).selected, true)) {
                    Object item = list.get(i);
                    Intrinsics.checkNotNullExpressionValue("list[i]", item);
                    selectedSlot.element = ((DeliverySlotModel) item);
                }
                if (i == size) {
                    break;
                }
                ++i;
            }
        }

        String dayName;
        // With no selected slot the day sent is "Tuesday". A selected day that matches none of the
        // tests below also ends up as "Tuesday". Mon through Sun are tested.
        if (Intrinsics.areEqual(((DeliverySlotModel) selectedSlot.element).selected, true)) {
            // The first test that passes decides the name, so the order of the tests matters when
            // a code could pass more than one of them.
            dayName = ((DeliverySlotModel) selectedSlot.element).deliverySlotCode;
            Intrinsics.checkNotNull(dayName);
            if (StringsKt.Y(dayName, "Mon")) {
                dayName = "Monday";
            } else {
                dayName = ((DeliverySlotModel) selectedSlot.element).deliverySlotCode;
                Intrinsics.checkNotNull(dayName);
                if (StringsKt.Y(dayName, "Tues")) {
                    dayName = "Tuesday";
                } else {
                    dayName = ((DeliverySlotModel) selectedSlot.element).deliverySlotCode;
                    Intrinsics.checkNotNull(dayName);
                    if (StringsKt.Y(dayName, "Wed")) {
                        dayName = "Wednesday";
                    } else {
                        dayName = ((DeliverySlotModel) selectedSlot.element).deliverySlotCode;
                        Intrinsics.checkNotNull(dayName);
                        if (StringsKt.Y(dayName, "Thurs")) {
                            dayName = "Thursday";
                        } else {
                            dayName = ((DeliverySlotModel) selectedSlot.element).deliverySlotCode;
                            Intrinsics.checkNotNull(dayName);
                            if (StringsKt.Y(dayName, "Fri")) {
                                dayName = "Friday";
                            } else {
                                dayName = ((DeliverySlotModel) selectedSlot.element).deliverySlotCode;
                                Intrinsics.checkNotNull(dayName);
                                if (StringsKt.Y(dayName, "Sat")) {
                                    dayName = "Saturday";
                                } else if (StringsKt.Y(dayName, "Sun")) {
                                    dayName = "Sunday";
                                } else {
                                    dayName = "Tuesday";
                                }
                            }
                        }
                    }
                }
            }
        } else {
            dayName = "Tuesday";
        }

        // This is the String-and-callback function field, not the interface method of the same
        // name further down; the DateSlotsLambda it receives holds dateRef, this adapter and
        // dateView.
        adapter.onDateSelected.invoke(dayName, (new DateSlotsLambda(dateRef, adapter, dateView)));
        // The lambda is given the same selectedSlot and RecyclerView boxes this call used, and the
        // adapter itself is passed as the DateSlotListener.
        DateSlotAdapter dateSlotAdapter = new DateSlotAdapter(list, adapter.activity, new ScheduleSlotsRetryLambda(selectedSlot, adapter, deliverySlotsRecyclerView, dateRef, dateView), adapter);
        Object mDeliverySlotsRecyclerView = deliverySlotsRecyclerView.element;
        // The caller must store the RecyclerView in the box before calling; otherwise the
        // uninitialized-property error is raised instead of installing the adapter.
        if (mDeliverySlotsRecyclerView != null) {
            ((RecyclerView) mDeliverySlotsRecyclerView).setAdapter(dateSlotAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDeliverySlotsRecyclerView");
        }
    }

    // Helper to bind delivery time slots (RecyclerView)
    public static final void bindDeliveryTimeSlots(
            ObjectRef selectedSlot,
            CartItemAdapter adapter,
            ObjectRef timeSlotsRecyclerView,
            ArrayList timeslots) {
        // Uses the same last-selected scan as bindDeliveryDays, with a fresh default when nothing
        // is selected, but has no day-name step and invokes no callback. It only installs a
        // TimeSlotAdapter whose lambda holds the same selectedSlot box and RecyclerView box.
        selectedSlot.element = (new DeliverySlotModel(0));
        int lastIndex = timeslots.size() - 1;
        if (lastIndex >= 0) {
            int i = 0;

            while (true) {
                if (Intrinsics.areEqual(((DeliverySlotModel) timeslots.get(i)).selected, true)) {
                    Object item = timeslots.get(i);
                    Intrinsics.checkNotNullExpressionValue("list[i]", item);
                    selectedSlot.element = ((DeliverySlotModel) item);
                }

                if (i == lastIndex) {
                    break;
                }

                ++i;
            }
        }

        TimeSlotAdapter timeSlotAdapter = new TimeSlotAdapter(timeslots, adapter.activity, new TimeSlotsRetryLambda(selectedSlot, adapter, timeSlotsRecyclerView));
        Object mDeliveryTimeSlotRecyclerView = timeSlotsRecyclerView.element;
        // As with the day list, the RecyclerView must already be stored in the box, or the
        // uninitialized-property error is raised.
        if (mDeliveryTimeSlotRecyclerView != null) {
            ((RecyclerView) mDeliveryTimeSlotRecyclerView).setAdapter(timeSlotAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDeliveryTimeSlotRecyclerView");
        }
    }


    // Marks the given delivery mode as selected and highlights its label
    public static final void applyDeliveryModeSelection(CartItemViewHolder holder, CartItemAdapter adapter, String deliveryMode) {

        // Default text colors
        int defaultColor = ContextCompat.getColor(adapter.activity, R.color.delivery_mode_radio_text);
        int selectedColor = ContextCompat.getColor(adapter.activity, R.color.primary_red);


        // Uncheck all radio buttons
        holder.collectRadio.setChecked(false);
        // The four radios and their four labels are reset before any test, so at most one of them
        // ends up checked and highlighted after the call: the tests compare distinct codes, and
        // both standard codes share one radio.
        holder.scheduledDeliveryRadio.setChecked(false);
        holder.doorDeliveryRadio.setChecked(false);
        holder.expressRadio.setChecked(false);


        // Reset radio text colors
        holder.collectRadioText.setTextColor(defaultColor);
        holder.scheduledDeliveryText.setTextColor(defaultColor);
        holder.expressText.setTextColor(defaultColor);
        holder.doorDeliveryRadioText.setTextColor(defaultColor);

        // Condition for "standard delivery" option
        if (Intrinsics.areEqual(deliveryMode, "standard-delivery")
                || Intrinsics.areEqual(deliveryMode, "standard-free")) {

            // Check the radio button for standard-delivery option
            holder.doorDeliveryRadio.setChecked(true);
            // Every selected mode except pickup hides the store address, and pickup shows it. A
            // code that matches none of the four tests leaves every radio unchecked and the store
            // address layout as it was.
            holder.storeAddressLayout.setVisibility(GONE);

            // Highlight selected  option text
            holder.doorDeliveryRadioText.setTextColor(selectedColor);
        }


        // Condition for "scheduled delivery" option
        if (Intrinsics.areEqual(deliveryMode, "scheduled-delivery")) {

            // Check the radio button for scheduled delivery option
            holder.scheduledDeliveryRadio.setChecked(true);

            // Hide store address if this option is selected
            holder.storeAddressLayout.setVisibility(GONE);

            // Highlight selected option text
            holder.scheduledDeliveryText.setTextColor(selectedColor);
        }

        // Condition for "express delivery" option
        if (Intrinsics.areEqual(deliveryMode, "express-delivery")) {

            // Check the radio button for express delivery option
            holder.expressRadio.setChecked(true);

            // Hide store address if this option is selected
            holder.storeAddressLayout.setVisibility(GONE);

            // Highlight selected option text
            holder.expressText.setTextColor(selectedColor);
        }

        // Condition for "collect from store" option
        if (Intrinsics.areEqual(deliveryMode, "pickup-in-store")) {

            // Check the radio button for collect from store option
            holder.collectRadio.setChecked(true);

            // Highlight selected option text
            holder.collectRadioText.setTextColor(selectedColor);

            // Show store address layout when collect option is selected
            holder.storeAddressLayout.setVisibility(VISIBLE);
        }


    }

    // Initialize the adapter with all required data and callbacks
    public CartItemAdapter(
            ArrayList orderEntries,
            Activity activity,
            Function2 onItemCountChanged,
            Function5 onDeliverySelected,
            Function3 onItemDeleted,
            Function1 onItemRemoved,
            CartFragment deliveryListener,
            Function2 onSlotsRequested,
            Function2 onDateSelected,
            Function2 onDeliveryDayChanged) {
        super();
        // Only orderEntries and the delivery listener are checked for null here; activity and the
        // function callbacks are stored unchecked.
        Intrinsics.checkNotNullParameter("orderEntries", orderEntries);
        Intrinsics.checkNotNullParameter("cartItemAdapterClick", deliveryListener);
        this.orderEntries = orderEntries;
        this.activity = activity;
        this.onItemCountChanged = onItemCountChanged;
        this.onDeliverySelected = onDeliverySelected;
        this.onItemDeleted = onItemDeleted;
        this.onItemRemoved = onItemRemoved;
        this.deliveryListener = deliveryListener;
        this.onSlotsRequested = onSlotsRequested;
        this.onDateSelected = onDateSelected;
        this.onDeliveryDayChanged = onDeliveryDayChanged;
    }

    /**
     * Opens ProductDetailPage for the entry's product, passing its code under product_code and
     * true under fromCart. The entry must have a non-null product, which is asserted before the
     * intent is filled.
     */
    public static final void openProductDetail(CartItemAdapter adapter, OrderEntry orderEntry) {
        // Create an intent to open the ProductDetailPage activity
        Intent intent = new Intent(adapter.activity, ProductDetailPage.class);

        // Add product code to the intent as an extra so the detail page knows which product to show
        Product product = orderEntry.product;
        Intrinsics.checkNotNull(product);
        intent.putExtra("product_code", product.code);
        intent.putExtra("fromCart", true);
        // Start the activity
        adapter.activity.startActivity(intent);
    }

    /**
     * Formats the chosen slot's date as an English month name followed by the day of the month,
     * inserts that into the estimated_delivery_date pattern and shows it in estimatedDeliveryDate.
     * Unlike the bind code, it does not swallow failures: any parse or lookup error is rethrown to
     * the caller.
     */
    @Override
    public void onDateSelected(DeliverySlotModel data) {


        try {
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

            // Define the format for parsing dates
            DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // Get the string date from the DeliverySlotModel
            String dateString = data.date;
            // The slot must carry a non-null date; it is taken apart with the same n0 calls as in
            // the bind code.
            Intrinsics.checkNotNull(dateString);

            // Split date and time
            List dateParts = StringsKt.n0(dateString, new String[]{"T"}, 0, 6);
            List timeParts = StringsKt.n0((String) dateParts.get(1), new String[]{"+"}, 0, 6);

            // The pieces are joined with one space and must fit yyyy-MM-dd HH:mm:ss, otherwise
            // parse throws and the catch below rethrows.
            Date date = outputFormat.parse((String) dateParts.get(0) + " " + timeParts.get(0));
            DateFormat.getDateInstance(0).format(date);//displayFormat

            // The pattern takes exactly one argument, the month-name-and-day text built below.
            String formatDate = activity.getString(R.string.estimated_delivery_date);
            String monthName;
            // Date.getMonth() is zero-based, the names below are keyed one-based
            int month = date.getMonth() + 1;
            // With getMonth() returning 4, month becomes 5, its text "5" passes the fifth test,
            // and monthName is May. Each test recomputes the same value, so only the comparisons
            // differ.
            String monthText = String.valueOf(month);
            if (StringsKt.r0(monthText).toString().equals("1")) {
                monthName = "January";
            } else {
                month = date.getMonth() + 1;
                monthText = String.valueOf(month);
                if (StringsKt.r0(monthText).toString().equals("2")) {
                    monthName = "February";
                } else {
                    month = date.getMonth() + 1;
                    monthText = String.valueOf(month);
                    if (StringsKt.r0(monthText).toString().equals("3")) {
                        monthName = "March";
                    } else {
                        month = date.getMonth() + 1;
                        monthText = String.valueOf(month);
                        if (StringsKt.r0(monthText).toString().equals("4")) {
                            monthName = "April";
                        } else {
                            month = date.getMonth() + 1;
                            monthText = String.valueOf(month);
                            if (StringsKt.r0(monthText).toString().equals("5")) {
                                monthName = "May";
                            } else {
                                month = date.getMonth() + 1;
                                monthText = String.valueOf(month);
                                if (StringsKt.r0(monthText).toString().equals("6")) {
                                    monthName = "June";
                                } else {
                                    month = date.getMonth() + 1;
                                    monthText = String.valueOf(month);
                                    if (StringsKt.r0(monthText).toString().equals("7")) {
                                        monthName = "July";
                                    } else {
                                        month = date.getMonth() + 1;
                                        monthText = String.valueOf(month);
                                        if (StringsKt.r0(monthText).toString().equals("8")) {
                                            monthName = "August";
                                        } else {
                                            month = date.getMonth() + 1;
                                            monthText = String.valueOf(month);
                                            if (StringsKt.r0(monthText).toString().equals("9")) {
                                                monthName = "September";
                                            } else {
                                                month = date.getMonth() + 1;
                                                monthText = String.valueOf(month);
                                                if (StringsKt.r0(monthText).toString().equals("10")) {
                                                    monthName = "October";
                                                } else {
                                                    month = date.getMonth() + 1;
                                                    monthText = String.valueOf(month);
                                                    if (StringsKt.r0(monthText).toString().equals("11")) {
                                                        monthName = "November";
                                                    } else {
                                                        month = date.getMonth() + 1;
                                                        monthText = String.valueOf(month);
                                                        if (StringsKt.r0(monthText).toString().equals("12")) {
                                                            monthName = "December";
                                                        } else {
                                                            monthName = "Sunday";
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The month names are fixed English words regardless of locale, followed by one space
            // and getDate(), the day of the month, for example May followed by the day number.
            monthName = monthName + " " + date.getDate();
            Object[] args = new Object[1];
            args[0] = monthName;
            String text = String.format(formatDate, args);
            Intrinsics.checkNotNullExpressionValue("format(\n            base\u2026           text\n        )", text);

            // estimatedDeliveryDate must be assigned by the caller before any date is chosen;
            // otherwise the uninitialized-property error is raised and then rethrown by the catch.
            TextView deliveryDateView = this.estimatedDeliveryDate;
            if (deliveryDateView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("estimatedDeliveryDate");
                throw null;
            }
            deliveryDateView.setVisibility(VISIBLE);
            deliveryDateView = this.estimatedDeliveryDate;
            if (deliveryDateView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("estimatedDeliveryDate");
                throw null;
            }
            deliveryDateView.setText(text);
        } catch (Throwable thrown) {
            // Everything caught here, checked exceptions included, is rethrown unchanged through
            // rethrow, so a parse failure reaches whoever invoked this callback.
            throw rethrow(thrown);
        }

    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException can occur and the exact
        // object passed in is thrown with its stack trace. The method never returns, which is why
        // the caller can write throw in front of it.
        throw (T) thrown;
    }


    /**
     * Holds every view a bind touches, looked up once when the holder is created so that
     * onBindViewHolder never searches the hierarchy. Several option containers held here are
     * detached and re-added to deliveryModeGrid on each bind.
     */
    public static final class CartItemViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final TextView emailDeliveryText;
        @NonNull
        public final RadioButton emailDeliveryRadio;
        @NonNull
        public final LinearLayout emailDeliveryRadioLayout;
        @NonNull
        public final LinearLayout deliveryModeRadioView;
        @NonNull
        public LinearLayout collectRadioView;

        @NonNull
        public final GridLayout deliveryModeGrid;
        @NonNull
        public final ImageView productImage;
        @NonNull
        public final TextView productName;
        @NonNull
        public TextView itemCount;
        @NonNull
        public final TextView salePrice;
        /**
         * The sale price's color as set by the layout, captured before any bind recolors the view;
         * the non-discount branch restores it.
         */
        @NonNull
        private final ColorStateList defaultSalePriceColors;
        @NonNull
        public final TextView entryDiscountPrice;
        @NonNull
        public final LinearLayout increaseNumber;
        @NonNull
        public final LinearLayout decreaseNumber;
        @NonNull
        public final AppCompatButton deleteCartItemBtn;
        @NonNull
        public final LinearLayout giftWrapInfo;
        @NonNull
        public final TextView giftWrapChargeLabel;
        @NonNull
        public TextView warrantyPrice;
        @NonNull
        public ImageView warrantyChange;
        @NonNull
        public ImageView warrantyRemove;
        @NonNull
        public TextView scheduledDeliveryInfo;
        @NonNull
        public LinearLayout cartItemLayout;
        @NonNull
        public LinearLayout layoutAdjustCount;
        @NonNull
        public final TextView onCreditValue;
        @NonNull
        public AppCompatButton addExtendedWarranty;
        @NonNull
        public LinearLayout availableForExpress;
        @NonNull
        public final LinearLayout warrantyInfo;
        @NonNull
        public TextView warrantyName;
        @NonNull
        public final ConstraintLayout storeAddressLayout;
        @NonNull
        public RadioButton collectRadio;
        @NonNull
        public RadioButton doorDeliveryRadio;
        @NonNull
        public RadioButton expressRadio;
        @NonNull
        public LinearLayout scheduledDeliveryLayout;
        @NonNull
        public LinearLayout expressRadioLayout;
        @NonNull
        public TextView collectRadioText;
        @NonNull
        public TextView scheduledDeliveryText;
        @NonNull
        public TextView doorDeliveryRadioText;
        @NonNull
        public TextView expressText;
        @NonNull
        public TextView changeStoreLink;
        @NonNull
        public TextView storeName;
        @NonNull
        public TextView storeAddress;
        @NonNull
        public RadioButton scheduledDeliveryRadio;

        /**
         * Each lookup is checked for null right away, so a layout missing one of these ids is
         * caught when the holder is created rather than later during a bind.
         */
        public CartItemViewHolder(@NonNull View itemView) {
            super(itemView);

            View foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.emailDeliveryText);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.emailDeliveryText)", foundView);
            this.emailDeliveryText = (TextView) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.emailDeliveryRadio);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.emailDeliveryRadio)", foundView);
            this.emailDeliveryRadio = (RadioButton) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.emailDeliveryRadioLayout);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.\u2026emailDeliveryRadioLayout)", foundView);
            this.emailDeliveryRadioLayout = (LinearLayout) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.giftWrapChargeLabel);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.giftWrapChargeLabel)", foundView);
            this.giftWrapChargeLabel = (TextView) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.onCreditValue);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.onCreditValue)", foundView);
            this.onCreditValue = (TextView) foundView;

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.deliveryModeRadioView);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.deliveryModeRadioView)", foundView);
            this.deliveryModeRadioView = (LinearLayout) foundView;

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.deliveryModeGrid);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.deliveryModeGrid)", foundView);
            this.deliveryModeGrid = (GridLayout) foundView;

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.productImage);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.productImage)", foundView);
            this.productImage = (ImageView) foundView;

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.productName);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.productName)", foundView);
            this.productName = (TextView) foundView;


            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.offerInPercent);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.offerInPercent)", foundView);

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.originalMRP);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.originalMRP)", foundView);

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.salePrice);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.salePrice)", foundView);
            this.salePrice = (TextView) foundView;
            // Must follow the salePrice assignment, and runs before any bind, so it captures the
            // layout's color rather than one set for an earlier entry.
            this.defaultSalePriceColors = this.salePrice.getTextColors();
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.entryDiscountPrice);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.entryDiscountPrice)", foundView);
            this.entryDiscountPrice = (TextView) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.increaseNumber);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.increaseNumber)", foundView);
            this.increaseNumber = (LinearLayout) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.decreaseNumber);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.decreaseNumber)", foundView);
            this.decreaseNumber = (LinearLayout) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.deleteCartItemBtnView);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.deleteCartItemBtnView)", foundView);
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.deleteCartItemBtn);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.deleteCartItemBtn)", foundView);
            this.deleteCartItemBtn = (AppCompatButton) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.giftWrapInfo);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.giftWrapInfo)", foundView);
            this.giftWrapInfo = (LinearLayout) foundView;

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.warrantyInfo);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.warrantyInfo)", foundView);
            this.warrantyInfo = (LinearLayout) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.storeAddressLayout);

            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.storeAddressLayout)", foundView);
            this.storeAddressLayout = (ConstraintLayout) foundView;

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.itemCount);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.itemCount)", foundView);
            this.itemCount = (TextView) foundView;

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.collectRadio);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.collectRadio)", foundView);
            this.collectRadio = (RadioButton) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.doorDeliveryRadio);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.doorDeliveryRadio)", foundView);
            this.doorDeliveryRadio = (RadioButton) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.collectRadioText);

            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.collectRadioText)", foundView);
            this.collectRadioText = (TextView) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.doorDeliveryRadioText);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.doorDeliveryRadioText)", foundView);
            this.doorDeliveryRadioText = (TextView) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.scheduledDeliveryRadio);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.scheduledDeliveryRadio)", foundView);
            this.scheduledDeliveryRadio = (RadioButton) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.expressRadio);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.expressRadio)", foundView);
            this.expressRadio = (RadioButton) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.scheduledDeliveryText);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.scheduledDeliveryText)", foundView);
            this.scheduledDeliveryText = (TextView) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.expressText);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.expressText)", foundView);
            this.expressText = (TextView) foundView;

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.changeStoreLink);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.changeStoreLink)", foundView);
            this.changeStoreLink = (TextView) foundView;

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.selectedStoreAddress);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.selectedStoreAddress)", foundView);


            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.storeName);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.storeName)", foundView);
            this.storeName = (TextView) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.storeAddress);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.storeAddress)", foundView);
            this.storeAddress = (TextView) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.addExtendedWarranty);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.addExtendedWarranty)", foundView);
            this.addExtendedWarranty = (AppCompatButton) foundView;

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.warrantyName);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.warrantyName)", foundView);
            this.warrantyName = (TextView) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.warrantyPrice);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.warrantyPrice)", foundView);
            this.warrantyPrice = (TextView) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.warrantyChange);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.warrantyChange)", foundView);
            this.warrantyChange = (ImageView) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.warrantyRemove);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.warrantyRemove)", foundView);
            this.warrantyRemove = (ImageView) foundView;

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.deliveryType);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.deliveryType)", foundView);

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.scheduledDeliveryInfo);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.scheduledDeliveryInfo)", foundView);
            this.scheduledDeliveryInfo = (TextView) foundView;

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.availableForExpress);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.availableForExpress)", foundView);
            this.availableForExpress = (LinearLayout) foundView;

            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.cartItemLayout);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.cartItemLayout)", foundView);
            this.cartItemLayout = (LinearLayout) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.layoutAdjustCount);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.layoutAdjustCount)", foundView);
            this.layoutAdjustCount = (LinearLayout) foundView;

            // The scheduled, express and collect containers found here, together with the email
            // and door-delivery containers found above, are the five views that each bind removes
            // from deliveryModeGrid and re-adds according to the supported modes.
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.scheduledDeliveryLayout);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.\u2026.scheduledDeliveryLayout)", foundView);
            this.scheduledDeliveryLayout = (LinearLayout) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.expressRadioLayout);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.expressRadioLayout)", foundView);
            this.expressRadioLayout = (LinearLayout) foundView;
            foundView = itemView.findViewById(com.ixvoro.alyousifi.R.id.collectRadioView);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.collectRadioView)", foundView);
            this.collectRadioView = (LinearLayout) foundView;
        }
    }
}
