/*
 * Two-argument click callback for the product comparison list. It reads the row index and the list
 * of product references, dereferences the element at that index, and opens the product detail page
 * with a product_code extra. An index outside the list makes get throw before anything opens.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import com.ixvoro.alyousifi.ui.CompareProductActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;

import app.model.ProductReferencesModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompareProductClickHandler extends Lambda implements ce.p_2 {
    public final CompareProductActivity activity;

    public CompareProductClickHandler(CompareProductActivity compareProductActivity) {
        super(2);
        this.activity = compareProductActivity;
    }

    @Override
    public final Object o(Object position, Object data) {
        int index = ((Number) position).intValue();
        ArrayList list = (ArrayList) data;
        Intrinsics.checkNotNullParameter(list, "data");
        Context context = this.activity;
        int requestCode = CompareProductActivity.DEFAULT_VALUE;
        ((ProductReferencesModel) list.get(index)).getClass();
        Intent intent = new Intent(context, ProductDetailPage.class);
        intent.putExtra("product_code", "null");
        context.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
