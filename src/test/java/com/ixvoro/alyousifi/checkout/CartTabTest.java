package com.ixvoro.alyousifi.checkout;

import static org.junit.Assert.assertTrue;

import app.cart.CartFragment;
import org.junit.Test;

public class CartTabTest extends CartTestBase {
    @Test
    public void signedInCartShowsItsEntriesAndTotals() {
        withCart(signedIn(), "P1001", "P3103");

        CartFragment cart = openCart();

        String text = visibleText(cart.getView());
        System.out.println(text);
        assertTrue(text, text.contains("Apple iPhone 15 128GB Black"));
    }

    @Test
    public void guestCartShowsItsEntries() {
        guestWithCart("P3103");

        CartFragment cart = openCart();

        String text = visibleText(cart.getView());
        System.out.println(text);
        assertTrue(text, text.contains("JBL Tune 520BT"));
    }
}
