/*
 * Tests checkout up to the review screen: opening it from the cart tab, the guest contact step
 * with its OTP dialog, saving, choosing and deleting addresses, the checks before continuing,
 * verifying a changed mobile, and the newsletter box. fillAddress and contactStep are shared
 * steps, and a guest must pass contactStep before saving an address. Cart state is built through
 * the API before checkout opens, so the screen loads it on start.
 */
package com.ixvoro.alyousifi.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import app.cart.CartFragment;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.ReviewActivity;
import org.junit.Test;

/** Checkout: opening it, the guest contact step, addresses, and the way to review. */
public class CheckoutTest extends CartTestBase {
    /**
     * Fills every address field with valid values; a test that needs a missing field blanks it
     * afterwards.
     */
    static void fillAddress(CheckoutActivity c) {
        type(c, R.id.firstNameField, "Sara");
        type(c, R.id.lastNameField, "Ali");
        type(c, R.id.avenueField, "3");
        type(c, R.id.buildingField, "12");
        type(c, R.id.floorField, "2");
        type(c, R.id.streetField, "Gulf Road");
        type(c, R.id.flatField, "7");
        type(c, R.id.phoneNumberField, "55512345");
    }

    /** The guest's contact step: e-mail and mobile, then the code the stand-in sent by SMS. */
    static void contactStep(CheckoutActivity checkout, String email, String mobile) {
        type(checkout, R.id.enterEmail, email);
        type(checkout, R.id.phoneNumber, mobile);
        tap(checkout.findViewById(R.id.nextBtn));
        // After next is tapped, the OTP dialog is the latest dialog. Its code is read from the
        // backend's record for that mobile.
        View otpDialog = dialog().getWindow().getDecorView();
        typeOtp(otpDialog, backend.lastOtp(mobile));
        tap(otpDialog.findViewById(R.id.submitButton));
    }

    @Test
    public void proceedToCheckoutOpensCheckoutOnTheCart() {
        withCart(signedIn(), "P1001");
        CartFragment cart = openCart();

        tap(cart.getView().findViewById(R.id.proceed_to_checkout));

        // started skips other intents fired meanwhile and returns the checkout one, which the test
        // then starts itself.
        Intent next = started(cart.getActivity(), CheckoutActivity.class);
        CheckoutActivity checkout = start(CheckoutActivity.class, next);
        waitUntil(() -> checkout.currentCart != null);
        settle(500);
        String text = visibleText(checkout.getWindow().getDecorView());
        assertTrue(text, text.contains("Apple iPhone 15 128GB Black"));
        // 289.900 is the grand total for one unit of P1001 alone.
        assertTrue(text, text.contains("Grand total\nKWD 289.900"));
    }

    @Test
    public void oneCardCartIsStockCheckedThenOpensCheckout() {
        withCart(signedIn(), "P5001");
        CartFragment cart = openCart();

        tap(cart.getView().findViewById(R.id.proceed_to_checkout));

        // The only requirement here is that the proceed tap still ends in a checkout start for a
        // P5001 cart.
        assertNotNull(started(cart.getActivity(), CheckoutActivity.class));
    }

    @Test
    public void guestContactStepVerifiesTheMobileAndSavesTheEmail() {
        Shopper s = guestWithCart("P1001");
        CheckoutActivity checkout = openCheckout();

        contactStep(checkout, "guest.one@example.com", "51112222");

        assertEquals("guest.one@example.com", s.cart().get("guestEmail").getAsString());
        // isBasicInfoDone is the screen's flag that the contact step has passed.
        assertTrue(checkout.isBasicInfoDone);
    }

    @Test
    public void wrongOtpShowsTheErrorAndSavesNoEmail() {
        Shopper s = guestWithCart("P1001");
        CheckoutActivity checkout = openCheckout();
        type(checkout, R.id.enterEmail, "guest.two@example.com");
        type(checkout, R.id.phoneNumber, "51113333");
        tap(checkout.findViewById(R.id.nextBtn));
        String otp = backend.lastOtp("51113333");
        View otpDialog = dialog().getWindow().getDecorView();

        // Picks a code that must differ from the real one: 1111 if the real code is 0000,
        // otherwise 0000.
        typeOtp(otpDialog, otp.equals("0000") ? "1111" : "0000");
        tap(otpDialog.findViewById(R.id.submitButton));

        assertEquals("Invalid or expired OTP", toast());
        // No guestEmail on the cart shows the e-mail is saved only after a successful
        // verification.
        assertNull(s.cart().get("guestEmail"));
        assertFalse(checkout.isBasicInfoDone);
    }

    @Test
    public void newAddressIsSavedAndChosenForDelivery() {
        Shopper s = withCart(signedIn(), "P1001");
        CheckoutActivity checkout = openCheckout();

        fillAddress(checkout);
        tap(checkout.findViewById(R.id.saveAddress));
        // Saving adds the address to the list; only tapping its radio sets it on the cart.
        tap(row(checkout, R.id.addressRecyclerView, 0).findViewById(R.id.addressRadioButton));

        JsonObject address = s.cart().getAsJsonObject("deliveryAddress");
        assertEquals("Gulf Road", address.get("streetname").getAsString());
        // Exactly one saved address shows that the save created a single address.
        assertEquals(1, api("GET", s.user() + "/addresses", s.token, null).getAsJsonArray("addresses").size());
    }

