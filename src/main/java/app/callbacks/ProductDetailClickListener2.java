/*
 * One click listener class drives three product-page actions, chosen by mode. Mode 0 opens the
 * store-pickup popup, fills its store list and requests in-store stock, with the reply going to
 * ProductDetailCallback. Mode 1 opens the ask-question popup, whose submit is handled by
 * ActionClickListener2. Any other mode starts Search_layout. Both popups are stored in the page's
 * mDialog, so opening one replaces the page's reference to the one opened before.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.ActionClickListener2;
import app.model.StoreListModel;
import api.ApiClient;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import com.ixvoro.alyousifi.ui.Search_layout;
import runtime.Intrinsics;
import appstate.AppContextHolder;
import views.TextUtils2;
import network.Call;

public final class ProductDetailClickListener2 implements View.OnClickListener {

    // 0: store pickup popup, 1: ask-question popup, otherwise: open search
    public final int mode;

    public final ProductDetailPage page;

    public ProductDetailClickListener2(ProductDetailPage productDetailPage, int i) {
        mode = i;
        page = productDetailPage;
    }

    @Override
    public final void onClick(View view) {
        final ProductDetailPage productDetailPage = page;
        switch (mode) {
            case 0: {
                int i = ProductDetailPage.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter("this$0", productDetailPage);
                // When the product is not purchasable, mode 0 does nothing. When pickup is
                // unavailable, it shows a toast and opens no dialog.
                if (productDetailPage.mIsPurchasable) {
                    if (!productDetailPage.mPickupAvailable) {
                        Toast.makeText(productDetailPage, productDetailPage.getString(R.string.no_pickup), 1).show();
                        return;
                    }
                    // The flag is set as soon as the popup opens, before any store is chosen; this
                    // listener never clears it.
                    productDetailPage.mGoToCartAfterAdd = true;
                    AlertDialog.Builder builder = new AlertDialog.Builder(productDetailPage);
                    LayoutInflater layoutInflater = productDetailPage.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue("this.layoutInflater", layoutInflater);
                    View inflate = layoutInflater.inflate(R.layout.pickup_delivery, null);
                    Intrinsics.checkNotNullExpressionValue("inflater.inflate(R.layout.pickup_delivery, null)", inflate);
                    // The popup view is kept on the page so the close listener
                    // (ProductDetailClickListener mode 3) and later code can look up its views.
                    productDetailPage.mStoreListPopup = inflate;
                    builder.setView(inflate);
                    ((ImageView) inflate.findViewById(R.id.popupClose)).setOnClickListener(new ProductDetailClickListener(productDetailPage, 3));
                    View view2 = productDetailPage.mStoreListPopup;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mStoreListPopup");
                        throw null;
                    }
                    // The confirm button starts hidden; its ProductDetailClickListener4 mode-2
                    // handler is attached now anyway.
                    Button button = (Button) view2.findViewById(R.id.confirmButton);
                    button.setVisibility(8);
                    button.setOnClickListener(new ProductDetailClickListener4(productDetailPage, 2));
                    productDetailPage.mDialog = builder.create();
                    // The window may be null, in which case the transparent background is skipped.
                    Window window = productDetailPage.mDialog.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(R.color.transparent);
                    }
                    Dialog dialog = productDetailPage.mDialog;
                    Intrinsics.checkNotNull(dialog);
                    dialog.show();
                    View view3 = productDetailPage.mStoreListPopup;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mStoreListPopup");
                        throw null;
                    }
                    // The store list gets a vertical, non-reversed LinearLayoutManager after the
                    // TextUtils2 setup.
                    View findViewById = view3.findViewById(R.id.storeNameAddressRecyclerView);
                    Intrinsics.checkNotNullExpressionValue("mStoreListPopup.findView\u2026eNameAddressRecyclerView)", findViewById);
                    RecyclerView recyclerView = (RecyclerView) findViewById;
                    productDetailPage.mRecyclerviewStore = recyclerView;
                    TextUtils2.setupRecycler(1, recyclerView);
                    RecyclerView recyclerView2 = productDetailPage.mRecyclerviewStore;
                    if (recyclerView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRecyclerviewStore");
                        throw null;
                    }
                    recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 1, false));
                    SharedPreferences sharedPreferences = productDetailPage.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences);
                    // With no stored token, fetchConfigValue runs. Otherwise the token's value is
                    // itself used as a preference key, and only the result's non-nullness is
                    // checked.
                    String string = sharedPreferences.getString("access_token", "");
                    if (Intrinsics.areEqual(string, "")) {
                        productDetailPage.fetchConfigValue();
                    } else {
                        SharedPreferences sharedPreferences2 = productDetailPage.getSharedPreferences("App_PREF", 0);
                        Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", sharedPreferences2);
                        Intrinsics.checkNotNull(sharedPreferences2.getString(string, ""));
                    }
                    // The path is made from the product code and the text now shown in
                    // mShowCounts, followed by fields=FULL and mLanguage. For example, code P1
                    // with "2" shown and language "en" gives a path ending in
                    // P1/2?fields=FULL&lang=en.
                    StringBuilder sb = new StringBuilder();
                    sb.append("https://api.shop.example/occ/v2/store/checkinstore/");
                    String str = productDetailPage.mProductCode;
                    TextView textView = productDetailPage.mShowCounts;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mShowCounts");
                        throw null;
                    }
                    sb.append(str).append("/").append(textView.getText()).append("?fields=FULL&lang=");
                    String str2 = productDetailPage.mLanguage;
                    sb.append(str2);
                    String string2 = sb.toString();
                    // If getStoreInfo returns null, no request is sent and the store list stays
                    // empty.
                    Call<StoreListModel> storeInfo = ApiClient.getInstance().getStoreInfo(string2);
                    if (storeInfo != null) {
                        storeInfo.enqueue(new ProductDetailCallback(productDetailPage));
                    }
                }
                return;
            }
            case 1: {
                int i = ProductDetailPage.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter("this$0", productDetailPage);
                // The ask-question dialog is built with mView's context, not directly with the
                // page.
                View view4 = productDetailPage.mView;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
                Context context2 = view4.getContext();
                AlertDialog.Builder builder2 = new AlertDialog.Builder(context2);
                LayoutInflater layoutInflater2 = productDetailPage.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue("this.layoutInflater", layoutInflater2);
                View inflate2 = layoutInflater2.inflate(R.layout.ask_question_layout, null);
                Intrinsics.checkNotNullExpressionValue("inflater.inflate(R.layou\u2026sk_question_layout, null)", inflate2);
                productDetailPage.mPopupView = inflate2;
                builder2.setView(inflate2);
                // The question field gets focus as soon as the popup is built.
                final EditText editText = (EditText) inflate2.findViewById(R.id.askQ);
                editText.requestFocus();
                View view5 = productDetailPage.mPopupView;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAskQuestionPopup");
                    throw null;
                }
                ((Button) view5.findViewById(R.id.submitButton)).setOnClickListener(new ActionClickListener2(editText, 6, productDetailPage));
                productDetailPage.mDialog = builder2.create();
                Window window2 = productDetailPage.mDialog.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(R.color.transparent);
                }
                Dialog dialog2 = productDetailPage.mDialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.show();
                return;
            }
            default: {
                int i = ProductDetailPage.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter("this$0", productDetailPage);
                // The intent is built with the context from AppContextHolder but started from the
                // page.
                Context context = AppContextHolder.context;
                Intent intent = new Intent(context, (Class<?>) Search_layout.class);
                productDetailPage.startActivity(intent);
                return;
            }
        }
    }
}
