/*
 * Handles the reply to a delivery-slot request made from the checkout screen for one cart entry. A
 * 401 clears the saved session keys and sends the user to the login screen. A 200 filters the
 * slots and builds a delivery popup whose label shows that entry's estimated delivery date. It
 * then hands the filtered slots and two recycler views to the CheckoutActivity and shows the
 * dialog. Any other code shows the server's first error message as a toast. On every path except
 * 401, including exceptions and call failures, the checkout body is shown again.
 */
package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.model2.ErrorResponse;
import app.checkout.model.DeliverySlotModel;
import app.checkout.model.DeliverySlotsModel;
import app.home2.ItemClickListener;
import app.model.Error;
import app.utils.PrefsHelper;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.google.gson.Gson;
import kotlin.Unit;
import ke.StringsKt;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.CommonUtilsKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The cart entry index picks which entry's delivery information supplies the estimated date, and
 * it is also passed to the confirm button's listener.
 */
public final class CheckoutDeliveryCallback implements Callback<DeliverySlotsModel> {
    public final CheckoutActivity checkoutActivity;
    public final int cartItemIndex;

    public CheckoutDeliveryCallback(CheckoutActivity checkoutActivity, int cartItemIndex) {
        this.checkoutActivity = checkoutActivity;
        this.cartItemIndex = cartItemIndex;
    }

