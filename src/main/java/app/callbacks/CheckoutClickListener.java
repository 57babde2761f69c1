/*
 * Handles clicks on the checkout screen, with the action code given at construction choosing what
 * happens. Action 0 checks the delivery address form and, once every field has text, requests the
 * cart count, with a CheckoutCallback2 handling the reply. Any other code dismisses the screen's
 * active dialog. The address fields are checked in a fixed order, and only the first empty one is
 * reported, so each click names at most one missing field. Every field is a late-initialised view
 * on CheckoutActivity and must be bound before a click arrives.
 */
package app.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import api.ApiClient;
import app.model.CartCountResponse;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import utils.TextUtils2;

public final class CheckoutClickListener implements View.OnClickListener {

    /**
     * 0 selects address validation and the cart-count request. Every other value selects dialog
     * dismissal.
     */
    public final int clickAction;
    /**
     * Screen whose form fields, dialog and context both branches use.
     */
    public final CheckoutActivity checkoutActivity;

    public CheckoutClickListener(CheckoutActivity activity, int action) {
        this.clickAction = action;
        this.checkoutActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        CheckoutActivity activity;

        switch (clickAction) {
            case 0: {
                activity = this.checkoutActivity;
                int nPosition = CheckoutActivity.defaultIndex;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Fields are checked in this order: first name, last name, avenue, building,
                // floor, street, flat, phone. For example, with both names filled and avenue and
                // floor empty, only "Avenue is required" appears.
                EditText etFirstName = activity.firstNameField;
                if (etFirstName == null) {
                    // An unbound field throws UninitializedPropertyAccessException here. The throw
                    // null after it is never reached, because this call always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("mFirstNameField");
                    throw null;
                }
                // Show a message for the first empty address field
                if (TextUtils2.isTextEmpty(etFirstName, "")) {
                    Toast.makeText(activity.getBaseContext(), activity.getString(R.string.firstNameRequired), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    EditText etLastName = activity.lastNameField;
                    if (etLastName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mLastNameField");
                        throw null;
                    }
                    if (TextUtils2.isTextEmpty(etLastName, "")) {
                        Toast.makeText(activity.getBaseContext(), activity.getString(R.string.lastNameRequired), Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        EditText etAvenue = activity.avenueField;
                        if (etAvenue == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAvenueField");
                            throw null;
                        }
                        if (TextUtils2.isTextEmpty(etAvenue, "")) {
                            // The two name messages come from string resources. The remaining six
                            // messages are fixed English text.
                            Toast.makeText(activity.getBaseContext(), "Avenue is required", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            EditText etBuilding = activity.buildingField;
                            if (etBuilding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBuildingField");
                                throw null;
                            }
                            if (TextUtils2.isTextEmpty(etBuilding, "")) {
                                Toast.makeText(activity.getBaseContext(), "Building no is required", Toast.LENGTH_LONG).show();
                                return;
                            } else {
                                EditText etFloor = activity.floorField;
                                if (etFloor == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mFloorField");
                                    throw null;
                                }
                                if (TextUtils2.isTextEmpty(etFloor, "")) {
                                    Toast.makeText(activity.getBaseContext(), "Floor is required", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                    EditText etStreet = activity.streetField;
                                    if (etStreet == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mStreetField");
                                        throw null;
                                    }
                                    if (TextUtils2.isTextEmpty(etStreet, "")) {
                                        Toast.makeText(activity.getBaseContext(), "Street is required", Toast.LENGTH_LONG).show();
                                        return;
                                    } else {
                                        EditText etFlat = activity.flatField;
                                        if (etFlat == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mFlatField");
                                            throw null;
                                        }
                                        if (TextUtils2.isTextEmpty(etFlat, "")) {
                                            Toast.makeText(activity.getBaseContext(), "Flat is required", Toast.LENGTH_LONG).show();
                                            return;
                                        } else {
                                            // Phone is the last check. If it has text, control
                                            // leaves all the nested else blocks and reaches the
                                            // cart-count request.
                                            EditText etPhone = activity.phoneNumberField;
                                            if (etPhone == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mPhoneNumberField");
                                                throw null;
                                            }
                                            if (TextUtils2.isTextEmpty(etPhone, "")) {
                                                Toast.makeText(activity.getBaseContext(), "Phone number is required", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when all eight fields have text. A null Call from the client skips
                // the request with no message.
                Call<CartCountResponse> call = ApiClient.getInstance().getCartCount();
                if (call != null) {
                    // The reply handler is given this checkout screen so it can act on that screen
                    // when the count returns.
                    call.enqueue(new CheckoutCallback2(activity));
                }
                return;
            }
            default: {
                activity = this.checkoutActivity;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // A null activeDialog makes this click do nothing.
                AlertDialog dialog = activity.activeDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
