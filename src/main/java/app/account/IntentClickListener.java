/*
 * Dispatches clicks from the account, notification, cart, order list, search and login screens by
 * kind. Each branch casts the two captured objects, first and second, to the types it expects.
 * Most branches build an Intent and start an activity, passing a code as an extra. The
 * notification branch picks the destination from the item's type string. The last branch hides a
 * login popup and reloads the user's cart. Kinds 0, 1, 2, 3 and 5 have their own branches, and
 * every other kind takes the login branch.
 */
package app.account;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.CreateAccountActivity;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.LoyaltyPoints;
import com.ixvoro.alyousifi.ui.OrderDetails;
import com.ixvoro.alyousifi.ui.ProductDetailPage;

import api.model2.OrderEntry;
import app.cart.ui.CartItemAdapter;
import app.home2.NotificationAdapter;
import app.model.NotificationItem;
import app.model2.ProductDataModel;
import app.order.adapter.OrderListAdapter;
import app.search.SearchResultsAdapter;
import kotlin.jvm.internal.Ref.ObjectRef;
import order.BundleComponent;
import runtime.Intrinsics;

public final class IntentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as (first, kind, second), not in field order. Passing first and second the
     * wrong way round fails with ClassCastException at click time.
     */
    public IntentClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                View MyAccountScreen = (View) this.first;
                AccountFragment fragment = (AccountFragment) this.second;
                int i = AccountFragment.defaultMode;
                Intrinsics.checkNotNullParameter("$MyAccountScreen", MyAccountScreen);
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Uses the captured account screen view's context rather than the clicked view.
                Intent intent = new Intent(MyAccountScreen.getContext(), LoyaltyPoints.class);
                fragment.startActivity(intent);
                return;
            case 1:
                NotificationAdapter notificationAdapter = (NotificationAdapter) this.first;
                NotificationItem data = (NotificationItem) this.second;
                Intrinsics.checkNotNullParameter("this$0", notificationAdapter);
                Intrinsics.checkNotNullParameter("$data", data);
                // The destination is chosen by exact, case-sensitive match on data.type. A null or
                // unrecognised type does nothing.
                String str = data.type;
                if (str != null) {
                    switch (str) {
                        case "register":
                            Intent registerIntent = new Intent(notificationAdapter.mActivity.getBaseContext(), CreateAccountActivity.class);
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. It is set on each
                            // notification intent because they start through the activity's base
                            // context instead of the activity itself.
                            registerIntent.setFlags(268435456);
                            notificationAdapter.mActivity.getBaseContext().startActivity(registerIntent);
                            return;
                        case "pdp":
                            Intent intent2 = new Intent(notificationAdapter.mActivity.getBaseContext(), ProductDetailPage.class);
                            // data.code is passed as is. It is a product code for pdp, a category
                            // code for plp and an order code for order.
                            intent2.putExtra("product_code", data.code);
                            intent2.setFlags(268435456);
                            notificationAdapter.mActivity.getBaseContext().startActivity(intent2);
                            return;
                        case "plp":
                            Intent categoriesIntent = new Intent(notificationAdapter.mActivity.getBaseContext(), CategoriesDetails.class);
                            categoriesIntent.putExtra("PRODUCT_TYPE", data.code);
                            categoriesIntent.setFlags(268435456);
                            notificationAdapter.mActivity.getBaseContext().startActivity(categoriesIntent);
                            return;
                        case "cart":
                            Intent cartIntent = new Intent(notificationAdapter.mActivity.getBaseContext(), BottomNavigationActivity.class);
                            // The bottom navigation host is asked for MY_CART through
                            // fragmentToLoad, the same key the saved-addresses branch of
                            // ClickRouter uses.
                            cartIntent.putExtra("fragmentToLoad", "MY_CART");
                            cartIntent.setFlags(268435456);
                            notificationAdapter.mActivity.getBaseContext().startActivity(cartIntent);
                            return;
                        case "order":
                            Intent intent3 = new Intent(notificationAdapter.mActivity.getBaseContext(), OrderDetails.class);
                            intent3.putExtra("order_code", data.code);
                            intent3.setFlags(268435456);
                            notificationAdapter.mActivity.getBaseContext().startActivity(intent3);
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 2:
                CartItemAdapter cartItemAdapter = (CartItemAdapter) this.first;
                OrderEntry data2 = (OrderEntry) this.second;
                Intrinsics.checkNotNullParameter("this$0", cartItemAdapter);
                Intrinsics.checkNotNullParameter("$data", data2);
                // Cart row taps delegate to the adapter's static helper with the tapped entry.
                CartItemAdapter.openProductDetail(cartItemAdapter, data2);
                return;
            case 3:
                OrderListAdapter orderListAdapter = (OrderListAdapter) this.first;
                BundleComponent itemsViewModel = (BundleComponent) this.second;
                Intrinsics.checkNotNullParameter("this$0", orderListAdapter);
                Intrinsics.checkNotNullParameter("$ItemsViewModel", itemsViewModel);
                Intent intent4 = new Intent(orderListAdapter.activity, OrderDetails.class);
                // The tapped row's code becomes the order_code extra, the same key the
                // notification branch uses for orders.
                intent4.putExtra("order_code", itemsViewModel.code);
                orderListAdapter.activity.startActivity(intent4);
                return;
            case 5:
                SearchResultsAdapter searchResultsAdapter = (SearchResultsAdapter) this.first;
                ProductDataModel itemsViewModel2 = (ProductDataModel) this.second;
                Intrinsics.checkNotNullParameter("this$0", searchResultsAdapter);
                Intrinsics.checkNotNullParameter("$itemsViewModel", itemsViewModel2);
                // The Intent is built with the application context but started from the activity,
                // so no new-task flag is needed.
                Intent intent5 = new Intent(searchResultsAdapter.activity.getApplicationContext(), ProductDetailPage.class);
                intent5.putExtra("product_code", itemsViewModel2.code);
                searchResultsAdapter.activity.startActivity(intent5);
                return;
            default:
                // Kind 4 and any other unlisted kind land here.
                ObjectRef objectRef = (ObjectRef) this.first;
                LoginActivity loginActivity = (LoginActivity) this.second;
                int i2 = LoginActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter("$mPopup", objectRef);
                Intrinsics.checkNotNullParameter("this$0", loginActivity);
                Object popup = objectRef.element;
                Intrinsics.checkNotNull(popup);
                ((AlertDialog) popup).hide();
                loginActivity.loadUserCart();
                return;
        }
    }
}
