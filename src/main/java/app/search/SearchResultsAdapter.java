package app.search;

import android.content.Context;

import app.model2.ProductDataModel;
import java.util.ArrayList;

/**
 * Search results as product rows: SearchAdapter under the name IntentClickListener kind 5 casts to
 * (a tap opens the product page).
 */
@SuppressWarnings("rawtypes")
public final class SearchResultsAdapter extends SearchAdapter {
    public SearchResultsAdapter(Context context, ArrayList<ProductDataModel> items, functions.Function3 onItemAction) {
        super(context, items, onItemAction);
    }
}
