/*
 * Handles a search suggestion reply for ProductDetailPage. On every reply the suggestion list view
 * is hidden first. On a 200 the returned products are wrapped in a SearchHistoryAdapter, wired to
 * a SuggestionAction for the same page, and set on the page's history list. Other statuses only
 * hide the view, and a failed call changes nothing.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.ProductDataModel;
import app.model2.SearchResponse;
import app.search.SearchHistoryAdapter;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import core.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import pf.Call;
import pf.Callback;
import pf.Response;

public final class SearchSuggestionCallback implements Callback<SearchResponse> {
    public final ProductDetailPage productDetailPage;

    @Override
    public void onFailure(Call<SearchResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
    }

    @Override
    public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            int code = response.rawResponse.code;
            View view = productDetailPage.mSearchSuggestionRecyclerView;
            if (view != null) {
                view.setVisibility(View.GONE);
                if (response.rawResponse.code == 200) {
                    Object body = response.body;
                    // A null body on a 200 fails this check and the catch absorbs it, leaving the
                    // view hidden and the adapter unchanged.
                    Intrinsics.checkNotNull(body);
                    ArrayList<ProductDataModel> searchSuggestion = ((SearchResponse) body).products;
                    Context context = AppContextHolder.appContext;
                    SearchHistoryAdapter searchAdapter;
                    // Without an application context in AppContextHolder no adapter is built, and
                    // setting null removes whatever adapter the RecyclerView had.
                    if (context != null) {
                        // The SuggestionAction is given the page so that a tap can edit its search
                        // query field.
                        searchAdapter = new SearchHistoryAdapter(context, searchSuggestion, new SuggestionAction(productDetailPage));
                    } else {
                        searchAdapter = null;
                    }
                    RecyclerView searchSuggestionRV = productDetailPage.mSearchHistoryRecyclerView;
                    if (searchSuggestionRV != null) {
                        searchSuggestionRV.setAdapter(searchAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mSearchHistoryRecyclerView");
                        throw (RuntimeException) null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mSearchSuggestionRecyclerView");
                throw (RuntimeException) null;
            }
        } catch (Exception e) {
        }
    }

    public SearchSuggestionCallback(ProductDetailPage productDetailPage) {
        this.productDetailPage = productDetailPage;
    }
}
