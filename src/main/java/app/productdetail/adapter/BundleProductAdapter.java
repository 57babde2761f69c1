/*
 * Lists bundle components, each shown with its product name and one image. The image address is a
 * fixed base address joined to the url of the product's first image. Failed loads fall back to the
 * placeholder. Each row's layout gets a click listener that captures the adapter and that row's
 * component. The two-argument constructor delegates to the three-argument one with the flag set to
 * true.
 */
package app.productdetail.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model3.BundleComponentModel;
import com.bumptech.glide.Glide;
import com.ixvoro.alyousifi.R;
import app.home2.NavigationClickListener;
import api.model2.ProductImage;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

import java.util.ArrayList;
import java.util.Collection;

public final class BundleProductAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList<BundleComponentModel> products;
    /**
     * Set only by the constructors; the two-argument constructor passes true.
     */
    public final boolean showImages;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = CommonUtilsKt.inflateItemView("parent", viewGroup, R.layout.layout_bundle_product, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new BundleProductViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.products.size();
    }

    /**
     * Convenience constructor that delegates to the full one with the flag set to true.
     */
    public BundleProductAdapter(ArrayList arrayList, Activity activity) {
        this(arrayList, activity, true);
    }

    /**
     * Both arguments are checked for null and throw with the names "mList" and "mActivity".
     */
    public BundleProductAdapter(ArrayList<BundleComponentModel> arrayList, Activity activity, boolean z) {
        Intrinsics.checkNotNullParameter(arrayList, "mList");
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        this.products = arrayList;
        this.activity = activity;
        this.showImages = z;
    }

    public static final class BundleProductViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout layout;
        public final TextView nameText;
        public final ImageView imageView;

        public BundleProductViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.bundleProductLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.bundleProductLayout)");
            this.layout = (LinearLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.productName);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.productName)");
            this.nameText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.productImage);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.productImage)");
            this.imageView = (ImageView) findViewById3;
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BundleProductViewHolder bundleProductViewHolder = (BundleProductViewHolder) viewHolder;
        Object obj = this.products.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
        BundleComponentModel bundleComponentModel = (BundleComponentModel) obj;
        // A null or empty image list leaves the request address as the bare base address.
        Collection collection = bundleComponentModel.product.images;
        boolean isEmpty = collection == null || collection.isEmpty();
        String str = "https://api.shop.example/";
        if (!isEmpty) {
            ArrayList<ProductImage> list = bundleComponentModel.product.images;
            ProductImage productImage;
            String url;
            // Only the first image is used, and get(0) is reached only after the emptiness check.
            // A null list, a null first element or a null url each fall back to "", so the joined
            // address is then just the base.
            if (list == null || (productImage = list.get(0)) == null || (url = productImage.url) == null) {
                url = "";
            }
            str = StringUtils.concat("https://api.shop.example/", url);
        }
        // error() shows the placeholder when the load fails, for instance when only the base
        // address could be built.
        CommonUtilsKt.loadGlideRequest(str, Glide.with(this.activity), R.mipmap.placeholder).error(R.mipmap.placeholder).into(bundleProductViewHolder.imageView);
        bundleProductViewHolder.nameText.setText(bundleComponentModel.product.name);

        // The listener captures this adapter and the component bound now, so a recycled row is
        // rewired on each bind.
        bundleProductViewHolder.layout.setOnClickListener(new NavigationClickListener(this, 3, bundleComponentModel));
    }

}
