package com.ixvoro.alyousifi.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import app.cart.CartFragment;
import com.ixvoro.alyousifi.R;
import org.junit.Test;

public class CartEntryTest extends CartTestBase {
    @Test
    public void plusRaisesTheQuantity() {
        Shopper s = withCart(signedIn(), "P1001");
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.increaseNumber));

        assertEquals(2, quantity(s.cart(), 0));
        System.out.println(toast());
        System.out.println(visibleText(cart.getView()));
    }

    @Test
    public void guestPlusRaisesTheQuantity() {
        Shopper s = guestWithCart("P1001");
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.increaseNumber));

        assertEquals(2, quantity(s.cart(), 0));
        System.out.println(toast());
    }

    @Test
    public void deleteAfterConfirmingRemovesTheEntry() {
        Shopper s = withCart(signedIn(), "P1001", "P3103");
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.deleteCartItemBtn));
        AlertDialog confirm = (AlertDialog) dialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        System.out.println(toast());
        assertEquals(1, s.cart().getAsJsonArray("entries").size());
    }

    @Test
    public void guestDeleteRemovesTheEntry() {
        Shopper s = guestWithCart("P1001", "P3103");
        CartFragment cart = openCart();

        tap(row(cart, 0).findViewById(R.id.deleteCartItemBtn));
        AlertDialog confirm = (AlertDialog) dialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        System.out.println(toast());
        assertEquals(1, s.cart().getAsJsonArray("entries").size());
    }
}
