package com.ixvoro.alyousifi.checkout;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.cart.CartFragment;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.ixvoro.alyousifi.ui.OrderConfirmation;
import com.ixvoro.alyousifi.ui.PaymentBrowserView;
import com.ixvoro.alyousifi.ui.ReviewActivity;
import org.junit.Test;

public class CheckoutTest extends CartTestBase {
    static void type(CheckoutActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void signedInCheckoutToReview() {
        Shopper s = withCart(signedIn(), "P1001");
        CartFragment cart = openCart();
        tap(cart.getView().findViewById(R.id.proceed_to_checkout));
        CheckoutActivity checkout = start(CheckoutActivity.class, nextStarted(cart.getActivity()));
        settle(3000);

        type(checkout, R.id.firstNameField, "Sara");
        type(checkout, R.id.lastNameField, "Ali");
        type(checkout, R.id.avenueField, "3");
        type(checkout, R.id.buildingField, "12");
        type(checkout, R.id.floorField, "2");
        type(checkout, R.id.streetField, "Gulf Road");
        type(checkout, R.id.flatField, "7");
        type(checkout, R.id.phoneNumberField, "55512345");
        tap(checkout.findViewById(R.id.saveAddress));
        settle(2000);
        System.out.println("toast " + toast());
        System.out.println(visibleText(checkout.getWindow().getDecorView()));
        System.out.println(s.cart().get("deliveryAddress"));
        RecyclerView addresses = checkout.findViewById(R.id.addressRecyclerView);
        System.out.println("addresses " + (addresses.getAdapter() == null ? -1 : addresses.getAdapter().getItemCount()));

        tap(addresses.getLayoutManager().findViewByPosition(0).findViewById(R.id.addressRadioButton));
        System.out.println("toast " + toast());
        System.out.println(s.cart().get("deliveryAddress"));
        RecyclerView modes = checkout.findViewById(R.id.paymentModeRecycler);
        tap(modes.getLayoutManager().findViewByPosition(0).findViewById(R.id.paymentItemRadio));
        settle(2000);
        System.out.println("toast " + toast());
        System.out.println(s.cart().get("paymentMode"));

        tap(checkout.findViewById(R.id.proceedToReview));
        settle(2000);
        System.out.println("toast " + toast());
        Intent next = started(checkout, ReviewActivity.class);
        System.out.println(next.getExtras());
        ReviewActivity review = start(ReviewActivity.class, next);
        settle(3000);
        System.out.println(visibleText(review.getWindow().getDecorView()));
        tap(review.findViewById(R.id.confirm));
        settle(2000);
        System.out.println("toast " + toast());
        next = started(review, PaymentBrowserView.class);
        System.out.println(next.getExtras());
        PaymentBrowserView pay = start(PaymentBrowserView.class, next);
        settle(3000);
        android.webkit.WebView web = pay.findViewById(R.id.webView);
        System.out.println(org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl());
        String tx = backend.lastTransaction(s.cart);
        System.out.println("tx " + tx);
        backend.setPaid(tx);
        settle(6000);
        next = started(pay, OrderConfirmation.class);
        System.out.println(next == null ? null : next.getExtras());
        OrderConfirmation done = start(OrderConfirmation.class, next);
        settle(3000);
        System.out.println(visibleText(done.getWindow().getDecorView()));
    }
}
