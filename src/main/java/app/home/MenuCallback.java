/*
 * Response handler for the side-menu request: on success it fills the fragment's sideMenuRecycler
 * with a MenuAdapter built from the response's bestNavigationNodes. A 401 response instead signs
 * the user out and sends them to LoginActivity. Any exception inside onResponse is caught and
 * logged, so a failed build never reaches the caller.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sidemenu.SideMenuModel;

import com.ixvoro.alyousifi.ui.LoginActivity;

import java.util.ArrayList;

import app.home2.MenuAdapter;

import app.util.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MenuCallback implements pf.Callback<SideMenuModel> {
    public final HomeFragment fragment;

    public MenuCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public void onResponse(pf.Call<SideMenuModel> call,
                  pf.Response<SideMenuModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // A 401 clears the stored token, user ids and cart ids, then opens login. The menu
            // below is not built afterwards.
            if (response.code() == 401) {
                // requireActivity throws when the fragment is not attached; the catch below logs
                // that rather than letting it escape.
                Activity activity = this.fragment.requireActivity();
                // Each listed preference is written as null; the login screen is then started from
                // the same activity after finish() has been called on it.
                PrefsHelper.saveString(activity, "access_token", null);
                PrefsHelper.saveString(activity, "customer_id", null);
                PrefsHelper.saveString(activity, "user_uid", null);
                PrefsHelper.saveString(activity, "user_name", null);
                PrefsHelper.saveString(activity, "guest_user_cart_gui", null);
                PrefsHelper.saveString(activity, "saved_buy_now_cart_id", null);
                PrefsHelper.saveString(activity, "saved_user_cart_id", null);
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.finish();
                intent.setFlags(268435456);
                activity.startActivity(intent);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                return;
            }
            RecyclerView recyclerView = fragment.sideMenuRecycler;
            // The lateinit check throws a runtime exception, which the catch below also logs, so
            // an unset recycler means no menu.
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("menuRecyclerView");
                throw null;
            }
            fragment.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            SideMenuModel sideMenuModel = response.body();
            // A null body gives the adapter a null node list rather than stopping here.
            ArrayList navNodes = sideMenuModel != null ? sideMenuModel.bestNavigationNodes : null;
            View view = fragment.homeScreen;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
                throw null;
            }
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "homeScreen.context");
            MenuAdapter adapter = new MenuAdapter(navNodes, context, 0, "");
            RecyclerView recyclerView2 = fragment.sideMenuRecycler;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("menuRecyclerView");
                throw null;
            }
            recyclerView2.setAdapter(adapter);
        } catch (final Exception e) {
            // Errors while building the menu are logged
            Log.e("MenuCallback", "Failed to build side menu", e);
        }
    }

    @Override
    public void onFailure(pf.Call<SideMenuModel> call, Throwable t) {
        // A failed call is neither logged nor retried, so the side menu stays without an adapter.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
