/*
 * Lists the entries of an order as selectable rows, each with product image, name and a radio
 * button. selectedPosition decides which single row is drawn checked and starts at -1, so no row
 * is checked. Each bind builds a DetailClickListener from this adapter, the row position and a
 * reference holding the row's image URL. Because the checked state is set only during binding,
 * other rows show a change of selectedPosition only once they are rebound.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.OrderDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;


import java.util.ArrayList;

import api.model2.OrderEntry;
import api.model2.Product;
import api.model2.ProductImage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

import app.home2.DetailClickListener;

public final class ReviewItemAdapter extends RecyclerView.Adapter<ReviewItemAdapter.ReviewViewHolder> {
    public ArrayList<OrderEntry> items;
    public final Context context;
    /**
     * -1 means no selection, since no row position can equal it; only the row whose position
     * equals this value is checked.
     */
    public int selectedPosition;
    public OrderDetails filterListener;

    public static final class ReviewViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productImage;
        public final TextView productName;
        public final RadioButton ratingButton;

        public ReviewViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.productImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.productImage)");
            this.productImage = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.productName);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "ItemView.findViewById(R.id.productName)");
            this.productName = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.rb);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "ItemView.findViewById(R.id.rb)");
            this.ratingButton = (RadioButton) findViewById3;
        }
    }

    public ReviewItemAdapter(ArrayList<OrderEntry> mList, OrderDetails filterItemClick, Context context) {
        Intrinsics.checkNotNullParameter(mList, "mList");
        Intrinsics.checkNotNullParameter(filterItemClick, "filterItemClick");
        this.items = mList;
        this.filterListener = filterItemClick;
        this.context = context;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtilsKt.inflateItemView("parent", parent, R.layout.myreviewdetail_card, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ReviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position) {
        RequestBuilder requestBuilderJ;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
        OrderEntry model = (OrderEntry) obj;
        // A null product passes null to setText, which shows an empty name.
        holder.productName.setText(model.product != null ? model.product.name : null);
        // The URL is held in a mutable reference handed to the click listener. It stays "" when
        // the product has no images, so the listener then gets an empty URL.
        ObjectRef<String> strUrl = new ObjectRef<>();
        strUrl.element = "";
        Product product = model.product;
        // A null product, a null image list or an empty one all load the placeholder directly,
        // without a remote request.
        if ((product != null ? product.images : null) == null || model.product.images.size() <= 0) {
            requestBuilderJ = Glide.with(this.context).load(R.mipmap.placeholder);
        } else {
            Product product2 = model.product;
            String str = null;
            // A null first image leaves str null, and that null is still passed to concat with the
            // host prefix.
            if (product2 != null && product2.images != null) {
                ProductImage firstImage = product2.images.get(0);
                if (firstImage != null) {
                    str = firstImage.url;
                }
            }
            String image = StringUtils.concat("https://api.shop.example/", str);
            strUrl.element = image;
            RequestBuilder b = (RequestBuilder) CommonUtilsKt.loadWithPlaceholder(image, Glide.with(this.context), R.mipmap.placeholder);
            requestBuilderJ = (RequestBuilder) b.error(R.mipmap.placeholder);
        }
        requestBuilderJ.into(holder.productImage);
        RadioButton radioButton = holder.ratingButton;
        // The checked state is set on every bind, so a recycled row never keeps another row's
        // check.
        radioButton.setChecked(this.selectedPosition == position);
        // The last argument, 2, is passed through as given; its use lies in DetailClickListener.
        holder.ratingButton.setOnClickListener(new DetailClickListener(this, position, strUrl, 2));
    }
}
