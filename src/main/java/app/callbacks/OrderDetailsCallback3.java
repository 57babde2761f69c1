/*
 * Handles the order details reply for the OrderDetails screen. A 401 clears the stored session and
 * cart ids and opens the login screen. A 200 stores the order entries on the screen and shows them
 * in its product list through a ReviewItemAdapter. Other status codes leave the screen unchanged
 * and show nothing. Exceptions while binding the list, and failed calls, are reported with an
 * error toast on the application context from AppContextHolder rather than on the screen.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ReviewItemAdapter;
import api.model2.OrderEntry;
import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.OrderDetails;
import core.AppContextHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;
import prefs.PrefsHelper;
import unnamed.CommonUtilsKt;
import unnamed.OrderDetailsModel;

import java.util.ArrayList;

public final class OrderDetailsCallback3 implements Callback<OrderDetailsModel> {

    /**
     * Screen that receives the entries, owns the product list and is finished on a 401.
     */
    public final OrderDetails orderDetails;

    public OrderDetailsCallback3(OrderDetails orderDetails1) {
        this.orderDetails = orderDetails1;
    }

    @Override
    public final void onResponse(Call<OrderDetailsModel> call, Response<OrderDetailsModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            int code = response.code();
            if (code == 401) {
                // Session expired: clear the stored user data and go back to the login screen
                Activity host = this.orderDetails;
                Intrinsics.checkNotNullParameter(host, "activity");
                // All seven session and cart keys are written as null before the login screen is
                // started.
                PrefsHelper.save(host, "access_token", null);
                PrefsHelper.save(host, "customer_id", null);
                PrefsHelper.save(host, "user_uid", null);
                PrefsHelper.save(host, "user_name", null);
                PrefsHelper.save(host, "guest_user_cart_gui", null);
                PrefsHelper.save(host, "saved_buy_now_cart_id", null);
                PrefsHelper.save(host, "saved_user_cart_id", null);
                Intent intent = new Intent(host, LoginActivity.class);
                // The screen is finished before login is started, so back navigation from login
                // cannot return to these order details.
                host.finish();
                intent.setFlags(268435456);
                host.startActivity(intent);
                kotlin.Unit unit = Unit.INSTANCE;
            }

            if (response.code() == 200) {
                OrderDetailsModel body = response.body();
                Intrinsics.checkNotNull(body);

                // The entries are stored on the screen first. The adapter below then reads them
                // back from that field.
                this.orderDetails.products = body.entries;

                // recyclerProductList and orderViewParent must already be bound. If not, throw
                // null raises a NullPointerException and the catch below reports it.
                RecyclerView rv = this.orderDetails.recyclerProductList;
                if (rv == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rv_order_list_review");
                    throw null;
                }
                // Orientation 1 with reverseLayout false gives a vertical list that is not
                // reversed.
                rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), 1, false));

                RecyclerView rv2 = this.orderDetails.recyclerProductList;
                if (rv2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rv_order_list_review");
                    throw null;
                }
                rv2.setLayoutManager(new LinearLayoutManager(rv2.getContext(), 1, false));

                OrderDetails orderDetails2 = this.orderDetails;
                ArrayList<OrderEntry> entries = orderDetails2.products;

                View view = orderDetails2.orderViewParent;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                    throw null;
                }
                Context ctx = view.getContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "mView.context");

                // The adapter is built from the stored entries, the screen itself and
                // orderViewParent's context.
                ReviewItemAdapter adapter = new ReviewItemAdapter(entries, orderDetails2, ctx);

                RecyclerView rv3 = this.orderDetails.recyclerProductList;
                if (rv3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rv_order_list_review");
                    throw null;
                }
                rv3.setAdapter(adapter);
            }
        } catch (Exception e) {
            CommonUtilsKt.showErrorToast(e, AppContextHolder.appContext, 0);
        }
    }

    @Override
    public final void onFailure(Call<OrderDetailsModel> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");

        // Failed calls use the same application-context toast as the exceptions above.
        CommonUtilsKt.showErrorToast(throwable, AppContextHolder.appContext, 0);
    }
}
