/*
 * Routes a click by kind. Kind 0 opens product detail for a cart entry that is not a gift card.
 * Kinds 1 and 3 start ProductDetailPage with a product_code extra from an order entry or a search
 * result. Kind 4 closes the home menu and re-enables the toolbar and the scan view. Any other kind
 * dismisses the login popup and loads the user's cart. The fields are untyped and cast per branch,
 * and which of data and owner holds the adapter changes from kind to kind.
 */
package app.cart.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import adapters.OrderEntryAdapter;

import app.home3.BrandDealsAdapter;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;



import api.model2.OrderEntry;

import app.home.HomeFragment;

import app.model2.ProductDataModel;

import app.model.ProductReferencesModel;

import app.search.SearchAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RoutingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object data;
    public final Object owner;

    /**
     * Argument order is (data, kind, owner). Kinds 2 to 4 pass the adapter or fragment as data,
     * whereas kind 0 passes the entry as data.
     */
    public RoutingClickListener(Object data, int kind, Object owner) {
        this.kind = kind;
        this.data = data;
        this.owner = owner;
    }

    /**
     * Fixes kind 1 for the order-entry adapter.
     */
    public RoutingClickListener(OrderEntryAdapter owner, OrderEntry data) {
        this.kind = 1;
        this.owner = owner;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object owner = this.owner;
        Object data = this.data;
        switch (kind) {
            case 0:
                OrderEntry orderEntry = (OrderEntry) data;
                CartItemAdapter cartItemAdapter = (CartItemAdapter) owner;
                Intrinsics.checkNotNullParameter(orderEntry, "$data");
                Intrinsics.checkNotNullParameter(cartItemAdapter, "this$0");
                // Only an explicit FALSE opens detail; a TRUE or null isGiftCart makes the click
                // do nothing.
                if (Intrinsics.areEqual(orderEntry.product.isGiftCart, Boolean.FALSE)) {
                    CartItemAdapter.openProductDetail(cartItemAdapter, orderEntry);
                    return;
                }
                return;
            case 1:
                OrderEntryAdapter orderEntryAdapter = (OrderEntryAdapter) owner;
                OrderEntry item = (OrderEntry) data;
                Intrinsics.checkNotNullParameter(orderEntryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The extra key product_code carries the entry's product code to the detail
                // screen.
                Intent intent = new Intent(orderEntryAdapter.activity, (Class<?>) ProductDetailPage.class);
                intent.putExtra("product_code", item.product.code);
                orderEntryAdapter.activity.startActivity(intent);
                return;
            case 2:
                BrandDealsAdapter brandDealsAdapter = (BrandDealsAdapter) data;
                ProductReferencesModel productReferencesModel = (ProductReferencesModel) owner;
                Intrinsics.checkNotNullParameter(brandDealsAdapter, "this$0");
                if (brandDealsAdapter.products != null) {
                    Intrinsics.checkNotNull(productReferencesModel);
                    Intrinsics.checkNotNull(null);
                    throw null;
                }
                return;
            case 3:
                SearchAdapter searchAdapter = (SearchAdapter) data;
                ProductDataModel productDataModel = (ProductDataModel) owner;
                Intrinsics.checkNotNullParameter(searchAdapter, "this$0");
                Intrinsics.checkNotNullParameter(productDataModel, "$itemsViewModel");
                // The intent is built from the application context but started from the activity.
                Intent detailIntent = new Intent(searchAdapter.activity.getApplicationContext(), (Class<?>) ProductDetailPage.class);
                detailIntent.putExtra("product_code", productDataModel.code);
                searchAdapter.activity.startActivity(detailIntent);
                return;
            case 4:
                HomeFragment homeFragment = (HomeFragment) data;
                EditText editText = (EditText) owner;
                int defaultIndex = HomeFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(editText, "$toolbar");
                View menuLayout = homeFragment.menuLayout;
                if (menuLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mMenuLayout");
                    throw null;
                }
                // 8 is View.GONE, which hides the menu layout and frees its space.
                menuLayout.setVisibility(8);
                // Throws if menuLayout or scanBarCodeView was never assigned on the fragment.
                editText.setEnabled(true);
                View scanBarCodeView = homeFragment.scanBarCodeView;
                if (scanBarCodeView != null) {
                    scanBarCodeView.setClickable(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mImageViewScanBarCode");
                    throw null;
                }
            default:
                ObjectRef popupRef = (ObjectRef) data;
                LoginActivity loginActivity = (LoginActivity) owner;
                int defaultFlag = LoginActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(popupRef, "$mPopup");
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                AlertDialog dialog = (AlertDialog) popupRef.element;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The cart load runs even when no dialog was held.
                loginActivity.loadUserCart();
                return;
        }
    }
}
