/*
 * Handles the search response after a sort option is checked. On HTTP 200 it reads the sort entry
 * at the bound position and passes its code and name to the adapter's sortListener, or to
 * filterListener when there is no sortListener. Any exception while doing so, such as a null body
 * or an out-of-range position, is swallowed. A network failure shows an error toast.
 */
package app.search2;

import kotlin.jvm.internal.Intrinsics;

import app.common.AppContextHolder;

import app.model2.SearchResponse;

import pf.Call;
import pf.Callback;
import pf.Response;

import unnamed.CommonUtilsKt;

public final class GuardedSortResultCallback implements Callback<SearchResponse> {
    public final int position;
    public final SortAdapter.SortViewHolder holder;
    public final SortAdapter adapter;

    public GuardedSortResultCallback(int i, SortAdapter.SortViewHolder sortViewHolder, SortAdapter sortAdapter) {
        this.position = i;
        this.holder = sortViewHolder;
        this.adapter = sortAdapter;
    }

    @Override
    public final void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Responses other than 200 are ignored without any feedback.
        if (response.code() == 200) {
            try {
                Object body = response.body();
                // Throws on a null body; the catch below swallows it.
                Intrinsics.checkNotNull(body);
                SearchResponse searchResponse = (SearchResponse) body;
                // position indexes the response's sorts list, not the adapter items.
                // String.valueOf turns a null code or name into "null".
                String valueOf = String.valueOf(searchResponse.sorts.get(position).code);
                String valueOf2 = String.valueOf(searchResponse.sorts.get(position).name);
                // The label text is read and discarded.
                holder.label.getText().toString();
                SortAdapter sortAdapter = adapter;
                SortAdapter.SortListener sortListener = sortAdapter.sortListener;
                // Only one listener is notified, and sortListener takes priority.
                if (sortListener != null) {
                    sortListener.onFilterSelected(valueOf,valueOf2);
                } else {
                    SortAdapter.FilterListener filterListener = sortAdapter.filterListener;
                    if (filterListener != null) {
                        filterListener.onFilterSelected(valueOf, valueOf2);
                    }
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final void onFailure(Call<SearchResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        CommonUtilsKt.showErrorToast(th, AppContextHolder.appContext, 0);
    }
}
