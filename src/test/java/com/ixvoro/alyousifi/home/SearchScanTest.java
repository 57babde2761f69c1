/*
 * Covers the home page's search field and barcode scanner without a camera: the scanner activity
 * is started directly, and a decoded result is handed to handleResult. The barcode helper wraps a
 * ZXing result in the app's own Result type as EAN-13. A known code leads to a product page and
 * finishes the scanner. An unknown code shows a toast and leaves the scanner open.
 */
package com.ixvoro.alyousifi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.home.HomeFragment;
import barcode.Result;
import com.ixvoro.alyousifi.ScanBarCode;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import com.ixvoro.alyousifi.ui.Search_layout;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home page's search field and barcode scanner; the camera's decoding is the device's part. */
public class SearchScanTest extends HomeSupport {

    /** The user has allowed the camera before, so the scanner asks for nothing. */
    private static ScanBarCode scanner(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        return start(ScanBarCode.class, intent);
    }

    private static Result barcode(String text) {
        // Only the text and the format are used here, so the raw bytes and the result points are
        // null.
        return new Result(new com.google.zxing.Result(text, null, null, com.google.zxing.BarcodeFormat.EAN_13));
    }

    @Test
    public void searchFieldOpensSearchAndAScannedBarcodeOpensItsProduct() {
        chooseEnglish();
        BottomNavigationActivity shell = openApp();
        HomeFragment home = (HomeFragment) tab(shell);

        home.txtViewSearch.performClick();
        assertEquals(Search_layout.class.getName(), nextOf(shell).getComponent().getClassName());

        home.scanBarCodeView.performClick();
        Intent scanIntent = nextOf(shell);
        assertEquals(ScanBarCode.class.getName(), scanIntent.getComponent().getClassName());
        ScanBarCode scanner = scanner(scanIntent);
        // The decoded text goes straight to handleResult in place of the camera step.
        scanner.handleResult(barcode("6200007926912"));

        Intent product = nextOf(scanner);
        assertEquals(ProductDetailPage.class.getName(), product.getComponent().getClassName());
        assertEquals("P1001", product.getStringExtra("product_code"));
        // The scanner closes once it hands off to the product page.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void anUnknownBarcodeSaysSo() {
        // Started with an empty intent, because this test never goes through the home page.
        ScanBarCode scanner = scanner(new Intent());
        scanner.handleResult(barcode("0000000000000"));
        waitUntil(() -> "No Product Found".equals(ShadowToast.getTextOfLatestToast()));
        // The scanner stays open after an unknown code, so the user can scan again.
        assertFalse(scanner.isFinishing());
    }
}
