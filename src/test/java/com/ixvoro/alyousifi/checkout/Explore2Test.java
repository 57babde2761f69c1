package com.ixvoro.alyousifi.checkout;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.*;
import org.junit.Test;
import org.robolectric.Shadows;

public class Explore2Test extends CartTestBase {
    static ReviewActivity review(String cartId) {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ReviewActivity.class);
        i.putExtra("cartId", cartId);
        ReviewActivity r = start(ReviewActivity.class, i);
        settle(2000);
        return r;
    }

    @Test
    public void card() {
        Shopper s = withCart(signedIn(), "P1001");
        deliveryAddress(s);
        paymentMode(s, "creditcard");
        ReviewActivity r = review(s.cart);
        System.out.println(visibleText(r.getWindow().getDecorView()));
        tap(r.findViewById(R.id.confirm));
        Intent next = started(r, PaymentBrowserView.class);
        System.out.println("card intent " + (next == null ? null : next.getExtras()));
        PaymentBrowserView pay = start(PaymentBrowserView.class, next);
        settle(2000);
        android.webkit.WebView web = pay.findViewById(R.id.webView);
        System.out.println("loaded " + Shadows.shadowOf(web).getLastLoadedUrl());
        settle(6000);
        System.out.println("unpaid confirmation " + started(pay, OrderConfirmation.class) + " toast " + toast());
        backend.setPaid(backend.lastTransaction(s.cart));
        settle(6000);
        System.out.println("paid confirmation " + started(pay, OrderConfirmation.class));
    }

    @Test
    public void guestKnet() {
        Shopper s = guestWithCart("P1001");
        guestContact(s, "g2@example.com", "51113333");
        deliveryAddress(s);
        paymentMode(s, "knet");
        ReviewActivity r = review(s.cart);
        System.out.println(visibleText(r.getWindow().getDecorView()));
        tap(r.findViewById(R.id.confirm));
        Intent next = started(r, PaymentBrowserView.class);
        System.out.println("knet intent " + (next == null ? null : next.getExtras()));
        PaymentBrowserView pay = start(PaymentBrowserView.class, next);
        backend.setPaid(backend.lastTransaction(s.cart));
        settle(6000);
        next = started(pay, OrderConfirmation.class);
        System.out.println("paid confirmation " + (next == null ? null : next.getExtras()));
        OrderConfirmation done = start(OrderConfirmation.class, next);
        settle(3000);
        System.out.println(visibleText(done.getWindow().getDecorView()));
        System.out.println("toast " + toast());
    }

    @Test
    public void creditSales() {
        Shopper s = withCart(signedIn(), "P1001");
        deliveryAddress(s);
        paymentMode(s, "creditsales");
        ReviewActivity r = review(s.cart);
        tap(r.findViewById(R.id.confirm));
        Intent next = started(r, CreditSales.class);
        System.out.println("cs intent " + (next == null ? null : next.getExtras()));
        CreditSales cs = start(CreditSales.class, next);
        settle(2000);
        System.out.println(visibleText(cs.getWindow().getDecorView()));
        type(cs, R.id.civilId, "290010112345");
        type(cs, R.id.income, "900");
        tap(cs.findViewById(R.id.Submit));
        settle(2000);
        System.out.println("toast " + toast());
        next = started(cs, OrderConfirmation.class);
        System.out.println("cs confirmation " + (next == null ? null : next.getExtras()));
        if (next != null) {
            OrderConfirmation done = start(OrderConfirmation.class, next);
            settle(3000);
            System.out.println(visibleText(done.getWindow().getDecorView()));
        }
    }

    @Test
    public void unverifiedMobile() {
        Shopper s = withCart(signedIn(), "P1001");
        deliveryAddress(s);
        paymentMode(s, "knet");
        String newMobile = String.valueOf(Long.parseLong(s.mobile) + 500000);
        System.out.println(api("PUT", s.user(), s.token, "{\"firstName\":\"Sara\",\"lastName\":\"Ali\",\"phone\":\"" + newMobile + "\"}"));
        CheckoutActivity c = openCheckout();
        tap(c.findViewById(R.id.proceedToReview));
        Dialog d = dialog();
        System.out.println("dialog " + (d == null ? null : visibleText(d.getWindow().getDecorView())) + " toast " + toast());
        String otp = backend.lastOtp(newMobile);
        System.out.println("otp " + otp);
        View v = d.getWindow().getDecorView();
        type(v, R.id.otpField1, otp.substring(0, 1));
        type(v, R.id.otpField2, otp.substring(1, 2));
        type(v, R.id.otpField3, otp.substring(2, 3));
        type(v, R.id.otpField4, otp.substring(3, 4));
        tap(v.findViewById(R.id.submitButton));
        settle(2000);
        System.out.println("toast " + toast() + " review " + started(c, ReviewActivity.class));
    }

    @Test
    public void buyNow() {
        withCart(signedIn(), "P3103");
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ProductDetailPage.class);
        i.putExtra("product_code", "P1001");
        ProductDetailPage page = start(ProductDetailPage.class, i);
        settle(3000);
        tap(page.findViewById(R.id.appCompatButton2));
        settle(2000);
        Intent next = started(page, CheckoutActivity.class);
        System.out.println("buy now " + (next == null ? null : next.getExtras()) + " toast " + toast());
    }

    @Test
    public void loyalty() {
        Shopper s = withCart(signedIn(), "P1001");
        LoyaltyPoints l = start(LoyaltyPoints.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), LoyaltyPoints.class));
        settle(2000);
        System.out.println(visibleText(l.getWindow().getDecorView()));
    }
}