    @Override
    public void onResponse(Call<DeliverySlotsModel> call, Response<DeliverySlotsModel> response) {
        // Any exception below is reported in the catch, which also restores the checkout body.
        try {
            // The outer test lets 200 and 401 through together, so every other code falls into the
            // error branch; 401 is then split off first.
            if (response.raw().code() == 200 || response.raw().code() == 401) {
                if (response.raw().code() == 401) {
                    // Session expired: clear the stored session and return to the login screen.
                    Activity activity = checkoutActivity;
                    // Each of these seven keys is set to null, the same list the other callbacks
                    // here clear on a 401.
                    PrefsHelper.saveString(activity, "access_token", null);
                    PrefsHelper.saveString(activity, "customer_id", null);
                    PrefsHelper.saveString(activity, "user_uid", null);
                    PrefsHelper.saveString(activity, "user_name", null);
                    PrefsHelper.saveString(activity, "guest_user_cart_gui", null);
                    PrefsHelper.saveString(activity, "saved_buy_now_cart_id", null);
                    PrefsHelper.saveString(activity, "saved_user_cart_id", null);
                    Intent intent = new Intent(activity, LoginActivity.class);
                    // The checkout screen is finished first, and the login intent gets
                    // FLAG_ACTIVITY_NEW_TASK before it is started from that activity.
                    activity.finish();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    Unit unit = Unit.INSTANCE;
                    // Returning here skips the showCheckoutBody call after the if/else, so the
                    // checkout body is not restored on the way to login.
                    return;
                }
                DeliverySlotsModel deliverySlotsModel = response.body();
                ArrayList<DeliverySlotModel> filteredList = new ArrayList<>();
                // A 200 with no body throws here; the catch then shows an error toast and restores
                // the checkout body.
                Objects.requireNonNull(deliverySlotsModel);
                // Keep only the slots whose code mentions "all"/"All".
                for (int i = 0, size = deliverySlotsModel.deliverySlots.size(); i < size; i++) {
                    String slotCode = deliverySlotsModel.deliverySlots.get(i).deliverySlotCode;
                    Objects.requireNonNull(slotCode);
                    boolean isContain = StringsKt.Y(slotCode, "all");
                    if (!isContain) {
                        slotCode = deliverySlotsModel.deliverySlots.get(i).deliverySlotCode;
                        Objects.requireNonNull(slotCode);
                        isContain = StringsKt.Y(slotCode, "All");
                        if (!isContain)
                            continue;
                    }
                    // Slots that fail both tests are skipped by the continue above, so the list
                    // keeps the server's order for the slots that pass.
                    filteredList.add(deliverySlotsModel.deliverySlots.get(i));
                }

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(checkoutActivity);
                LayoutInflater inflater = checkoutActivity.getLayoutInflater();
                View dialogLayout = inflater.inflate(R.layout.standard_delivery_popup, null);
                dialogBuilder.setView(dialogLayout);
                View findViewById = dialogLayout.findViewById(R.id.estimatedDeliveryDateLabel);
                TextView estimatedDeliveryDate = (TextView) findViewById;
                // The label is stored on the activity, and the text below is set through the
                // activity's getter, so it reaches this same view.
                checkoutActivity.setEstimatedDeliveryDate(estimatedDeliveryDate);
                // The pattern expects a date part and a time part joined by one space, such as the
                // two halves rebuilt below.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date convtDate;
                String formattedDate;
                String formatResponse;

                // The current cart, the chosen entry's delivery information and its delivery date
                // must all be non-null, or requireNonNull throws into the catch. cartItemIndex
                // must also be a valid index into entries. The result needs at least two elements,
                // because get(1) is read next.
                List<String> dateTime = StringsKt.n0(Objects.requireNonNull(Objects.requireNonNull(Objects.requireNonNull(checkoutActivity.currentCart).entries.get(cartItemIndex).deliveryInformation).deliveryDate), new String[]{"T"}, 0, 6);
                List<String> timesplit = StringsKt.n0(dateTime.get(1), new String[]{"+"}, 0, 6);

                String date = dateTime.get(0);
                String time = timesplit.get(0);
                // Text that does not match the pattern makes parse throw a ParseException, which
                // the catch reports before restoring the body.
                convtDate = dateFormat.parse(date + " " + time);
                // The FULL style gives the longest localised form for the default locale,
                // including the weekday and the month name.
                formattedDate = DateFormat.getDateInstance(DateFormat.FULL).format(convtDate).toString();

                // The resource string is used as a format pattern, so the date appears only if
                // that string holds a format specifier.
                formatResponse = String.format(checkoutActivity.getResources().getString(R.string.estimated_delivery_date), formattedDate);
                checkoutActivity.getEstimatedDeliveryDate().setText(formatResponse);
                View viewById = dialogLayout.findViewById(R.id.deliveryDateSlotRecyclerView);
                RecyclerView mDeliveryDaysRecyclerView = (RecyclerView) viewById;
                checkoutActivity.setMDeliverySlotsRecyclerView(mDeliveryDaysRecyclerView);
                checkoutActivity.getMDeliverySlotsRecyclerView().setLayoutManager(new LinearLayoutManager(checkoutActivity.getMDeliverySlotsRecyclerView().getContext(), 1, false));
                // The second layout manager replaces the first, so this list runs horizontally
                // (orientation 0). The time-slot list below is set up the same way.
                checkoutActivity.getMDeliverySlotsRecyclerView().setLayoutManager(new LinearLayoutManager(checkoutActivity.getMDeliverySlotsRecyclerView().getContext(), 0, false));
                // The activity receives the whole filtered list before its first element is read.
                checkoutActivity.onDeliveryDaysLoaded(filteredList);
                // If no slot passed the filter, get(0) throws here; the catch then shows an error
                // toast and restores the body, and the dialog is never shown.
                DeliverySlotModel deliverySlotModel = filteredList.get(0);
                String day = CheckoutActivity.getWeekdayName(checkoutActivity, deliverySlotModel);
                // The weekday name of the first filtered slot is the value passed to
                // fetchDeliveryDays.
                checkoutActivity.fetchDeliveryDays(day);
                viewById = dialogLayout.findViewById(R.id.deliveryTimeSlotRecyclerView);
                RecyclerView mDeliveryTimeSlotRecyclerView = (RecyclerView) viewById;
                checkoutActivity.setMDeliveryTimeSlotRecyclerView(mDeliveryTimeSlotRecyclerView);
                checkoutActivity.getMDeliveryTimeSlotRecyclerView().setLayoutManager(new LinearLayoutManager(checkoutActivity.getMDeliveryTimeSlotRecyclerView().getContext(), 1, false));
                checkoutActivity.getMDeliveryTimeSlotRecyclerView().setLayoutManager(new LinearLayoutManager(checkoutActivity.getMDeliveryTimeSlotRecyclerView().getContext(), 0, false));
                ImageView closeButton = dialogLayout.findViewById(R.id.imageViewDialogCloseBtn);
                // Both buttons get the activity. The confirm listener also gets the cart entry
                // index, with action code 8.
                closeButton.setOnClickListener(new CheckoutClickListener(checkoutActivity, 1));
                Button confirmBtn = dialogLayout.findViewById(R.id.confirmButton);
                confirmBtn.setOnClickListener(new ItemClickListener(cartItemIndex, 8, checkoutActivity));
                // The dialog is stored on the activity and read back through getActiveDialog each
                // time it is used.
                checkoutActivity.setActiveDialog(dialogBuilder.create());
                Dialog activeDialog = checkoutActivity.getActiveDialog();
                Objects.requireNonNull(activeDialog);
                Window deliveryDialogWindow = activeDialog.getWindow();
                if (deliveryDialogWindow != null) {
                    // When getWindow returns null this styling is skipped, and the dialog is still
                    // shown.
                    deliveryDialogWindow.setBackgroundDrawableResource(R.color.transparent);
                }
                activeDialog = checkoutActivity.getActiveDialog();
                Objects.requireNonNull(activeDialog);
                activeDialog.show();

            } else {

                // Every code other than 200 and 401 lands here. The error body is parsed as
                // ErrorResponse.
                Gson apiErrorTypeToken = new Gson();
                // The error body must be non-null. string() reads it whole, and JSON that Gson
                // cannot map to ErrorResponse throws into the catch.
                ResponseBody errorBody = response.errorBody();
                Objects.requireNonNull(errorBody);
                ErrorResponse errorResponse = apiErrorTypeToken.fromJson(errorBody.string(), ErrorResponse.class);

                String errorMsg = null;
                if (errorResponse != null) {
                    ArrayList<Error> errors = errorResponse.errors;
                    if (errors != null) {
                        // Only the first error is shown. An empty errors list makes get(0) throw,
                        // which the catch reports.
                        Error error = errors.get(0);
                        if (error != null)
                            errorMsg = error.message;
                    }
                }
                // String.valueOf turns a missing message into the text "null" instead of failing.
                Toast.makeText(checkoutActivity, String.valueOf(errorMsg), Toast.LENGTH_LONG).show();
            }
            // Runs after both the success and error branches; after an exception the catch runs it.
            CheckoutActivity.showCheckoutBody(checkoutActivity);
        } catch (Exception e) {
            // Exceptions from any step above are shown through the shared error-toast helper
            // before the body is restored.
            CommonUtilsKt.showErrorToastFromActivity(e, checkoutActivity, 0);
            CheckoutActivity.showCheckoutBody(checkoutActivity);
        }
    }

    @Override
    public void onFailure(Call<DeliverySlotsModel> call, Throwable t) {
        // Network and conversion failures take the same route as exceptions in onResponse: an
        // error toast, then the checkout body is restored.
        CommonUtilsKt.showErrorToastFromActivity(t, checkoutActivity, 0);
        CheckoutActivity.showCheckoutBody(checkoutActivity);
    }
}
