/*
 * Checks what the cart tab renders for a signed-in cart, a guest cart, an empty cart, and the
 * wishlist strip. Carts are built through the API before the tab opens, so the fragment's first
 * load must find them through the cart ids saved in preferences.
 */
package com.ixvoro.alyousifi.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.cart.CartFragment;
import com.ixvoro.alyousifi.R;
import org.junit.Test;

/** The cart tab: the signed-in user's cart, the guest cart, the empty cart. */
public class CartTabTest extends CartTestBase {
    @Test
    public void signedInCartShowsItsEntriesAndTotals() {
        withCart(signedIn(), "P1001", "P3103");

        CartFragment cart = openCart();

        String text = visibleText(cart.getView());
        assertTrue(text, text.contains("Apple iPhone 15 128GB Black"));
        assertTrue(text, text.contains("JBL Tune 520BT Wireless On-Ear Headphones"));
        // The proceed label counts entries, here two products with one unit each.
        assertTrue(text, text.contains("Total\nKWD 304.800"));
        assertTrue(text, text.contains("Proceed to checkout ( 2 items )"));
    }

    @Test
    public void guestCartShowsItsEntriesAndDelivery() {
        guestWithCart("P3103");

        CartFragment cart = openCart();

        String text = visibleText(cart.getView());
        assertTrue(text, text.contains("JBL Tune 520BT Wireless On-Ear Headphones"));
        // Under KWD 20 standard delivery costs KWD 1.
        assertTrue(text, text.contains("Delivery charges\nKWD 1.000"));
    }

    @Test
    public void cartWithoutEntriesShowsTheEmptyCart() {
        withCart(signedIn());

        CartFragment cart = openCart();

        // An empty entries list swaps the whole body for the empty-cart view rather than showing
        // an empty list.
        assertEquals(View.VISIBLE, cart.getView().findViewById(R.id.emptyCart).getVisibility());
        assertEquals(View.GONE, cart.getView().findViewById(R.id.cartScreenBody).getVisibility());
    }

    @Test
    public void wishlistCardsShowTheSignedInUserTheirHeart() {
        Shopper s = withCart(signedIn(), "P1001");
        // The wishlist is filled through a GET add endpoint before the tab opens, so the first
        // wishlist card is P3103 for this signed-in user.
        request("GET", "/occ/v2/shop/" + s.user() + "/wishlist/add/P3103?fields=DEFAULT", s.token, "application/json", null);

        CartFragment cart = openCart();

        View card = cart.wishListRecyclerView.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.imageViewFavIcon).getVisibility());
    }
}
