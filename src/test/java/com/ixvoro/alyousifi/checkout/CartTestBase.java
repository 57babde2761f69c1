package com.ixvoro.alyousifi.checkout;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.app.Dialog;
import com.ixvoro.alyousifi.R;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import app.cart.CartFragment;
import backend.Billing;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvoro.alyousifi.ShopTest;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * The cart and checkout tests' setup: a fresh shopper (a guest cart, or a newly registered user
 * signed in as the login screen leaves it) with products put in the cart through the stand-in's
 * API, and the cart tab opened as the app opens it.
 */
abstract class CartTestBase extends ShopTest {
    private static final AtomicInteger MOBILE = new AtomicInteger(60000000 + (int) (System.nanoTime() % 1000000) * 10);

    /** A request to the stand-in; returns the JSON reply (an error reply too). */
    static JsonObject api(String method, String path, String token, String json) {
        String body = request(method, path.startsWith("/") ? path : "/occ/v2/shop/" + path, token, "application/json", json).body();
        return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
    }

    /** The splash screen, which every run of the app passes first, leaves the app context here. */
    @Before
    public void appContext() {
        appcontext.AppContextHolder.INSTANCE.setContext(RuntimeEnvironment.getApplication());
    }

    static String clientToken() {
        return api("POST", "/authorizationserver/oauth/token?client_id=app&client_secret=x&grant_type=client_credentials",
                null, null).get("access_token").getAsString();
    }

    /** A signed-in shopper. */
    static final class Shopper {
        String uid;
        String mobile;
        String token;
        String cart = "";

        /** The user path of this shopper ("users/anonymous" for a guest). */
        String user() {
            return uid == null ? "users/anonymous" : "users/" + uid;
        }

        /** The cart as the stand-in now holds it. */
        JsonObject cart() {
            return api("GET", user() + "/carts/" + cart + "?fields=FULL", token, null);
        }
    }

    /** Registers a fresh user and stores the session as the login screen does. */
    static Shopper signedIn() {
        Shopper s = new Shopper();
        s.mobile = String.valueOf(MOBILE.incrementAndGet());
        s.uid = "shopper" + s.mobile + "@example.com";
        s.token = register(s.uid, s.mobile, "Secret@123", "Sara", "Ali");
        prefs().edit().putString("access_token", s.token).putString("user_uid", s.uid)
                .putString("customer_id", s.uid).putString("user_name", "Sara").commit();
        return s;
    }

    /** A new cart of the signed-in shopper holding the products, saved as the user's cart. */
    static Shopper withCart(Shopper s, String... products) {
        s.cart = api("POST", s.user() + "/carts", s.token, null).get("code").getAsString();
        for (String product : products) {
            add(s, product, 1);
        }
        prefs().edit().putString("saved_user_cart_id", s.cart).commit();
        return s;
    }

    /** A new guest cart holding the products, saved as the guest cart. */
    static Shopper guestWithCart(String... products) {
        Shopper s = new Shopper();
        s.cart = api("POST", "users/anonymous/carts", null, null).get("guid").getAsString();
        for (String product : products) {
            add(s, product, 1);
        }
        prefs().edit().putString("guest_user_cart_gui", s.cart).commit();
        return s;
    }

    static void add(Shopper s, String product, int quantity) {
        api("POST", s.user() + "/carts/" + s.cart + "/entries", s.token,
                "{\"product\":{\"code\":\"" + product + "\"},\"quantity\":" + quantity + "}");
    }