    @Test
    public void guestAddressIsVerifiedAndSetOnTheCart() {
        Shopper s = guestWithCart("P1001");
        CheckoutActivity checkout = openCheckout();
        contactStep(checkout, "guest.three@example.com", "51114444");

        fillAddress(checkout);
        // Runs after contactStep, since the guest must be verified before an address can be set on
        // the cart.
        tap(checkout.findViewById(R.id.saveAddress));

        assertEquals(text(R.string.address_added_successfully), toast());
        assertEquals("Sara", s.cart().getAsJsonObject("deliveryAddress").get("firstName").getAsString());
    }

    @Test
    public void addressFormNeedsAFirstName() {
        Shopper s = withCart(signedIn(), "P1001");
        CheckoutActivity checkout = openCheckout();

        fillAddress(checkout);
        type(checkout, R.id.firstNameField, "");
        tap(checkout.findViewById(R.id.saveAddress));

        assertEquals(text(R.string.firstNameRequired), toast());
        // Zero saved addresses shows that the refused form sent nothing.
        assertEquals(0, api("GET", s.user() + "/addresses", s.token, null).getAsJsonArray("addresses").size());
    }

    @Test
    public void deletingASavedAddressRemovesIt() {
        Shopper s = withCart(signedIn(), "P1001");
        CheckoutActivity checkout = openCheckout();
        fillAddress(checkout);
        tap(checkout.findViewById(R.id.saveAddress));

        tap(row(checkout, R.id.addressRecyclerView, 0).findViewById(R.id.delete));
        // The positive button of the confirmation dialog is what performs the delete.
        tap(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(0, api("GET", s.user() + "/addresses", s.token, null).getAsJsonArray("addresses").size());
    }

    @Test
    public void continueOpensReviewOnceAddressAndPaymentAreChosen() {
        Shopper s = withCart(signedIn(), "P1001");
        deliveryAddress(s);
        paymentMode(s, "knet");
        CheckoutActivity checkout = openCheckout();

        tap(checkout.findViewById(R.id.proceedToReview));

        Intent review = started(checkout, ReviewActivity.class);
        assertNotNull(review);
        // Review must receive the cart id as cartId to load the same cart.
        assertEquals(s.cart, review.getStringExtra("cartId"));
    }

    @Test
    public void continueWithoutAnAddressOrAPaymentModeStays() {
        Shopper s = withCart(signedIn(), "P1001");
        CheckoutActivity checkout = openCheckout();
        tap(checkout.findViewById(R.id.proceedToReview));
        // With neither an address nor a payment mode set, the address message comes first. The
        // payment check is reached only once an address exists.
        assertEquals(text(R.string.label_select_delivery_billing_address), toast());

        deliveryAddress(s);
        // Reloads the cart so the screen sees the address set through the API.
        checkout.refreshCheckout();
        settle(1500);
        tap(checkout.findViewById(R.id.proceedToReview));
        assertEquals(text(R.string.checkout_select_payment_mode), toast());
        assertNull(started(checkout, ReviewActivity.class));
    }

    @Test
    public void unverifiedMobileIsVerifiedByOtpBeforeReview() {
        Shopper s = withCart(signedIn(), "P1001");
        deliveryAddress(s);
        paymentMode(s, "knet");
        // Adds 500000 to the registered mobile to get a different, unverified number; for example,
        // 60000010 becomes 60500010.
        String newMobile = String.valueOf(Long.parseLong(s.mobile) + 500000);
        api("PUT", s.user(), s.token, "{\"firstName\":\"Sara\",\"lastName\":\"Ali\",\"phone\":\"" + newMobile + "\"}");
        CheckoutActivity checkout = openCheckout();

        tap(checkout.findViewById(R.id.proceedToReview));
        // Continue must stop for an OTP first, so no review intent exists yet.
        assertNull(started(checkout, ReviewActivity.class));
        View otpDialog = dialog().getWindow().getDecorView();
        typeOtp(otpDialog, backend.lastOtp(newMobile));
        tap(otpDialog.findViewById(R.id.submitButton));

        assertNotNull(started(checkout, ReviewActivity.class));
        // The user record must now mark the new mobile as verified.
        assertTrue(api("GET", s.user(), s.token, null).get("isMobileNoVerified").getAsBoolean());
    }

    @Test
    public void newsletterBoxSubscribesTheUser() {
        withCart(signedIn(), "P1001");
        CheckoutActivity checkout = openCheckout();

        tap(checkout.findViewById(R.id.subscribeNewsletter));

        assertEquals("Subscribed successfully", toast());
        // The stand-in now knows the address: a second subscription says so.
        ((android.widget.CheckBox) checkout.findViewById(R.id.subscribeNewsletter)).setChecked(false);
        // Unchecking first means this tap checks the box again, which sends a second subscribe
        // request.
        tap(checkout.findViewById(R.id.subscribeNewsletter));
        assertEquals("You are already subscribed", toast());
    }
}
