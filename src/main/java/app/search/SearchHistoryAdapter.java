package app.search;

import android.content.Context;

import app.model2.ProductDataModel;
import java.util.ArrayList;

/**
 * The suggestion list under the product page's search field: SearchAdapter under the name the
 * search callback uses.
 */
@SuppressWarnings("rawtypes")
public final class SearchHistoryAdapter extends SearchAdapter {
    public SearchHistoryAdapter(Context context, ArrayList<ProductDataModel> items, functions.Function3 onItemAction) {
        super(context, items, onItemAction);
    }
}