    /** The cart tab as the app opens it (BottomNavigationActivity, fragmentToLoad MY_CART), once loaded. */
    static CartFragment openCart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BottomNavigationActivity.class);
        intent.putExtra("fragmentToLoad", "MY_CART");
        BottomNavigationActivity activity = start(BottomNavigationActivity.class, intent);
        CartFragment[] cart = new CartFragment[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof CartFragment && f.getView() != null
                        && f.getView().findViewById(R.id.loader).getVisibility() != View.VISIBLE) {
                    cart[0] = (CartFragment) f;
                    return true;
                }
            }
            return false;
        });
        settle(500);
        return cart[0];
    }

    /** The row of entry i in the cart list. */
    static View row(CartFragment cart, int i) {
        RecyclerView list = cart.getView().findViewById(R.id.mStandardRecyclerView);
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** Taps the view, then lets the app and the stand-in answer. */
    static void tap(View view) {
        view.performClick();
        settle(1500);
    }

    /** The text of the last toast, or null. */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The last dialog shown, or null. */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static int quantity(JsonObject cart, int entry) {
        return cart.getAsJsonArray("entries").get(entry).getAsJsonObject().get("quantity").getAsInt();
    }

    /** The next activity of this type the app asked to start (others started meanwhile are skipped), or null. */
    static Intent started(android.app.Activity from, Class<?> type) {
        for (Intent next = nextStarted(from); next != null; next = nextStarted(from)) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    /** Checkout as the cart's Proceed button opens it (no extras), once the cart is shown. */
    static CheckoutActivity openCheckout() {
        CheckoutActivity checkout = start(CheckoutActivity.class, new Intent(RuntimeEnvironment.getApplication(), CheckoutActivity.class));
        waitUntil(() -> checkout.currentCart != null && checkout.findViewById(R.id.loader).getVisibility() != View.VISIBLE);
        settle(500);
        return checkout;
    }

    static void type(android.app.Activity a, int id, String text) {
        ((android.widget.EditText) a.findViewById(id)).setText(text);
    }

    static void type(View v, int id, String text) {
        ((android.widget.EditText) v.findViewById(id)).setText(text);
    }

    /** Row i of the list with this id. */
    static View row(android.app.Activity a, int list, int i) {
        return ((RecyclerView) a.findViewById(list)).getLayoutManager().findViewByPosition(i);
    }

    /** An address set on the shopper's cart through the stand-in. */
    static void deliveryAddress(Shopper s) {
        api("PUT", s.user() + "/carts/" + s.cart + "/addresses/delivery", s.token,
                "{\"firstName\":\"Sara\",\"lastName\":\"Ali\",\"line1\":\"12\",\"line2\":\"7\",\"streetName\":\"Gulf Road\","
                        + "\"town\":\"Salmiya\",\"phone\":\"55512345\",\"region\":{\"isocode\":\"KW-HA\"},\"country\":{\"isocode\":\"KW\"}}");
    }

    /** The payment mode of the shopper's cart, set through the stand-in. */
    static void paymentMode(Shopper s, String mode) {
        api("POST", s.user() + "/carts/" + s.cart + "/updatePayment", s.token, "{\"externalPaymentMode\":\"" + mode + "\"}");
    }

    /** The guest's e-mail and verified mobile on the guest cart, as the contact step leaves them. */
    static void guestContact(Shopper s, String email, String mobile) {
        api("POST", "otp/sendOtpForLogin/" + mobile + "?source=checkout", null, null);
        api("POST", "otp/verify/" + mobile + "/" + backend.lastOtp(mobile), null, null);
        api("PUT", "users/anonymous/carts/" + s.cart + "/email?email=" + email + "&mobile=" + mobile, clientToken(), null);
    }

    /** Types a four-digit code into the OTP dialog's fields. */
    static void typeOtp(View dialog, String otp) {
        int[] fields = {R.id.otpField1, R.id.otpField2, R.id.otpField3, R.id.otpField4};
        for (int i = 0; i < 4; i++) {
            type(dialog, fields[i], otp.substring(i, i + 1));
        }
    }

    /** The position of the first delivery day that is not a holiday, in the stand-in's day list. */
    static int firstWorkingDay() {
        com.google.gson.JsonArray days = api("GET", "delivery-slots?product=P3001", null, null).getAsJsonArray("deliverySlots");
        for (int i = 0; i < days.size(); i++) {
            if (!days.get(i).getAsJsonObject().get("isHoliday").getAsBoolean()) {
                return i;
            }
        }
        throw new AssertionError("no working day");
    }

    /** The date of delivery day i, in the stand-in's day list. */
    static String deliveryDay(int i) {
        return api("GET", "delivery-slots?product=P3001", null, null).getAsJsonArray("deliverySlots")
                .get(i).getAsJsonObject().get("date").getAsString();
    }

    /** Review as checkout opens it for the cart. */
    static com.ixvoro.alyousifi.ui.ReviewActivity openReview(String cartId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.ixvoro.alyousifi.ui.ReviewActivity.class);
        intent.putExtra("cartId", cartId);
        com.ixvoro.alyousifi.ui.ReviewActivity review = start(com.ixvoro.alyousifi.ui.ReviewActivity.class, intent);
        settle(1500);
        return review;
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Places the shopper's cart as an order paid by KNET, all through the stand-in; returns the order. */
    static JsonObject placePaidOrder(Shopper s) {
        deliveryAddress(s);
        paymentMode(s, "knet");
        api("GET", s.user() + "/carts/" + s.cart + "/configuration/knet", s.token, null);
        Billing.setPaid(backend, backend.lastTransaction(s.cart));
        return api("POST", s.user() + "/orders?cartId=" + s.cart, s.token, null);
    }
}
