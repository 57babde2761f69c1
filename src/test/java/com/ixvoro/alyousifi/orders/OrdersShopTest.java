package com.ixvoro.alyousifi.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import backend.Billing;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ShopTest;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.SplashScreen;
import java.net.http.HttpResponse;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared steps of the orders-area tests: a fresh customer registered over the stand-in's HTTP
 * API, signed in through the app's own login screen, and the account links tapped to open the
 * screens as the app does.
 */
public abstract class OrdersShopTest extends ShopTest {
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 100000) * 10);

    /** A registered customer: e-mail, password, mobile and a token for setting up its data. */
    protected static final class Customer {
        String email;
        String password = "Secret@123";
        String mobile;
        String token;
    }

    /** Registers a new customer through the stand-in's sign-up path (SMS code, then account). */
    protected static Customer newCustomer() {
        int n = NEXT.incrementAndGet();
        Customer c = new Customer();
        c.email = "orders" + n + "@example.com";
        c.mobile = String.valueOf(70000000 + n % 10000000);
        c.token = register(c.email, c.mobile, c.password, "Sara", "Ali");
        return c;
    }

    /** Launches the app: the launcher activity, which holds the app's context for the screens. */
    protected static void launchApp() {
        start(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
    }

    /** Launches the app and signs the customer in through the login screen, as a user types and taps. */
    protected static void signIn(Customer c) {
        launchApp();
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.loginMailEnter)).setText(c.email);
        ((EditText) login.findViewById(R.id.loginPassword)).setText(c.password);
        login.findViewById(R.id.loginButton).performClick();
        waitUntil(() -> !prefs().getString("user_uid", "").isEmpty() && login.isFinishing());
    }

    /** Opens the account tab and taps one of its links; returns the screen that link opens. */
    protected static Activity openFromAccount(int linkId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BottomNavigationActivity.class);
        intent.putExtra("fragmentToLoad", "MY_ACCOUNT");
        BottomNavigationActivity home = start(BottomNavigationActivity.class, intent);
        settle(300);
        home.findViewById(linkId).performClick();
        return follow(home);
    }

    /** Starts the screen the given one asked for, as the system would. */
    protected static Activity follow(Activity from) {
        Intent next = nextStarted(from);
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the list holds the given number of rows, and lays them out. */
    protected static void waitForRows(RecyclerView list, int rows) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        layOut(list);
    }

    /** Lays the list out tall enough for every row to be a child view. */
    protected static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The row at this position, laid out. */
    protected static View row(RecyclerView list, int position) {
        return layOut(list).getChildAt(position);
    }

    /** Runs the main looper with its clock until the condition holds (timers and delayed posts). */
    protected static void settleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            settle(100);
        }
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    // ---------------------------------------------------------------- the stand-in's HTTP API

    /**
     * Places an order for the customer: the product in a new cart, paid from a wallet coupon or,
     * with none, by KNET (settled by the test).
     */
    protected static String placeOrder(Customer c, String product, String walletCoupon) {
        String cart = call("POST", "users/current/carts", c.token, null).get("code").getAsString();
        return placeOrder(c, cart, product, walletCoupon);
    }

    /** Places an order from this cart of the customer, with the product in it. */
    protected static String placeOrder(Customer c, String cart, String product, String walletCoupon) {
        if (walletCoupon != null) {
            call("POST", "users/current/addMoney?couponCode=" + walletCoupon, c.token, null);
        }
        JsonObject entry = new JsonObject();
        JsonObject p = new JsonObject();
        p.addProperty("code", product);
        entry.add("product", p);
        entry.addProperty("quantity", 1);
        call("POST", "users/current/carts/" + cart + "/entries", c.token, entry);
        if (!"P5001".equals(product) && !"P5002".equals(product)) {
            JsonObject address = address("Home");
            call("PUT", "users/current/carts/" + cart + "/addresses/delivery", c.token, address);
        }
        JsonObject pay = new JsonObject();
        if (walletCoupon != null) {
            pay.addProperty("useEwallet", true);
        } else {
            pay.addProperty("externalPaymentMode", "knet");
        }
        call("POST", "users/current/carts/" + cart + "/updatePayment", c.token, pay);
        if (walletCoupon == null) {
            call("GET", "users/current/carts/" + cart + "/configuration/knet", c.token, null);
            Billing.setPaid(backend, backend.lastTransaction(cart));
        }
        return call("POST", "users/current/orders?cartId=" + cart, c.token, null).get("code").getAsString();
    }

    /** Ends the app's session on the server (its token revoked), as an expired login would. */
    protected static void expireAppSession() {
        form("/authorizationserver/oauth/revoke?token=" + prefs().getString("access_token", ""), "");
    }

    /** An address as the app's form sends it. */
    protected static JsonObject address(String firstName) {
        JsonObject a = new JsonObject();
        a.addProperty("firstName", firstName);
        a.addProperty("lastName", "Ali");
        a.addProperty("phone", "55512345");
        a.addProperty("region", "Al Ahmadi");
        a.addProperty("town", "5");
        a.addProperty("street", "12");
        a.addProperty("building", "7");
        a.addProperty("floor", "2");
        a.addProperty("flat", "4");
        return a;
    }

    /** One request under /occ/v2/shop/ with the customer's token; fails on an error status. */
    protected static JsonObject call(String method, String path, String token, JsonObject body) {
        return read(request(method, "/occ/v2/shop/" + path, token, "application/json", body == null ? null : body.toString()));
    }

    private static JsonObject form(String path, String form) {
        return read(request("POST", path, null, "application/x-www-form-urlencoded", form));
    }

    private static JsonObject read(HttpResponse<String> r) {
        if (r.statusCode() >= 300) {
            throw new AssertionError(r.uri() + " -> " + r.statusCode() + " " + r.body());
        }
        JsonElement e = r.body().isEmpty() ? new JsonObject() : JsonParser.parseString(r.body());
        if (e.isJsonObject()) {
            return e.getAsJsonObject();
        }
        JsonObject wrapped = new JsonObject();
        wrapped.add("list", e);
        return wrapped;
    }
}
