/*
 * On HTTP 200 it takes the sort at the bound position from the response and passes its code and
 * name to the adapter's sortListener, or to filterListener when sortListener is null. Network
 * failures show an error toast. Nothing here is caught, so a null body or an out-of-range position
 * throws out of onResponse.
 */
package app.search2;

import kotlin.jvm.internal.Intrinsics;

import app.common.AppContextHolder;

import app.model2.SearchResponse;

import pf.Call;
import pf.Callback;
import pf.Response;

import unnamed.CommonUtilsKt;

public final class SortResultCallback implements Callback<SearchResponse> {
  public final int position;
  public final SortAdapter.SortViewHolder holder;
  public final SortAdapter adapter;

  public SortResultCallback(int i, SortAdapter.SortViewHolder sortViewHolder, SortAdapter sortAdapter) {
    this.position = i;
    this.holder = sortViewHolder;
    this.adapter = sortAdapter;
  }

  @Override
  public final void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");
    // Responses other than 200 are ignored.
    if (response.code() == 200) {
        Object body = response.body();
        // Throws if the body is null.
        Intrinsics.checkNotNull(body);
        SearchResponse searchResponse = (SearchResponse) body;
        // A null code or name becomes the string "null".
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
    }
  }

  @Override
  public final void onFailure(Call<SearchResponse> call, Throwable th) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(th, "t");
    // On failure no listener is called; only the toast is shown, using the application context
    // held in AppContextHolder.
    CommonUtilsKt.showErrorToast(th, AppContextHolder.appContext, 0);
  }
}
