/*
 * Drives live product search on the product page as the user types. Text of two or more characters
 * builds a search URL from the encoded text and the page language and enqueues a request. A 200
 * reply replaces the page's suggestion adapter with one built from the returned products and
 * filters it by the same text. Shorter text switches between the suggestion and history lists, and
 * beforeTextChanged hides the history list when the old text had one character. Each 200 reply
 * overwrites mSearchAdapter, so whichever reply is handled last decides the suggestions shown.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixvoro.alyousifi.ui.LoginActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;

import api.ApiClient;
import app.model2.ProductDataModel;
import app.model2.SearchResponse;
import app.prefs.PrefsHelper;
import app.search.SearchSuggestionAdapter;
import android.widget.Filter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.StringUtils;

public final class SearchTextWatcher implements TextWatcher {

    public final ProductDetailPage page;

    public SearchTextWatcher(ProductDetailPage page) {
        this.page = page;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        // The threshold is two characters. Each change at or above it sends its own request, and
        // earlier calls are not cancelled here.
        if (s.length() >= 2) {
            ProductDetailPage activity = page;
            String language = activity.mLanguage;
            // The query term is the typed text, URL-encoded; it is also used to filter the suggestions
            String url0 = "https://api.shop.example" +
                    "//occ/v2/shop/products/search?fields=products(averageRating%2Cstock(DEFAULT)%2Cname%2Cdescription%2Csummary%2C" +
                    "availableForPickup%2Ccode%2Curl%2Cprice(DEFAULT)%2CnumberOfReviews%2Cmanufacturer%2Ccategories(FULL)%2C" +
                    "priceRange%2Cmultidimensional%2CconfiguratorType%2Cconfigurable%2Ctags%2Cimages(FULL)%2Cbrand%2CisPurchasedByCurrentCustomer%2C" +
                    "videos(FULL)%2CmaxQuantity%2CisAddedToWishlist%2C%20soldBy%2CfulfilledBy%2CisGiftWrap%2CisExpressDelivery%2CisAvailableOnCredit)%2C" +
                    "facets%2Cbreadcrumbs%2Cpagination(DEFAULT)%2Csorts(DEFAULT)%2CfreeTextSearch%2CcurrentQuery&query=" +
                    Uri.encode(s.toString());
            // For typed "tv" the query part is "query=tv", followed by "&pageSize=16&lang=".
            // StringUtils.concat then combines this with the page language.
            String url1 = "&pageSize=16&lang=";
            String url = StringUtils.concat(url0 + url1, language);
            pf.Call<SearchResponse> call = ApiClient.getService().searchProducts(url);
            // A null call is skipped, and nothing changes on screen.
            if (call != null) {
                call.enqueue(new pf.Callback<SearchResponse>() {
                    @Override
                    public void onResponse(pf.Call<SearchResponse> call, pf.Response<SearchResponse> response) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(response, "response");
                        try {
                            // This is the same session reset as the other callbacks use. The
                            // branch does not return, so the suggestion list below is still made
                            // visible; the 200 check then fails.
                            if (response.code() == 401) {
                                Activity screenActivity = page;
                                Intrinsics.checkNotNullParameter(screenActivity, "activity");
                                PrefsHelper.put(screenActivity, "access_token", null);
                                PrefsHelper.put(screenActivity, "customer_id", null);
                                PrefsHelper.put(screenActivity, "user_uid", null);
                                PrefsHelper.put(screenActivity, "user_name", null);
                                PrefsHelper.put(screenActivity, "guest_user_cart_gui", null);
                                PrefsHelper.put(screenActivity, "saved_buy_now_cart_id", null);
                                PrefsHelper.put(screenActivity, "saved_user_cart_id", null);
                                Intent intent = new Intent(screenActivity, LoginActivity.class);
                                screenActivity.finish();
                                intent.setFlags(268435456);
                                screenActivity.startActivity(intent);
                                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                            }

                            View suggestionView = page.mSearchSuggestionRecyclerView;
                            if (suggestionView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mSearchSuggestionRecyclerView");
                                throw null;
                            }

                            // setVisibility(0) runs for every reply that gets this far, including
                            // non-200 ones, before the status is checked.
                            suggestionView.setVisibility(0);
                            if (response.code() == 200) {
                                SearchResponse productSearchList = response.body();
                                // A 200 with no body throws here and is swallowed by the catch.
                                // The previous adapter stays in place because the field has not
                                // yet been reassigned.
                                Intrinsics.checkNotNull(productSearchList);
                                ArrayList<ProductDataModel> productList = productSearchList.products;
                                page.mSearchAdapter =
                                        new SearchSuggestionAdapter(productList, page, new SearchResultsUpdater(page));
                                SearchSuggestionAdapter adapter = page.mSearchAdapter;
                                if (adapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSearchSuggestionAdapter");
                                    throw null;
                                }

                                // The filter runs on the adapter built from productList in this
                                // response, which has already replaced the field.
                                Filter filter = adapter.getFilter();
                                filter.filter(s);
                            }
                        } catch (Exception ignored) {
                        }

                    }

                    @Override
                    public void onFailure(pf.Call<SearchResponse> call, Throwable t) {
                        Intrinsics.checkNotNullParameter(call, "call");
                        Intrinsics.checkNotNullParameter(t, "t");
                    }

                    // Callback handed to each new suggestion adapter; it forwards an ArrayList to
                    // showSearchSuggestions, and any other argument type throws ClassCastException.
                    public final class SearchResultsUpdater extends Lambda implements ce.l {
                        public final ProductDetailPage page;

                        public SearchResultsUpdater(ProductDetailPage page) {
                            super(1);
                            this.page = page;
                        }

                        @Override
                        public final Object q(Object p0) {
                            ArrayList item = (ArrayList) p0;
                            Intrinsics.checkNotNullParameter(item, "item");
                            ProductDetailPage.access$showSearchSuggestions(page, item);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                });

            }
        } else {

            // This point is reached only for lengths 0 or 1. One character shows the suggestion
            // list; zero characters show history and hide suggestions.
            if (Integer.valueOf(s.length()).equals(1)) {
                View suggestionView = page.mSearchSuggestionRecyclerView;
                if (suggestionView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSearchSuggestionRecyclerView");
                    throw null;
                }

                suggestionView.setVisibility(View.VISIBLE);
            } else {
                View historyView = page.mSearchHistoryRecyclerView;
                if (historyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSearchHistoryRecyclerView");
                    throw null;
                }

                historyView.setVisibility(View.VISIBLE);
                historyView = page.mSearchSuggestionRecyclerView;
                if (historyView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSearchSuggestionRecyclerView");
                    throw null;
                }

                historyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
        // s is the text before the change. When it had one character, history is hidden here
        // first; onTextChanged then shows it again if the field is now empty.
        if (s.length() == 1) {
            View historyView = page.mSearchHistoryRecyclerView;
            if (historyView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSearchHistoryRecyclerView");
                throw null;
            }

            historyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
