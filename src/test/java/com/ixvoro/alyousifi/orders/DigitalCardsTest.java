/*
 * Checks the digital cards screen opened from the account tab. After an order, the card number and
 * PIN that the API reports for the customer must appear on screen. A customer without orders sees
 * the empty layout instead.
 */
package com.ixvoro.alyousifi.orders;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.R;
import org.junit.Test;

/** J8: the digital cards bought with orders. */
public class DigitalCardsTest extends OrdersShopTest {
    @Test
    public void boughtCardsShowTheirNumberAndPin() {
        Customer c = newCustomer();
        String order = placeOrder(c, "P5001", "WALLET10");
        // The card is read through the API with the customer's token, so the number and PIN
        // checked below are not fixed in the test.
        JsonObject card = call("GET", "users/current/digitalcards", c.token, null)
                .getAsJsonArray("list").get(0).getAsJsonObject();
        signIn(c);

        Activity cards = openFromAccount(R.id.digitalCardsLink);

        // Waiting for the order code means the list has loaded before its text is read.
        waitUntil(() -> visibleText(cards.getWindow().getDecorView()).contains(order));
        String text = visibleText(cards.getWindow().getDecorView());
        assertTrue(text, text.contains("PlayStation Store Card 10 KWD (Kuwait)"));
        assertTrue(text, text.contains(card.get("cardNumber").getAsString()));
        assertTrue(text, text.contains(card.get("pin").getAsString()));
    }

    @Test
    public void withoutCardsTheEmptyMessageShows() {
        signIn(newCustomer());

        Activity cards = openFromAccount(R.id.digitalCardsLink);

        waitUntil(() -> cards.findViewById(R.id.empty_layout).getVisibility() == View.VISIBLE);
    }
}
