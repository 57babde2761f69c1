/*
 * Routes View clicks for many unrelated screens through one listener class. The int kind chosen at
 * construction picks a switch branch, and target is cast to the type that branch expects. Most
 * branches start an activity, close a dialog or finish a screen. Kind 6 validates the contact form
 * and posts it, kind 8 builds and shows the order review dialog while fetching order details, kind
 * 10 opens the search filter sheet, and any other kind toggles password visibility. The listener
 * keeps nothing beyond its two final fields, so each click reads the target's fields as they are
 * at click time.
 */
package app.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.ContactUs;
import com.ixvoro.alyousifi.ui.CustomerReviewListActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.OrderDetails;
import com.ixvoro.alyousifi.ui.SavedAddresses;
import com.ixvoro.alyousifi.ui.Search_layout;
import com.ixvoro.alyousifi.ui.StoreLocator;

import java.util.regex.Pattern;

import api.ApiClient;
import app.home.HomeFragment;
import app.home2.ActionClickListener6;
import app.callbacks.ContactSubmitCallback;
import app.callbacks.FilterBottomSheet;
import app.callbacks.OrderDetailsCallback3;
import app.callbacks.SearchFilterAction;
import app.callbacks.SearchPriceFilterListener;
import app.model.ContactUsModel;
import checkout.SwitchClickListener;
import kotlin.jvm.internal.Ref.ObjectRef;
import unnamed.CommonUtils;
import common.ConcatHelper;
import unnamed.OrderDetailsModel;
import core.AppContextHolder;
import dialogs.AlertDialogBuilder;
import http.Call;
import runtime.Intrinsics;
import textfield.PasswordToggle;
import util.TextUtils2;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Kinds 0 to 11 have their own branches, and every other value
     * falls to the password toggle branch.
     */
    public final int kind;
    /**
     * Object the branch acts on, cast without a type check to what the kind expects: kind 0 an
     * AccountFragment, kind 1 a Dialog, kind 11 a StoreLocator, any other unlisted kind a
     * PasswordToggle. A mismatched pair fails with ClassCastException on the first click, not at
     * construction.
     */
    public final Object target;

    /**
     * Stores the pair as given. Nothing is validated until onClick casts the target.
     */
    public ClickRouter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read once so every branch casts the same reference.
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AccountFragment fragment = (AccountFragment) obj;
                int i = AccountFragment.defaultMode;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Opens the login screen, building the Intent from the fragment's own context.
                Context context = fragment.getContext();
                Intent intent = new Intent(context, LoginActivity.class);
                fragment.startActivity(intent);
                return;
            case 1:
                Dialog dialog = (Dialog) obj;
                Intrinsics.checkNotNullParameter("$dialog", dialog);
                // Dismisses the passed dialog, removing it rather than only hiding it as kind 4
                // does.
                dialog.dismiss();
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) obj;
                int i2 = HomeFragment.defaultIndex;
                Intrinsics.checkNotNullParameter("this$0", homeFragment);
                // Opens search from the home fragment's context.
                Context context2 = homeFragment.getContext();
                Intent intent2 = new Intent(context2, Search_layout.class);
                homeFragment.startActivity(intent2);
                return;
            case 3:
                CategoriesDetails categoriesDetails = (CategoriesDetails) obj;
                int i3 = CategoriesDetails.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter("this$0", categoriesDetails);
                // Unlike kind 2, the Intent is built from the shared AppContextHolder.context
                // rather than the activity, while the start still goes through the activity.
                Intent intent3 = new Intent(AppContextHolder.context, Search_layout.class);
                categoriesDetails.startActivity(intent3);
                return;
            case 4:
                // The popup sits in a shared ObjectRef, so the click sees whatever dialog was
                // stored there after this listener was made. The element must be set by click
                // time.
                ObjectRef objectRef = (ObjectRef) obj;
                int i4 = CheckoutActivity.defaultIndex;
                Intrinsics.checkNotNullParameter("$mPopup", objectRef);
                Object popup = objectRef.element;
                Intrinsics.checkNotNull(popup);
                ((AlertDialog) popup).hide();
                return;
            case 5:
                CheckoutActivity checkoutActivity = (CheckoutActivity) obj;
                int i5 = CheckoutActivity.defaultIndex;
                Intrinsics.checkNotNullParameter("this$0", checkoutActivity);
                // Closes the checkout's current dialog if one is set. With none, the click does
                // nothing.
                AlertDialog popupDialog = checkoutActivity.activeDialog;
                if (popupDialog != null) {
                    popupDialog.dismiss();
                    return;
                }
                return;
            case 6:
                ContactUs contactUs = (ContactUs) obj;
                int i6 = ContactUs.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter("this$0", contactUs);
                // Fields are checked in a fixed order: name, email presence, email format,
                // telephone, subject, comment. The first failure shows a long toast and ends the
                // click, so one tap gives at most one message. For example, an empty email
                // together with an empty subject shows only the email-required message.
                EditText editText = contactUs.nameInput;
                if (editText == null) {
                    // An unset input field ends the click with an exception rather than a toast.
                    // The same guard repeats before every field read below.
                    Intrinsics.throwUninitializedPropertyAccessException("mNameInput");
                    throw null;
                }
                // Emptiness is decided by TextUtils2.isTextEqual against an empty string, the same
                // test used for each required field.
                if (TextUtils2.isTextEqual(editText, "")) {
                    String string = contactUs.getString(R.string.name_required);
                    Intrinsics.checkNotNullExpressionValue("getString(R.string.name_required)", string);
                    Toast.makeText(contactUs.getBaseContext(), string, 1).show();
                    return;
                }
                EditText editText2 = contactUs.emailInput;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEmailInput");
                    throw null;
                } else if (TextUtils2.isTextEqual(editText2, "")) {
                    String string2 = contactUs.getString(R.string.emailRequired);
                    Intrinsics.checkNotNullExpressionValue("getString(R.string.emailRequired)", string2);
                    Toast.makeText(contactUs.getBaseContext(), string2, 1).show();
                    return;
                } else {
                    Pattern pattern = Patterns.EMAIL_ADDRESS;
                    EditText editText3 = contactUs.emailInput;
                    if (editText3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mEmailInput");
                        throw null;
                    } else if (!pattern.matcher(editText3.getText()).matches()) {
                        String string3 = contactUs.getString(R.string.label_email_error_text);
                        Intrinsics.checkNotNullExpressionValue("getString(R.string.label_email_error_text)", string3);
                        Toast.makeText(contactUs.getBaseContext(), string3, 1).show();
                        return;
                    } else {
                        EditText editText4 = contactUs.telephoneInput;
                        if (editText4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mTelephoneInput");
                            throw null;
                        } else if (TextUtils2.isTextEqual(editText4, "")) {
                            String string4 = contactUs.getString(R.string.telephone_required);
                            Intrinsics.checkNotNullExpressionValue("getString(R.string.telephone_required)", string4);
                            Toast.makeText(contactUs.getBaseContext(), string4, 1).show();
                            return;
                        } else {
                            EditText editText5 = contactUs.subjectInput;
                            if (editText5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSubjectInput");
                                throw null;
                            } else if (TextUtils2.isTextEqual(editText5, "")) {
                                String string5 = contactUs.getString(R.string.subject_required);
                                Intrinsics.checkNotNullExpressionValue("getString(R.string.subject_required)", string5);
                                Toast.makeText(contactUs.getBaseContext(), string5, 1).show();
                                return;
                            } else {
                                EditText editText6 = contactUs.mCommentInput;
                                if (editText6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mCommentInput");
                                    throw null;
                                } else if (TextUtils2.isTextEqual(editText6, "")) {
                                    String string6 = contactUs.getString(R.string.comment_required);
                                    Intrinsics.checkNotNullExpressionValue("getString(R.string.comment_required)", string6);
                                    Toast.makeText(contactUs.getBaseContext(), string6, 1).show();
                                    return;
                                } else {
                                    // The submit address joins the base path, the screen's current
                                    // language from getLanguage() and a fixed currency parameter.
                                    String contactUrl = ConcatHelper.concat("https://api.store-backend.example/",
                                            "occ/v2/best/", "customersupport/contactus?lang=", contactUs.getLanguage(), "&curr=KWD");
                                    // The five inputs are copied into the request model only after
                                    // every check above has passed. The values are taken as typed,
                                    // with no trimming.
                                    ContactUsModel contactUsModel = new ContactUsModel(0);
                                    EditText editText7 = contactUs.nameInput;
                                    if (editText7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mNameInput");
                                        throw null;
                                    }
                                    contactUsModel.name = editText7.getText().toString();
                                    EditText editText8 = contactUs.emailInput;
                                    if (editText8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mEmailInput");
                                        throw null;
                                    }
                                    contactUsModel.email = editText8.getText().toString();
                                    EditText editText9 = contactUs.telephoneInput;
                                    if (editText9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mTelephoneInput");
                                        throw null;
                                    }
                                    contactUsModel.phone = editText9.getText().toString();
                                    EditText editText10 = contactUs.subjectInput;
                                    if (editText10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mSubjectInput");
                                        throw null;
                                    }
                                    contactUsModel.subject = editText10.getText().toString();
                                    EditText editText11 = contactUs.mCommentInput;
                                    if (editText11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mCommentInput");
                                        throw null;
                                    }
                                    contactUsModel.comment = editText11.getText().toString();
                                    // Sent asynchronously, and ContactSubmitCallback handles the
                                    // outcome on the ContactUs screen. A null Call means nothing
                                    // is sent and no toast appears.
                                    Call<Object> postContactUs = ApiClient.getInstance().postContactUs(contactUrl, "application/json", contactUsModel);
                                    if (postContactUs != null) {
                                        postContactUs.enqueue(new ContactSubmitCallback(contactUs));
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            case 7:
                CustomerReviewListActivity reviewListActivity = (CustomerReviewListActivity) obj;
                int i7 = CustomerReviewListActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter("this$0", reviewListActivity);
                // Closes the review list screen, returning to whatever is beneath it.
                reviewListActivity.finish();
                return;
            case 8:
                OrderDetails orderDetails = (OrderDetails) obj;
                int i8 = OrderDetails.defaultMode;
                Intrinsics.checkNotNullParameter("this$0", orderDetails);
                // Builds the review dialog from scratch on each tap. It inflates the layout, sets
                // its texts, stores its views in OrderDetails fields, wires the buttons, starts
                // the order fetch, then creates, shows and sizes the dialog.
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(orderDetails);
                ViewGroup viewGroup = (ViewGroup) orderDetails.findViewById(android.R.id.content);
                // Inflated with the activity's content view for layout params but not attached
                // (false), because the dialog builder adopts the view below.
                View dialogView = LayoutInflater.from(orderDetails.getApplicationContext()).inflate(R.layout.layout_riview_dialog, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue("from(applicationContext)\u2026dialog, viewGroup, false)", dialogView);
                View submitView = dialogView.findViewById(R.id.Submit);
                Intrinsics.checkNotNullExpressionValue("dialogView.findViewById(R.id.Submit)", submitView);
                // Submit is stored first because its text is set through this field a few lines
                // down.
                orderDetails.Submit = (Button) submitView;
                CheckBox checkBox = (CheckBox) dialogView.findViewById(R.id.anonymousCheckbox);
                ((TextView) dialogView.findViewById(R.id.txtViewSelectLanguage)).setText(orderDetails.getString(R.string.label_order_riview_language));
                ((TextView) dialogView.findViewById(R.id.addTitle)).setText(orderDetails.getString(R.string.label_add_a_title));
                ((TextView) dialogView.findViewById(R.id.addTitleSubText)).setText(orderDetails.getString(R.string.label_review_one_line));
                ((EditText) dialogView.findViewById(R.id.sumup_review)).setHint(orderDetails.getString(R.string.most_important));
                // Same guard pattern as the other fields: an unset field would end the click with
                // an exception.
                TextView textView = orderDetails.Submit;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("Submit");
                    throw null;
                }
                textView.setText(orderDetails.getString(R.string.submit));
                ((TextView) dialogView.findViewById(R.id.addReview)).setText(orderDetails.getString(R.string.label_add_written_review));
                ((TextView) dialogView.findViewById(R.id.addReviewExample)).setText(orderDetails.getString(R.string.label_durability));
                ((Button) dialogView.findViewById(R.id.continue_btn)).setText(orderDetails.getString(R.string.label_continue));
                ((EditText) dialogView.findViewById(R.id.imp_review)).setHint(orderDetails.getString(R.string.most_important));
                View productImageView = dialogView.findViewById(R.id.productImage2);
                Intrinsics.checkNotNullExpressionValue("dialogView.findViewById(R.id.productImage2)", productImageView);
                // These assignments hand the dialog's views to OrderDetails under its own field
                // names. For example, order_layout goes to paymentLayout, review_layout to
                // discountLayout, and productName2 to orderStatus. Each tap overwrites them with
                // the new dialog's views.
                orderDetails.prodReviewArrow = (ImageView) productImageView;
                View recyclerView = dialogView.findViewById(R.id.rv_order_list_review);
                Intrinsics.checkNotNullExpressionValue("dialogView.findViewById(R.id.rv_order_list_review)", recyclerView);
                orderDetails.recyclerProductList = (RecyclerView) recyclerView;
                View continueView = dialogView.findViewById(R.id.continue_btn);
                Intrinsics.checkNotNullExpressionValue("dialogView.findViewById(R.id.continue_btn)", continueView);
                orderDetails.continue_btn = (Button) continueView;
                View orderLayoutView = dialogView.findViewById(R.id.order_layout);
                Intrinsics.checkNotNullExpressionValue("dialogView.findViewById(R.id.order_layout)", orderLayoutView);
                orderDetails.paymentLayout = (LinearLayout) orderLayoutView;
                View reviewLayoutView = dialogView.findViewById(R.id.review_layout);
                Intrinsics.checkNotNullExpressionValue("dialogView.findViewById(R.id.review_layout)", reviewLayoutView);
                orderDetails.discountLayout = (LinearLayout) reviewLayoutView;
                View ratingBarView = dialogView.findViewById(R.id.pdpRatingBar);
                Intrinsics.checkNotNullExpressionValue("dialogView.findViewById(R.id.pdpRatingBar)", ratingBarView);
                orderDetails.ratingBar = (RatingBar) ratingBarView;
                View productNameView = dialogView.findViewById(R.id.productName2);
                Intrinsics.checkNotNullExpressionValue("dialogView.findViewById(R.id.productName2)", productNameView);
                orderDetails.orderStatus = (TextView) productNameView;
                View sumupView = dialogView.findViewById(R.id.sumup_review);
                Intrinsics.checkNotNullExpressionValue("dialogView.findViewById(R.id.sumup_review)", sumupView);
                orderDetails.orderNote = (TextView) sumupView;
                View impReviewView = dialogView.findViewById(R.id.imp_review);
                Intrinsics.checkNotNullExpressionValue("dialogView.findViewById(R.id.imp_review)", impReviewView);
                orderDetails.orderTime = (TextView) impReviewView;
                Button button = orderDetails.continue_btn;
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("continue_btn");
                    throw null;
                }
                // Continue gets a kind 11 ActionClickListener on OrderDetails. It is wired only
                // after the fields above are filled, since the listeners hold OrderDetails rather
                // than the views.
                button.setOnClickListener(new ActionClickListener(11, orderDetails));
                TextView textView2 = orderDetails.Submit;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("Submit");
                    throw null;
                }
                // Submit's listener is given the anonymous checkbox directly along with
                // OrderDetails.
                textView2.setOnClickListener(new ActionClickListener6(orderDetails, 6, checkBox));
                Context context3 = AppContextHolder.context;
                // The token is read from App_PREF. A stored token abc becomes the header Bearer
                // abc. With no AppContextHolder.context the token stays null, and the check below
                // stops the click.
                String accessToken = context3 != null ? CommonUtils.getPrefString(context3, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "access_token", "") : null;
                Intrinsics.checkNotNull(accessToken);
                String authorization = "Bearer " + accessToken;
                // mView must be set. Its context is used here only to reach App_PREF for the
                // language.
                View view2 = orderDetails.mView;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
                Context context4 = view2.getContext();
                Intrinsics.checkNotNullExpressionValue("mView.context", context4);
                SharedPreferences sharedPreferences = context4.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
                // The default of an empty string leaves the lang parameter empty when no Language
                // has been saved.
                String language = String.valueOf(sharedPreferences.getString("Language", ""));
                Context context5 = AppContextHolder.context;
                // The user uid comes from the same App_PREF store, through TextUtils2 instead of
                // CommonUtils.
                String userUid = context5 != null ? TextUtils2.getPrefString(context5, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "") : null;
                // For uid u1, order code 123 and language ar, the request path ends
                // users/u1/orders/123?fields=DEFAULT&lang=ar.
                String orderUrl = CommonUtils.joinToBuilder("https://api.store-backend.example//occ/v2/best/users/",
                        String.valueOf(userUid), "/orders/", orderDetails.orderCode, "?fields=DEFAULT&lang=").append(language).toString();
                // Fetched asynchronously, with OrderDetailsCallback3 handling the result against
                // OrderDetails. The response can therefore arrive after the dialog is already
                // showing.
                Call<OrderDetailsModel> fetchOrderDetails = ApiClient.getInstance().fetchOrderDetails(orderUrl, "application/json", authorization);
                if (fetchOrderDetails != null) {
                    fetchOrderDetails.enqueue(new OrderDetailsCallback3(orderDetails));
                }
                View closeView = dialogView.findViewById(R.id.imageViewDialogCloseBtn);
                Intrinsics.checkNotNullExpressionValue("dialogView.findViewById(….imageViewDialogCloseBtn)", closeView);
                ImageView imageView = (ImageView) closeView;
                // The view must be on the builder before create(). alertDialog must be set before
                // the close listener and the window code below use it.
                alertDialogBuilder.params.view = dialogView;
                orderDetails.alertDialog = alertDialogBuilder.create();
                // The close icon gets a kind 8 SwitchClickListener bound to OrderDetails.
                imageView.setOnClickListener(new SwitchClickListener(8, orderDetails));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Dialog dialog2 = orderDetails.alertDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                    throw null;
                }
                Window window = dialog2.getWindow();
                Intrinsics.checkNotNull(window);
                // Copies the window's current attributes, then sets width to MATCH_PARENT (-1) and
                // height to WRAP_CONTENT (-2), so the dialog spans the screen width and fits its
                // content.
                layoutParams.copyFrom(window.getAttributes());
                layoutParams.width = -1;
                layoutParams.height = -2;
                Dialog dialog3 = orderDetails.alertDialog;
                if (dialog3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                    throw null;
                }
                // The adjusted attributes are applied only after show(), so the sizing is set on
                // the window of the displayed dialog.
                dialog3.show();
                Dialog dialog4 = orderDetails.alertDialog;
                if (dialog4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                    throw null;
                }
                Window window2 = dialog4.getWindow();
                Intrinsics.checkNotNull(window2);
                window2.setAttributes(layoutParams);
                return;
            case 9:
                SavedAddresses savedAddresses = (SavedAddresses) obj;
                int i9 = SavedAddresses.defaultIndex;
                Intrinsics.checkNotNullParameter("this$0", savedAddresses);
                // Finishes this screen first. It then starts the bottom navigation host with
                // fragmentToLoad set to MY_ACCOUNT.
                savedAddresses.finish();
                Intent intent4 = new Intent(savedAddresses, BottomNavigationActivity.class);
                intent4.putExtra("fragmentToLoad", "MY_ACCOUNT");
                savedAddresses.startActivity(intent4);
                return;
            case 10:
                Search_layout searchLayout = (Search_layout) obj;
                int i10 = Search_layout.initialPage;
                Intrinsics.checkNotNullParameter("this$0", searchLayout);
                // Needs mView for its context. Without it, the click ends in an exception.
                View view3 = searchLayout.mView;
                if (view3 != null) {
                    Context context6 = view3.getContext();
                    Intrinsics.checkNotNullExpressionValue("mView.context", context6);
                    (searchLayout.filterBottomSheet = new FilterBottomSheet(context6, searchLayout.priceRange, searchLayout.filterOptions, new SearchFilterAction(searchLayout), new SearchPriceFilterListener(searchLayout)))
                            .show(searchLayout.getSupportFragmentManager(), "ModalBottomSheet");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mView");
                throw null;
            case 11:
                StoreLocator storeLocator = (StoreLocator) obj;
                int i11 = StoreLocator.REQUEST_CODE;
                Intrinsics.checkNotNullParameter("this$0", storeLocator);
                // The back icon leaves as the back key does.
                storeLocator.navigateBack();
                return;
            default:
                // Password toggle: flips the text view between masked and plain text while keeping
                // the caret where it was.
                PasswordToggle passwordToggle = (PasswordToggle) obj;
                TextView textView3 = passwordToggle.textView;
                // With no text view bound, the click does nothing.
                if (textView3 != null) {
                    // Saved before the swap so it can be restored after. getSelectionEnd() is -1
                    // when there is no selection, which the check below skips.
                    int selectionEnd = textView3.getSelectionEnd();
                    TextView textView4 = passwordToggle.textView;
                    boolean passwordHidden = false;
                    // Masked means the current transformation is a PasswordTransformationMethod.
                    // Setting it to null shows plain text.
                    if (textView4 != null && (textView4.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordHidden = true;
                    }
                    if (passwordHidden) {
                        TextView textView5 = passwordToggle.textView;
                        textView5.setTransformationMethod(null);
                    } else {
                        TextView textView6 = passwordToggle.textView;
                        textView6.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    // Runs last, after the transformation has changed.
                    passwordToggle.refreshIconState();
                    return;
                }
                return;
        }
    }
}
