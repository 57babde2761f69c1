/*
 * Reacts to a sort row's radio button changing state. It stores the holder's adapter position in
 * the shared IntRef and reports the bound position to the adapter's sortListener. Only when the
 * button became checked does it enqueue a product search, whose result goes to
 * GuardedSortResultCallback with the same position. Any exception, including a null sortListener,
 * is swallowed.
 */
package app.search2;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.common.AppContextHolder;

import api.ApiClient;

import app.model2.SearchResponse;

import kotlin.jvm.internal.Ref.IntRef;
import pf.Call;

public final class SortCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final IntRef selectedPosition;
    public final SortAdapter.SortViewHolder holder;
    public final SortAdapter owner;
    public final int position;

    public SortCheckListener(int i, SortAdapter.SortViewHolder sortViewHolder, SortAdapter sortAdapter, IntRef intRef) {
        this.selectedPosition = intRef;
        this.holder = sortViewHolder;
        this.owner = sortAdapter;
        this.position = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        IntRef intRef = this.selectedPosition;
        SortAdapter.SortViewHolder sortViewHolder = this.holder;
        SortAdapter sortAdapter = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(intRef, "$selectedPosition");
        Intrinsics.checkNotNullParameter(sortViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(sortAdapter, "this$0");
        try {
            // This can be RecyclerView.NO_POSITION (-1) if the holder is not currently bound in
            // the adapter.
            int adapterPosition = sortViewHolder.getAdapterPosition();
            intRef.element = adapterPosition;
            SortAdapter.SortListener sortListener = sortAdapter.sortListener;
            // Throws when sortListener is null; the catch swallows it, so no request is sent.
            Intrinsics.checkNotNull(sortListener);
            // Reports the position fixed at bind time, not the adapter position just read.
            sortListener.onPositionSelected(i);
            // Unchecking still reports the position but sends no request.
            if (z) {
                Context context = AppContextHolder.appContext;
                if (context != null) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                    // The stored value is read and discarded.
                    sharedPreferences.getString("user_uid", "");
                }
                // The request URL is a fixed string, so every checked row sends the same search;
                // the row's sort is then picked from the response by position.
                Call<SearchResponse> call = ApiClient.getService().searchProducts("https://api.shop.example/occ/v2/store/products/search?fields=FULL&query=:relevance:allCategories:top-deals&sort=price-asc&pageSize=16&lang=en&curr=KWD&currentPage=0", "application/json");
                // A null call means nothing is enqueued.
                if (call != null) {
                    call.enqueue(new GuardedSortResultCallback(i, sortViewHolder, sortAdapter));
                }
            }
        } catch (Exception unused) {
        }
    }
}
