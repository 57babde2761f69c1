/*
 * Callback handed to SearchHistoryAdapter that receives a position, the adapter's product list and
 * an action name. For "ACTION_APPEND_TEXT" it puts the product's name into the page's search query
 * field, replacing an empty query or appending after a space. Every other action does nothing and
 * returns Unit.
 */
package app.callbacks;

import android.widget.EditText;

import app.model2.ProductDataModel;
import ce.Function3;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import kotlin.jvm.internal.Intrinsics;
import helpers.TextUtils2;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SuggestionAction extends Lambda implements Function3 {
    public final ProductDetailPage page;

    @Override
    public Object invoke(Object position, Object data, Object action) {
        int intValue = ((Number) position).intValue();
        ArrayList list = (ArrayList) data;
        String actionName = (String) action;
        Intrinsics.checkNotNullParameter(list, "data");
        Intrinsics.checkNotNullParameter(actionName, "action");
        ProductDetailPage detailPage = this.page;
        detailPage.getClass();
        // The item is read before the action is checked, so a position outside the list throws for
        // any action.
        Object item = list.get(intValue);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        ProductDataModel product = (ProductDataModel) item;
        if (Intrinsics.areEqual(actionName, "ACTION_APPEND_TEXT")) {
            EditText searchQuery = detailPage.mTxtViewSearchQuery;
            if (searchQuery == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTxtViewSearchQuery");
                throw (RuntimeException) null;
            }
            boolean isEmpty = TextUtils2.textEquals(searchQuery, "");
            EditText queryField = detailPage.mTxtViewSearchQuery;
            CharSequence newText;
            if (isEmpty) {
                if (queryField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTxtViewSearchQuery");
                    throw (RuntimeException) null;
                }
                newText = product.name;
            } else {
                if (queryField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTxtViewSearchQuery");
                    throw (RuntimeException) null;
                }
                // Example: a query "red" and a product named "Shoe" give "red Shoe". The append
                // edits the field's own Editable, and the result is then set back.
                newText = queryField.getText().append(" " + product.name);
            }
            queryField.setText(newText);
        }
        return Unit.INSTANCE;
    }

    public SuggestionAction(ProductDetailPage page) {
        // 3 is the arity passed to Lambda, matching the three arguments of invoke.
        super(3);
        this.page = page;
    }
}
