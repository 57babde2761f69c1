/*
 * Handles the reply to a remove-from-wishlist request. Unlike the add callback, it does not check
 * the body. A 401 goes to the logout helper and then falls through to set buttonState false. Any
 * 200 clears the page's wishlisted state, swaps the icon, shows the removal toast, reloads the
 * ACCESSORIES references and sets buttonState true. Transport failures show an error toast and set
 * the flag false, and exceptions during handling are swallowed.
 */
package com.ixvoro.alyousifi.ui;

import android.widget.Toast;

import com.ixvoro.alyousifi.R;


import kotlin.jvm.internal.Ref.BooleanRef;
import m6.AppContextHolder;

import pf.Call;
import pf.Callback;
import pf.Response;

import unnamed.CommonUtilsKt;

import x3.LogOutAPI$Companion;

public final class WishlistRemoveCallback implements Callback<Object> {

    /**
     * Flag object shared with the caller; element reports whether the removal succeeded.
     */
    public final BooleanRef buttonState;

    public final ProductDetailPage productPage;

    public WishlistRemoveCallback(BooleanRef buttonState, ProductDetailPage productDetailPage) {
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
            if (response.rawResponse.code == 401) {
                LogOutAPI$Companion.INSTANCE.unAuthorizedAccess(this.productPage);
            }
            // Any 200 counts as removed, whatever the body contains.
            if (response.rawResponse.code == 200) {
                final ProductDetailPage productPage = this.productPage;
                productPage.mStateFlag = false;
                ProductDetailPage.updateWishlistIcon(productPage, false);
                Toast.makeText(AppContextHolder.context, R.string.product_removed_wishlist, 0).show();
                this.productPage.loadProductReferences("ACCESSORIES");
                this.buttonState.element = true;
                return;
            }
            // Reached for every non-200 code, including a 401 after the logout helper has run.
            this.buttonState.element = false;
        } catch (Exception unused) {
        }
    }
}
