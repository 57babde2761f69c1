/*
 * Covers the wallet screen opened from the account tab: its balance text, its transaction rows and
 * adding money by coupon, checked against the server's ewallet balance as well.
 */
package com.ixvoro.alyousifi.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.WalletActivity;
import org.junit.Test;

/** J4 and J5: the wallet's balance and history, and money added with a wallet coupon. */
public class WalletTest extends OrdersShopTest {
    @Test
    public void walletShowsTheBalanceAndEachTransaction() {
        Customer c = newCustomer();
        // placeOrder first adds 10.000 from WALLET10, then pays the P1201 order from the wallet.
        String order = placeOrder(c, "P1201", "WALLET10");
        signIn(c);

        WalletActivity wallet = (WalletActivity) openFromAccount(R.id.myWalletLink);

        RecyclerView rows = wallet.findViewById(R.id.walletTransactionsRView);
        waitForRows(rows, 2);
        // 10.000 credited minus 7.900 spent leaves 2.1, which the screen shows without trailing
        // zeros.
        assertEquals("KD 2.1", balance(wallet));
        // Row 0 is the order's debit and row 1 the coupon credit made before it, so the newer
        // transaction is listed first.
        String spent = visibleText(row(rows, 0));
        assertTrue(spent, spent.contains(order) && spent.contains("- KWD 7.900")
                && spent.contains(string(R.string.redeemed_on_order)));
        String added = visibleText(row(rows, 1));
        assertTrue(added, added.contains("WALLET10") && added.contains("+ KWD 10.000"));
    }

    @Test
    public void aCouponAddsMoneyToTheWallet() {
        Customer c = newCustomer();
        signIn(c);
        WalletActivity wallet = (WalletActivity) openFromAccount(R.id.myWalletLink);
        settle(500);
        // An empty wallet is shown as KD 0.000, unlike the KD 25.0 form of a loaded balance below.
        assertEquals("KD 0.000", balance(wallet));
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.noTransactionsLayout).getVisibility());

        ((EditText) wallet.findViewById(R.id.couponCode)).setText("WALLET25");
        wallet.findViewById(R.id.Add).performClick();

        waitForToast(string(R.string.wallet_coupon_applied));
        waitUntil(() -> balance(wallet).equals("KD 25.0"));
        assertEquals("", ((EditText) wallet.findViewById(R.id.couponCode)).getText().toString());
        assertEquals(25.0, call("GET", "users/current/ewallet", c.token, null).get("walletBalance").getAsDouble(), 0.0);
    }

    @Test
    public void aCouponUsedBeforeShowsTheServerMessage() {
        Customer c = newCustomer();
        // The coupon is redeemed once over the API, so the app's second attempt meets the server's
        // refusal.
        call("POST", "users/current/addMoney?couponCode=WALLET10", c.token, null);
        signIn(c);
        WalletActivity wallet = (WalletActivity) openFromAccount(R.id.myWalletLink);
        waitUntil(() -> balance(wallet).equals("KD 10.0"));

        ((EditText) wallet.findViewById(R.id.couponCode)).setText("WALLET10");
        wallet.findViewById(R.id.Add).performClick();

        // The toast carries the server's message text as is, not a string resource.
        waitForToast("This coupon was already used.");
        assertEquals("KD 10.0", balance(wallet));
    }

    private static String balance(WalletActivity wallet) {
        return ((TextView) wallet.findViewById(R.id.walletBalanceAmount)).getText().toString();
    }
}
