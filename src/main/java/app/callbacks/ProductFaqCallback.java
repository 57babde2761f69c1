/*
 * Receives the question-and-answer list for the product page and shows it. q builds a
 * ProductQaAdapter from the list, the page's FAQ model, the app context and the product code, then
 * stores it in mQaAdapter. It then makes the RecyclerView visible, notifies the adapter and
 * attaches it. mFaqModel and mQaRecyclerView must be set before q runs, or an
 * UninitializedPropertyAccessException names the missing property.
 */
package app.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.model.FAQModel;
import app.productdetail.adapter.ProductQaAdapter;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import m6.AppContextHolder;
import pa.TextUtils2;

import java.util.ArrayList;

public final class ProductFaqCallback extends Lambda implements ce.l {
    public final ProductDetailPage productDetailPage;

    public ProductFaqCallback(ProductDetailPage productDetailPage2) {
        super(1);
        this.productDetailPage = productDetailPage2;
    }

    @Override
    public final Object q(Object obj) {
        ArrayList list = (ArrayList) obj;
        ProductDetailPage productDetailPage2 = this.productDetailPage;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        ProductDetailPage productDetailPage3 = this.productDetailPage;
        FAQModel faqModel = productDetailPage3.mFaqModel;
        if (faqModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFAQList");
            throw null;
        }
        Context context = AppContextHolder.appContext;
        String productCode = productDetailPage3.mProductCode;
        // The adapter is stored on the page first, and every later step reads it back from
        // mQaAdapter, so the instance the page holds is the one that gets attached.
        productDetailPage2.mQaAdapter = new ProductQaAdapter(list, faqModel, context, productCode);
        RecyclerView pdpQARecyclerView = this.productDetailPage.mQaRecyclerView;
        if (pdpQARecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPdpQARecyclerView");
            throw null;
        }
        TextUtils2.setVisibility(1, pdpQARecyclerView);
        ProductQaAdapter questionAnswersAdapter = this.productDetailPage.mQaAdapter;
        if (questionAnswersAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mQuestionAnswersAdapter");
            throw null;
        }
        // notifyDataSetChanged runs before setAdapter, while the adapter is not yet attached. It
        // is setAdapter that makes the RecyclerView read the new list.
        questionAnswersAdapter.notifyDataSetChanged();
        ProductDetailPage productDetailPage4 = this.productDetailPage;
        RecyclerView recyclerView = productDetailPage4.mQaRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPdpQARecyclerView");
            throw null;
        }
        ProductQaAdapter adapter = productDetailPage4.mQaAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mQuestionAnswersAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        return kotlin.Unit.INSTANCE;
    }
}
