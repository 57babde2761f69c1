/*
 * Receives the navigation reply requested by CategoriesSideMenuFragment and shows its nodes as a
 * vertical list in the fragment's menuRecyclerView. A reply fills the list through a MenuAdapter,
 * and a failure shows an error toast on the fragment view's context. Both paths read homeScreen
 * and menuRecyclerView, which the fragment assigns in onCreateView before it enqueues the request.
 */
package app.account;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.MenuAdapter;
import app.sidemenu.SideMenuModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import pf.Call;
import pf.Callback;
import pf.Response;

import unnamed.CommonUtilsKt;

public final class CategoriesMenuCallback implements Callback<SideMenuModel> {

    /**
     * Fragment whose views this callback fills; it is held until the call completes.
     */
    public final CategoriesSideMenuFragment fragment;

    public CategoriesMenuCallback(CategoriesSideMenuFragment categoriesSideMenuFragment) {
        this.fragment = categoriesSideMenuFragment;
    }

    @Override // pf.Callback
    public final void onFailure(Call<SideMenuModel> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // homeScreen supplies the toast's context; if it is unset, the exception is thrown instead
        // of showing a toast.
        View view = this.fragment.homeScreen;
        if (view != null) {
            CommonUtilsKt.showErrorToast(th, view.getContext(), 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
            throw null;
        }
    }

    @Override // pf.Callback
    public final void onResponse(Call<SideMenuModel> call, Response<SideMenuModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        SideMenuModel sideMenuModelBody = response.body;
        // A null body gives a null item list, which is passed to MenuAdapter as it is.
        ArrayList menuItems = sideMenuModelBody != null ? sideMenuModelBody.bestNavigationNodes : null;
        CategoriesSideMenuFragment categoriesSideMenuFragment = this.fragment;
        RecyclerView recyclerView = categoriesSideMenuFragment.menuRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuRecyclerView");
            throw null;
        }
        categoriesSideMenuFragment.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed; a new manager replaces any
        // earlier one on every reply.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        View view = categoriesSideMenuFragment.homeScreen;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
            throw null;
        }
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "homeScreen.context");
        MenuAdapter menuAdapter = new MenuAdapter(menuItems, context, 0, "fromCategory");
        RecyclerView recyclerView2 = categoriesSideMenuFragment.menuRecyclerView;
        if (recyclerView2 != null) {
            // The adapter is attached last, after the layout manager is already in place.
            recyclerView2.setAdapter(menuAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("menuRecyclerView");
            throw null;
        }
    }
}
