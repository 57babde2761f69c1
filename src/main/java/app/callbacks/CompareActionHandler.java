/*
 * Three-argument function object that reacts to an action on a product in a list shown by the
 * categories screen. The position picks a ProductDataModel, and that model's code drives both
 * actions. "ACTION_COMPARE" toggles the code in a comma-joined compare list kept in the "App_PREF"
 * shared preferences, capped at four entries, then asks the screen to update its compare state.
 * "ACTION_NAVIGATE" does one of two things. If the screen's navigationItems list is non-empty, it
 * appends a placeholder ProductDetail to it and opens the compare screen with that list. If the
 * list is empty, it opens the product detail page for the code. Any other action string does
 * nothing.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.CompareProductActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;
import java.util.Collection;

import app.model2.ProductDataModel;
import app.model3.ProductDetail;
import ce.Function3;
import de.Intrinsics;
import ke.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import td.CollectionsKt;
import utils.PrefsHelper;

public final class CompareActionHandler extends Lambda implements Function3 {

    public final CategoriesDetails categoriesDetails;

    public CompareActionHandler(CategoriesDetails details) {
        super(3);
        this.categoriesDetails = details;
    }

    @Override
    public Object invoke(Object position, Object list, Object action) {
        // position must be a Number and list an ArrayList of ProductDataModel; other types throw
        // ClassCastException, and an out-of-range position throws from get below.
        int pos = ((Number) position).intValue();
        ArrayList productList = (ArrayList) list;
        String actionString = (String) action;

        Intrinsics.checkNotNullParameter("list", productList);
        Intrinsics.checkNotNullParameter("action", actionString);

        CategoriesDetails details = this.categoriesDetails;
        int defaultPage = CategoriesDetails.DEFAULT_PAGE;
        details.getClass();
        // code may be null; the compare branch skips null or empty codes, while the navigate
        // branch passes the code on as it is.
        String code = ((ProductDataModel) productList.get(pos)).code;

        if (Intrinsics.areEqual(actionString, "ACTION_COMPARE")) {
            if (code != null && code.length() > 0) {
                SharedPreferences pref = details.getSharedPreferences("App_PREF", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue("context.getSharedPreferences(PREF_NAME, MODE)", pref);

                // The compare list is kept as one comma-joined string. An empty stored value
                // splits into a single empty entry, which is dropped so it takes no slot.
                ArrayList<String> compareList = CollectionsKt.toMutableList(
                        StringsKt.split(String.valueOf(pref.getString("COMPARE_LIST", "")), new String[] {","}, 0, 6)
                );
                compareList.remove("");

                // An existing code is removed; a new code is added only while fewer than four are
                // stored, otherwise the list is saved unchanged. Example: stored "A,B,C,D" with
                // code "E" stays "A,B,C,D"; with code "B" it becomes "A,C,D".
                if (compareList.contains(code)) {
                    compareList.remove(code);
                } else if (compareList.size() < 4) {
                    compareList.add(code);
                    // The compare action view is made visible only when a code is added, not on
                    // removal. If the field is unset, a Kotlin uninitialized-property exception is
                    // thrown.
                    View compareAction = details.mCompareAction;
                    if (compareAction != null) {
                        compareAction.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mCompareAction");
                    }
                }

                // The list is written back with the same "," separator used when reading it, and
                // then the screen updates its compare state.
                PrefsHelper.putValue(details, "COMPARE_LIST", CollectionsKt.joinToString(compareList, ",", null, null, null, 62));
                details.updateCompareState();
            }
        } else if (Intrinsics.areEqual(actionString, "ACTION_NAVIGATE")) {
            Collection items = details.navigationItems;
            if (items == null) {
                Intrinsics.throwUninitializedPropertyAccessException("productList");
                throw null;
            }
            // A non-empty list means products are already collected: the tapped code is appended
            // as a minimal ProductDetail, and the whole list goes to the compare screen.
            if (!items.isEmpty()) {
                ArrayList<ProductDetail> navigationItems = details.navigationItems;
                if (navigationItems == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productList");
                    throw null;
                }
                ProductDetail productDetail = new ProductDetail(
                        false, 0.0, "", code, "", "", "",
                        "", "", true,
                        false,
                        "",
                        false,
                        "",
                        0,
                        true,
                        "",
                        "",
                        true, -134217728
                );

                navigationItems.add(productDetail);

                // The categories screen is finished before the compare screen starts, so it is not
                // left in the back stack behind it.
                details.finish();

                Intent intent = new Intent(details, CompareProductActivity.class);
                Bundle bundle = new Bundle();
                details.getWindow().setSoftInputMode(3);
                // The list is sent as a parcelable array list under the "ACTION_NAVIGATE" key,
                // which requires ProductDetail to be Parcelable.
                bundle.putParcelableArrayList("ACTION_NAVIGATE", navigationItems);
                intent.putExtras(bundle);
                details.startActivity(intent);
            } else {
                details.getWindow().setSoftInputMode(3);
                // With no collected items, only this product's detail page opens, with its code as
                // "product_code", and the categories screen stays open.
                Intent intent = new Intent(details, ProductDetailPage.class);
                intent.putExtra("product_code", code);
                details.startActivity(intent);
            }
        }

        return Unit.INSTANCE;
    }
}
