/*
 * Tests the barcode scanner screen opened from the listing. Each test drops the first started
 * intent, taken to be the camera permission request, then passes handleResult a zxing result
 * wrapped as the scanner view would. A known code toasts Success, opens that product's page with
 * its product code, and finishes the scanner. Repeated results for one code open the page only
 * once. An unknown code toasts No Product Found and keeps the scanner open.
 */
package com.ixvoro.alyousifi.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.google.zxing.BarcodeFormat;
import com.ixvoro.alyousifi.ScanBarCode;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import org.junit.Test;

/**
 * Barcode scan: the camera is the device's, so the decoded barcode goes to the scanner's result
 * handler as the scanner view would hand it over.
 */
public class ScanBarCodeTest extends CatalogueShop {

    private static ScanBarCode scannerFromListing() {
        CategoriesDetails listing = listing("PRODUCT_TYPE", "smartphones");
        listing.mImageViewScanBarCode.performClick();
        Intent next = nextStarted(listing);
        assertEquals(ScanBarCode.class.getName(), next.getComponent().getClassName());
        return start(ScanBarCode.class, next);
    }

    /**
     * Only the text and the EAN-13 format are set; the raw bytes and result points are null.
     */
    private static barcode.Result scanned(String text) {
        return new barcode.Result(new com.google.zxing.Result(text, null, null, BarcodeFormat.EAN_13));
    }

    @Test
    public void scanningAProductsBarcodeOpensItsPage() {
        ScanBarCode scanner = scannerFromListing();
        nextStarted(scanner); // the camera permission request

        scanner.handleResult(scanned("6200007942752"));
        waitUntil(() -> toast() != null);

        assertEquals("Success", toast());
        Intent next = nextStarted(scanner);
        assertEquals(ProductDetailPage.class.getName(), next.getComponent().getClassName());
        assertEquals("P1003", next.getStringExtra("product_code"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aBarcodeHeldInViewOpensItsPageOnce() {
        ScanBarCode scanner = scannerFromListing();
        nextStarted(scanner);

        scanner.handleResult(scanned("6200007942752"));
        // Two results for the same code arrive back to back, as when a barcode stays in view.
        // After finishing plus one more second, only one page intent may exist.
        scanner.handleResult(scanned("6200007942752"));
        waitUntil(scanner::isFinishing);
        settle(1000);

        assertEquals(ProductDetailPage.class.getName(), nextStarted(scanner).getComponent().getClassName());
        assertNull(nextStarted(scanner));
    }

    @Test
    public void anUnknownBarcodeSaysNoProductFoundAndKeepsScanning() {
        ScanBarCode scanner = scannerFromListing();
        nextStarted(scanner);

        scanner.handleResult(scanned("1234567890128"));
        waitUntil(() -> toast() != null);

        assertEquals("No Product Found", toast());
        assertNull(nextStarted(scanner));
        // No intent is started and the scanner does not finish, so scanning can continue.
        assertFalse(scanner.isFinishing());
    }
}
