/*
 * Verifies buy now on the product detail page. The user's cart already holds P3103, and tapping
 * the buy-now button on P1001's page must start checkout on a second cart. The test reads that
 * cart's id from the checkout intent and fetches it from the backend to see that it holds P1001.
 * It confirms the user cart still has its single entry, then opens checkout on that intent and
 * checks that only the bought product is listed.
 */
package com.ixvoro.alyousifi.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Buy now on the product page: a separate cart with that product goes to checkout. */
public class BuyNowTest extends CartTestBase {
    @Test
    public void buyNowChecksOutTheProductAloneAndKeepsTheCart() {
        Shopper s = withCart(signedIn(), "P3103");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailPage.class);
        intent.putExtra("product_code", "P1001");
        ProductDetailPage page = start(ProductDetailPage.class, intent);
        // Gives the page time to load the product before its button is tapped, so the tap acts on
        // a loaded page.
        settle(2000);

        tap(page.findViewById(R.id.appCompatButton2));

        Intent next = started(page, CheckoutActivity.class);
        // The intent extra is the only link to the new cart; the backend is then asked for it
        // under the same user path and token.
        String buyNowCart = next.getStringExtra("saved_buy_now_cart_id");
        JsonObject bought = api("GET", s.user() + "/carts/" + buyNowCart, s.token, null);
        assertEquals("P1001", bought.getAsJsonArray("entries").get(0).getAsJsonObject()
                .getAsJsonObject("product").get("code").getAsString());
        assertEquals(1, s.cart().getAsJsonArray("entries").size()); // the user cart keeps its JBL
        CheckoutActivity checkout = start(CheckoutActivity.class, next);
        // currentCart becomes non-null once checkout has loaded its cart. Waiting on it and then
        // settling keeps the text check from reading a half-drawn screen.
        waitUntil(() -> checkout.currentCart != null);
        settle(500);
        String text = visibleText(checkout.getWindow().getDecorView());
        assertTrue(text, text.contains("Apple iPhone 15 128GB Black"));
        assertTrue(text, !text.contains("JBL"));
    }
}
