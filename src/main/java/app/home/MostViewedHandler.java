/*
 * One-argument callback that shows a product list in the fragment's mostViewRecycler: it wraps the
 * list in a new MostProductsAdapter, stores it in the fragment's dealAdapter field and attaches it
 * to the recycler.
 */
package app.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home3.MostProductsAdapter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MostViewedHandler extends Lambda implements ce.l {
    public final HomeFragment fragment;

    public MostViewedHandler(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object q(Object value) {
        ArrayList it = (ArrayList) value;
        HomeFragment homeFragment = this.fragment;
        // A null list throws here before any adapter is created.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Each call replaces the previous adapter, so the recycler shows the most recently
        // delivered list.
        homeFragment.dealAdapter = new MostProductsAdapter(it);
        RecyclerView recyclerView = this.fragment.mostViewRecycler;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mostRecyclerView");
            throw null;
        }
        this.fragment.getActivity();
        // This layout manager is replaced two statements later, so only the one created with
        // orientation 0 stays in effect.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        RecyclerView recyclerView2 = this.fragment.mostViewRecycler;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mostRecyclerView");
            throw null;
        }
        this.fragment.getActivity();
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 0, false));
        RecyclerView recyclerView3 = this.fragment.mostViewRecycler;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mostRecyclerView");
            throw null;
        }
        MostProductsAdapter mostProductsAdapter = this.fragment.dealAdapter;
        if (mostProductsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mostAdapter");
            throw null;
        }
        recyclerView3.setAdapter(mostProductsAdapter);
        return kotlin.Unit.INSTANCE;
    }
}
