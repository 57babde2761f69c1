/*
 * Toggles the current product in the stored compare list when the compare checkbox changes. The
 * list is kept in the "App_PREF" preferences under "COMPARE_LIST". It is read, edited and written
 * back, and then the page updates its compare action. The checked state passed in is not read: the
 * method adds or removes the product depending on whether its code is already in the list.
 */
package app.callbacks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;

import app.session.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CompareCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ProductDetailPage page;

    public CompareCheckListener(ProductDetailPage productDetailPage) {
        this.page = productDetailPage;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ProductDetailPage productDetailPage = this.page;
        int i = ProductDetailPage.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(productDetailPage, "this$0");
        SharedPreferences sharedPreferences = productDetailPage.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
        // The compare list is stored as one comma-separated string
        ArrayList arrayList = td.k_2.q1(ke.k_2.n0(String.valueOf(sharedPreferences.getString("COMPARE_LIST", "")), new String[]{","}, 0, 6));
        // Splitting an empty stored string gives one empty entry. Removing it stops an empty list
        // from counting as one product.
        arrayList.remove("");
        if (arrayList.contains(productDetailPage.mProductCode)) {
            arrayList.remove(productDetailPage.mProductCode);
        } else if (arrayList.size() < 4) {
            arrayList.add(productDetailPage.mProductCode);
            View view = productDetailPage.mCompareAction;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCompareAction");
                throw null;
            }
            view.setVisibility(0);
        } else {
            Toast.makeText(productDetailPage, productDetailPage.getString(R.string.compare_prod_limit), 1).show();
        }
        PrefsHelper.putString(productDetailPage, "COMPARE_LIST", td.k_2.k1(arrayList, ",", null, null, null, 62));
        // The compare action is updated only after the new list has been saved.
        productDetailPage.updateCompareAction();
    }
}
