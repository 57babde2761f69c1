/*
 * Two-argument function object run when a warranty option is chosen on the product detail page. It
 * reads the option at the given position, stores its code as mSelectedWarrantyCode and shows or
 * hides the remove control. It then writes the option's name and price into mWarrantyText and
 * finally calls toggleWarrantySection. Late-initialised views that are still null throw through
 * Intrinsics with a property name.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;

import app.model3.ProductOptionDataModel;
import api.model2.Price;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.StringUtils;

public final class WarrantyBindCallback extends Lambda implements ce.p_2 {
    public final ProductDetailPage productDetailPage;

    public WarrantyBindCallback(ProductDetailPage productDetailPage) {
        super(2);
        this.productDetailPage = productDetailPage;
    }

    @Override
    public final Object o(Object p0, Object p1) {
        int position = ((Number) p0).intValue();
        ArrayList arrayList = (ArrayList) p1;
        Intrinsics.checkNotNullParameter(arrayList, "data");
        ProductDetailPage productDetailPage = this.productDetailPage;
        int defaultIndex = ProductDetailPage.DEFAULT_INDEX;
        productDetailPage.getClass();
        // position must be a valid index into data; otherwise get throws before anything changes.
        Object item = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "data[position]");
        ProductOptionDataModel productOptionDataModel1 = (ProductOptionDataModel) item;
        String str = productOptionDataModel1.name;
        Price price = productOptionDataModel1.price;
        String str3 = price != null ? price.value : null;
        String str4 = price != null ? price.currencyCode : null;
        String str5 = productOptionDataModel1.code;
        // A missing code becomes an empty string, which the check below treats as no warranty
        // selected.
        if (str5 == null) {
            str5 = "";
        }
        productDetailPage.mSelectedWarrantyCode = str5;
        // The remove button is shown only while a warranty is selected
        if (Intrinsics.areEqual((Object) productDetailPage.mSelectedWarrantyCode, (Object) "")) {
            View view = productDetailPage.mWarrantyRemove;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWarrantyRemove");
                throw null;
            }
            view.setVisibility(8);
        } else {
            View view = productDetailPage.mWarrantyRemove;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWarrantyRemove");
                throw null;
            }
            view.setVisibility(0);
        }
        // With both a price value and a currency code, the label is built from the name, "(", the
        // value, ") " and the currency.
        if (str3 != null && str4 != null) {
            TextView view2 = productDetailPage.mWarrantyText;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWarrantyHeadingValue");
                throw null;
            }
            view2.setText(StringUtils.buildString5(str, "(", str3, ") ", str4));
        } else {
            TextView textView = productDetailPage.mWarrantyText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mWarrantyHeadingValue");
                throw null;
            }
            // Otherwise, if a price object exists, its formattedValue is shown in parentheses:
            // name "Care" with formattedValue "10" gives "Care (10)"; with no price only the name
            // is shown.
            Price price2 = productOptionDataModel1.price;
            if (price2 != null) {
                textView.setText(str + " (" + price2.formattedValue + ")");
            } else {
                textView.setText(str);
            }
        }
        // The section is toggled last, after the code, the remove control and the label have all
        // been updated.
        productDetailPage.toggleWarrantySection();
        return kotlin.Unit.INSTANCE;
    }
}
