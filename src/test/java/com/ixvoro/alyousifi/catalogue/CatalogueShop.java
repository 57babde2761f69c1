package com.ixvoro.alyousifi.catalogue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixvoro.alyousifi.ShopTest;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import java.net.http.HttpResponse;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The catalogue tests' helpers: a fresh signed-in customer, and plain HTTP to the stand-in. */
abstract class CatalogueShop extends ShopTest {
    private static final AtomicInteger next = new AtomicInteger((int) Math.floorMod(System.nanoTime(), 1000L) * 1000);

    /** The app's start (SplashScreen) keeps a context for the screens to read; these tests open screens directly. */
    @Before
    public void appStarted() {
        appcontext.AppContextHolder.setContext(RuntimeEnvironment.getApplication());
    }

    /** The uid of a freshly registered customer, signed in as the app's login stores it. */
    protected static String signIn() {
        int n = next.incrementAndGet();
        String uid = "cat" + n + "@example.com";
        String mobile = String.valueOf(60000000 + n);
        String token = register(uid, mobile, "Secret@123", "Cat", "Tester");
        prefs().edit().putString("access_token", token).putString("user_uid", uid).putString("customer_id", uid)
                .putString("user_name", "Cat").commit();
        return uid;
    }

    /** The listing as a home tile, banner or the side menu opens it for a category. */
    protected static CategoriesDetails listing(String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoriesDetails.class);
        intent.putExtra(extra, value);
        CategoriesDetails page = start(CategoriesDetails.class, intent);
        waitUntil(() -> page.mItemsAdapter != null || page.no_prod.getVisibility() == View.VISIBLE
                || page.mWebViewContainer.getVisibility() == View.VISIBLE);
        settle(300);
        return page;
    }

    /** The product page as a card tap opens it. */
    protected static ProductDetailPage productPage(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailPage.class);
        intent.putExtra("product_code", code);
        ProductDetailPage page = start(ProductDetailPage.class, intent);
        waitUntil(() -> page.mProductDetail.code != null);
        settle(500);
        return page;
    }

    /** The next activity the screen asked to start, left in place for nextStarted. */
    protected static Intent peekStarted(Activity activity) {
        return Shadows.shadowOf(activity).peekNextStartedActivity();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next activity started through the application context (the app's shared context). */
    protected static Intent nextStartedByApp() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** GET path on the stand-in as the signed-in customer. */
    protected static JsonElement get(String path) {
        return json("GET", path, prefs().getString("access_token", null), null);
    }

    protected static JsonElement json(String method, String path, String token, String body) {
        HttpResponse<String> r = request(method, path, token, "application/json", body);
        if (r.statusCode() >= 400) {
            throw new AssertionError(method + " " + path + " -> " + r.statusCode() + " " + r.body());
        }
        return JsonParser.parseString(r.body());
    }
}
