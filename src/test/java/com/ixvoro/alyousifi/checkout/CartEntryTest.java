/*
 * Covers the quantity buttons and the delete button of a cart row, for signed-in and guest carts.
 * Plus and minus change the quantity on the backend. Plus is refused with a toast once the stock
 * level is reached. Going below one, or tapping delete, first opens a confirmation dialog: its
 * negative button keeps the entry and its positive button removes it.
 */
package com.ixvoro.alyousifi.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.cart.CartFragment;
import com.ixvoro.alyousifi.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Quantity and removal of a cart entry, from its row in the cart tab. */
public class CartEntryTest extends CartTestBase {
    @Test
    public void plusRaisesTheQuantity() {
        Shopper s = withCart(signedIn(), "P1001");
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.increaseNumber));

        assertEquals(2, quantity(s.cart(), 0));
        // Also checks the row's count view, since the row must redraw from the updated cart, not
        // only the backend.
        assertEquals("2", ((TextView) row(cart, 0).findViewById(R.id.itemCount)).getText().toString());
    }

    @Test
    public void guestPlusRaisesTheQuantity() {
        Shopper s = guestWithCart("P1001");
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.increaseNumber));

        assertEquals(2, quantity(s.cart(), 0));
    }

    @Test
    public void plusAtTheStockLevelShowsTheLimitAndSendsNothing() {
        Shopper s = withCart(signedIn());
        // Five units are added directly, so the quantity already equals the stock of 5 and the
        // next plus must be refused.
        add(s, "P4002", 5); // 5 in stock
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.increaseNumber));

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.stock_limit_reached), toast());
        // A quantity still at 5 shows that no update reached the backend.
        assertEquals(5, quantity(s.cart(), 0));
    }

    @Test
    public void minusLowersTheQuantityThenAsksBeforeRemoving() {
        Shopper s = withCart(signedIn());
        add(s, "P1001", 2);
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.decreaseNumber));
        assertEquals(1, quantity(s.cart(), 0));
        // At quantity 1, minus does not send 0; it opens the confirmation dialog instead.
        tap(row(cart, 0).findViewById(R.id.decreaseNumber));
        AlertDialog confirm = (AlertDialog) dialog();
        assertTrue(confirm.isShowing());
        tap(confirm.getButton(DialogInterface.BUTTON_NEGATIVE));

        // The negative button cancels, so the single entry must remain.
        assertEquals(1, s.cart().getAsJsonArray("entries").size());
    }

    @Test
    public void deleteAfterConfirmingRemovesTheEntry() {
        Shopper s = withCart(signedIn(), "P1001", "P3103");
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.deleteCartItemBtn));
        tap(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals("Item Removed Successfully", toast());
        assertEquals(1, s.cart().getAsJsonArray("entries").size());
        // Entry 0 was P1001; once it is deleted, P3103 moves up to index 0.
        assertEquals("P3103", s.cart().getAsJsonArray("entries").get(0).getAsJsonObject()
                .getAsJsonObject("product").get("code").getAsString());
    }

    @Test
    public void guestDeleteAfterConfirmingRemovesTheEntry() {
        Shopper s = guestWithCart("P1001", "P3103");
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.deleteCartItemBtn));
        tap(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(1, s.cart().getAsJsonArray("entries").size());
    }
}
