/*
 * Receives a loaded list of deals, wraps it in a new adapter stored on the fragment, and attaches
 * that adapter to the fragment's deal recycler with a horizontal linear layout. Each step rereads
 * the fragment's fields. A missing recycler or adapter ends in an uninitialized-property exception
 * rather than a silent skip.
 */
package app.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.home3.DealOfTheDayAdapter;
import kotlin.jvm.internal.Lambda;

public final class DealOfDayListLambda extends Lambda implements ce.Function1 {
    public final HomeFragment home;

    public DealOfDayListLambda(HomeFragment homeFragment) {
        super(1);
        this.home = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        HomeFragment homeFragment = this.home;
        // A null list throws here, before any fragment field is changed.
        de.Intrinsics.checkNotNull(arrayList);
        // A new adapter replaces the stored one on every emission, so the fragment holds the
        // adapter for the latest list.
        homeFragment.searchAdapter = new DealOfTheDayAdapter(arrayList);
        HomeFragment homeFragment2 = this.home;
        RecyclerView recyclerView = homeFragment2.dealOfDayRecycler;
        if (recyclerView != null) {
            homeFragment2.getActivity();
            // Orientation 1 is vertical; this layout manager is replaced right away by the next
            // one.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
            HomeFragment homeFragment3 = this.home;
            RecyclerView recyclerView2 = homeFragment3.dealOfDayRecycler;
            if (recyclerView2 != null) {
                homeFragment3.getActivity();
                // Orientation 0 is horizontal, and this is the layout in effect when the adapter
                // is attached; false keeps items in normal, non-reversed order.
                recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 0, false));
                HomeFragment homeFragment4 = this.home;
                RecyclerView recyclerView3 = homeFragment4.dealOfDayRecycler;
                if (recyclerView3 != null) {
                    DealOfTheDayAdapter dealOfTheDayAdapter = homeFragment4.searchAdapter;
                    if (dealOfTheDayAdapter != null) {
                        recyclerView3.setAdapter(dealOfTheDayAdapter);
                        return kotlin.Unit.INSTANCE;
                    }
                    de.Intrinsics.throwUninitializedPropertyAccessException("dayDealAdapter");
                    throw null;
                }
                de.Intrinsics.throwUninitializedPropertyAccessException("recyclerViewDealOfDay");
                throw null;
            }
            de.Intrinsics.throwUninitializedPropertyAccessException("recyclerViewDealOfDay");
            throw null;
        }
        de.Intrinsics.throwUninitializedPropertyAccessException("recyclerViewDealOfDay");
        throw null;
    }
}
