/*
 * Handles an action on the comparison screen and returns Unit. When the screen's product list
 * holds exactly four entries, it shows the compare-limit toast. Otherwise it closes the screen and
 * opens CategoriesDetails for the first category of the first listed product.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.CategoriesDetails;
import com.ixvoro.alyousifi.ui.CompareProductActivity;

import java.util.ArrayList;

import app.model3.ProductCategoryDataModel;
import app.model3.ProductDetail;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompareLimitAction extends Lambda implements ce.a_2 {

    public final CompareProductActivity activity;

    public CompareLimitAction(CompareProductActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object s() {
        CompareProductActivity compareActivity = this.activity;
        int i = CompareProductActivity.DEFAULT_VALUE;
        // Only a size of exactly four shows the toast. Any other size takes the branch below,
        // which reads element 0 and so needs at least one product whose categories list is
        // non-null and non-empty.
        if (compareActivity.getProductList().size() == 4) {
            Toast.makeText(compareActivity, compareActivity.getString(R.string.compare_prod_limit), 1).show();
        } else {
            compareActivity.finish();
            ArrayList<ProductCategoryDataModel> categories = ((ProductDetail) compareActivity.getProductList().get(0)).categories;
            // Both extras come from categories[0] of product 0. checkNotNull throws if that list
            // is null, before any Intent is built.
            Intrinsics.checkNotNull(categories);
            String categoryName = categories.get(0).name;
            ArrayList<ProductCategoryDataModel> categories1 = ((ProductDetail) compareActivity.getProductList().get(0)).categories;
            Intrinsics.checkNotNull(categories1);
            String productType = categories1.get(0).code;
            Intent intent = new Intent(compareActivity, CategoriesDetails.class);
            intent.putExtra("CATEGORY_NAME", categoryName);
            intent.putExtra("PRODUCT_TYPE", productType);
            compareActivity.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
