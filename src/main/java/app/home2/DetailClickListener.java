/*
 * Handles a click for one of five screens, choosing the behaviour by `kind`: expanding or
 * collapsing a filter category, reporting a cart entry, selecting a reviewed product and pushing
 * its name and image into the order-details screen, forwarding a filter title, and pausing a video
 * before navigation. The two constructors place the adapter differently: the first stores it in
 * `data` with a view holder or reference in `holder`, and the second stores the item or view
 * holder in `data` and the adapter in `holder`. Each case casts the fields to match one of these
 * layouts.
 */
package app.home2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.OrderDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import api.model2.OrderEntry;
import api.model2.Product;
import app.cart.ui.CartItemAdapter;
import adapters.ReviewItemAdapter;
import app.productdetail.adapter.ProductMediaAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final Object data;
    public final int position;
    public final Object holder;

    /**
     * Layout used by kinds 0 and 2, where the adapter is read from `data`.
     */
    public DetailClickListener(RecyclerView.Adapter adapter, int position, Object holder, int kind) {
        this.kind = kind;
        this.data = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FilterAdapter this$0 = (FilterAdapter) this.data;
                FilterAdapter.CategoryViewHolder layoutViewHolder = (FilterAdapter.CategoryViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(layoutViewHolder, "$layoutViewHolder");
                Context context;
                int icon;
                // The value 8 is `View.GONE` and 0 is `View.VISIBLE`. A collapsed list is opened
                // with the minus icon; any other state, including invisible, is collapsed with the
                // add icon.
                if (layoutViewHolder.recyclerView.getVisibility() == 8) {
                    layoutViewHolder.recyclerView.setVisibility(0);
                    context = this$0.context;
                    icon = R.mipmap.minus_close;
                } else {
                    layoutViewHolder.recyclerView.setVisibility(8);
                    context = this$0.context;
                    icon = R.mipmap.add_expand;
                }
                // The icon is resolved as a drawable from the adapter's context and then drawn
                // through Glide, with placeholder and error fallbacks.
                Drawable drawable = context.getDrawable(icon);
                RequestManager requestManager = Glide.with(this$0.context);
                RequestBuilder request = requestManager.load(drawable);
                ((RequestBuilder) ((RequestBuilder) request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .placeholder(R.mipmap.placeholder)).error(R.mipmap.placeholder)).into(layoutViewHolder.expandButton);
                return;
            }
            case 1: {
                OrderEntry resultItem = (OrderEntry) this.data;
                CartItemAdapter this$0 = (CartItemAdapter) this.holder;
                int position = this.position;
                Intrinsics.checkNotNullParameter(resultItem, "$data");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Integer num = resultItem.entryNumber;
                // The entry number must be present; the callback receives it together with the
                // adapter position.
                Intrinsics.checkNotNull(num);
                this$0.onItemCountChanged.o(num.intValue(), position);
                return;
            }
            case 2: {
                ReviewItemAdapter this$0 = (ReviewItemAdapter) this.data;
                int position = this.position;
                ObjectRef image = (ObjectRef) this.holder;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(image, "$image");
                // The selection is stored first, so a null product, code or name makes the checks
                // below throw after the selection has already changed.
                this$0.selectedPosition = position;
                Product product = this$0.items.get(position).product;
                String str = null;
                String str2 = product != null ? product.code : null;
                Product product2 = this$0.items.get(position).product;
                if (product2 != null) {
                    str = product2.name;
                }
                OrderDetails orderDetails = this$0.filterListener;
                // The captured reference must hold a non-null string, or the parameter check
                // throws.
                String imageUrl = (String) image.element;
                Intrinsics.checkNotNullParameter(imageUrl, "image");
                Intrinsics.checkNotNull(str2);
                orderDetails.productCode = str2;
                Intrinsics.checkNotNull(str);
                orderDetails.productName = str;
                orderDetails.productImageUrl = imageUrl;
                TextView textView = orderDetails.orderStatus;
                // The target views must already be assigned on the screen; otherwise an
                // uninitialized-property exception is thrown.
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prod_name");
                    throw null;
                }
                textView.setText(str);
                RequestBuilder request;
                ImageView imageView;
                // An empty image URL loads the placeholder resource directly; any other value is
                // loaded as a URL, with placeholder and error fallbacks.
                if (!Intrinsics.areEqual(orderDetails.productImageUrl, "")) {
                    request = (RequestBuilder) ((RequestBuilder) Glide.with(orderDetails.getBaseContext())
                            .load(new GlideUrl(orderDetails.productImageUrl)).placeholder(R.mipmap.placeholder)).error(R.mipmap.placeholder);
                    imageView = orderDetails.prodReviewArrow;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productImage2");
                        throw null;
                    }
                } else {
                    request = Glide.with(orderDetails.getBaseContext()).load(R.mipmap.placeholder);
                    imageView = orderDetails.prodReviewArrow;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productImage2");
                        throw null;
                    }
                }
                request.into(imageView);
                // The rebind lets the review list redraw using the new `selectedPosition`.
                this$0.notifyDataSetChanged();
                return;
            }
            case 3: {
                app.search2.FilterAdapter.FilterViewHolder holder = (app.search2.FilterAdapter.FilterViewHolder) this.data;
                app.search2.FilterAdapter this$0 = (app.search2.FilterAdapter) this.holder;
                int position = this.position;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The title is taken from the text shown in the row, not from the adapter's data.
                String title = holder.title.getText().toString();
                this$0.clickListener.onFilterClick(title, position);
                return;
            }
            default: {
                ProductMediaAdapter.MediaViewHolder holder = (ProductMediaAdapter.MediaViewHolder) this.data;
                ProductMediaAdapter this$0 = (ProductMediaAdapter) this.holder;
                int position = this.position;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The video is paused before the navigate action is reported, so it does not keep
                // playing behind the next screen.
                holder.displayVideo.pause();
                this$0.callback.g(position, this$0.mImageList, "ACTION_NAVIGATE");
                return;
            }
        }
    }

    /**
     * Layout used by kinds 1, 3 and 4, where the adapter is read from `holder`.
     */
    public DetailClickListener(Object data, RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.data = data;
        this.holder = adapter;
        this.position = position;
    }
}
