/*
 * Handles the reply to an add-to-wishlist request for a product page. A 401 goes through the
 * logout helper. A 200 whose body is "Success" marks the page as wishlisted, updates its icon,
 * shows a toast and reloads the ACCESSORIES references. The shared buttonState ends true only on
 * that success. It is set false on transport failure, on non-200 codes and on the "Product Already
 * Exists" reply. Any other 200 body leaves it unchanged, and exceptions thrown while handling are
 * swallowed.
 */
package com.ixvoro.alyousifi.ui;

import android.widget.Toast;

import com.ixvoro.alyousifi.R;


import java.util.Objects;

import kotlin.jvm.internal.Ref.BooleanRef;
import m6.AppContextHolder;

import pf.Call;
import pf.Callback;
import pf.Response;

import unnamed.CommonUtilsKt;

import x3.LogOutAPI$Companion;

public final class WishlistAddCallback implements Callback<Object> {

    /**
     * Flag object shared with the caller; this callback reports its outcome through element.
     */
    public final BooleanRef buttonState;

    public final ProductDetailPage productPage;

    public WishlistAddCallback(BooleanRef buttonState, ProductDetailPage productDetailPage) {
        this.productPage = productDetailPage;
        this.buttonState = buttonState;
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable t) {
        CommonUtilsKt.showErrorToast(t, AppContextHolder.context, 0);
        this.buttonState.element = false;
    }

    @Override
    public final void onResponse(Call<Object> call, Response<Object> response) {
        try {
            // A 401 does not return early; because 401 is not 200, control reaches the false
            // assignment below.
            if (response.rawResponse.code == 401) {
                LogOutAPI$Companion.INSTANCE.unAuthorizedAccess(this.productPage);
            }
            if (response.rawResponse.code == 200) {
                if (Objects.equals(response.body, "Success")) {
                    final ProductDetailPage productPage = this.productPage;
                    productPage.mStateFlag = true;
                    ProductDetailPage.updateWishlistIcon(productPage, true);
                    Toast.makeText(AppContextHolder.context, R.string.product_wishlist, 0).show();
                    this.productPage.loadProductReferences("ACCESSORIES");
                    this.buttonState.element = true;
                    return;
                }
                // A 200 body that is neither reply returns here and leaves buttonState as it was.
                if (!Objects.equals(response.body, "Product Already Exists")) {
                    return;
                }
                Toast.makeText(AppContextHolder.context, "Product Already Exists in wishlist", 0).show();
            }
            // Reached for every non-200 code and after the duplicate-product toast.
            this.buttonState.element = false;
        } catch (Exception unused) {
        }
    }
}
