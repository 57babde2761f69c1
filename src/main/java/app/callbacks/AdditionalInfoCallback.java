/*
 * Binds a list of additional product details to the product page. As a one-argument callback it
 * builds an AdditionalInfoAdapter from the list and stores it on the page. It then passes the
 * page's additional-info RecyclerView to TextUtils2.setupRecyclerView with 1 and attaches the
 * adapter. The page's RecyclerView field must already be bound when this runs, or an
 * uninitialized-property exception is thrown.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.adapter.AdditionalInfoAdapter;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import ce.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import pa.TextUtils2;

import java.util.ArrayList;

public final class AdditionalInfoCallback extends Lambda implements Function1 {
    public final ProductDetailPage page;

    public AdditionalInfoCallback(ProductDetailPage productDetailPage) {
        super(1);
        this.page = productDetailPage;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to ArrayList without a check, so any other value throws
        // ClassCastException before the page is touched.
        ArrayList list = (ArrayList) obj;
        ProductDetailPage productDetailPage = this.page;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // The adapter is stored on the page first and read back from there below, so the page
        // always holds the adapter that is currently shown.
        productDetailPage.mAdditionalAdapter = new AdditionalInfoAdapter(list);
        RecyclerView recyclerView = this.page.mPdpAdditionalInfoRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPdpAdditionalInfoRecyclerView");
            throw null;
        }
        TextUtils2.setupRecyclerView(1, recyclerView);
        ProductDetailPage detailPage = this.page;
        RecyclerView infoRecyclerView = detailPage.mPdpAdditionalInfoRecyclerView;
        if (infoRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPdpAdditionalInfoRecyclerView");
            throw null;
        }
        // This cannot be null, because it was assigned just above; the null check only guards the
        // field read.
        AdditionalInfoAdapter additionalInfoAdapter = detailPage.mAdditionalAdapter;
        if (additionalInfoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdditionalAdapter");
            throw null;
        }
        infoRecyclerView.setAdapter(additionalInfoAdapter);
        return Unit.INSTANCE;
    }
}
