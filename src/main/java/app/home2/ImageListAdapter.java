/*
 * Lists product images as thumbnails loaded with Glide from a fixed base address joined to each
 * item's url. It outlines only the row whose index was given at construction. Each image gets an
 * ItemClickListener built from its position, code 0 and this adapter.
 */
package app.home2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ListActionHandler;
import app.model3.ProductImageDataModel;
import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import unnamed.TextUtil;
import unnamed.ViewInflater;

public final class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Final, so the outlined row stays the one passed in and a click does not move the border
     * within this adapter. A value outside 0 to size minus 1 outlines no row.
     */
    public final int selectedPosition;
    public final ce.q_2<Integer, ArrayList<ProductImageDataModel>, String, kotlin.Unit> onItemSelected;
    public final ArrayList<ProductImageDataModel> items;

    public ImageListAdapter(Context context, ArrayList<ProductImageDataModel> arrayList, int selectedPosition, ListActionHandler listActionHandler) {
        // Only the list is checked for null; the context is passed to Glide on each bind without a
        // check.
        Intrinsics.checkNotNullParameter(arrayList, "mList");
        this.context = context;
        this.items = arrayList;
        this.selectedPosition = selectedPosition;
        this.onItemSelected = listActionHandler;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateItemView = ViewInflater.inflateItemView("parent", viewGroup, R.layout.image_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflateItemView, "view");
        return new ImageViewHolder(inflateItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        ProductImageDataModel productImageDataModel = items.get(position);
        Intrinsics.checkNotNullExpressionValue(productImageDataModel, "mList[position]");
        final ProductImageDataModel image = productImageDataModel;
        // The same placeholder is shown while the image loads and when loading fails.
        Glide.with(context).load(TextUtil.concat("https://api.shop.example/", image.url)).placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(imageViewHolder.image);
        if (this.selectedPosition == position) {
            imageViewHolder.itemContainer.setBackgroundResource(R.drawable.selected_image_border);
        } else {
            // Rows that are not selected get a transparent background explicitly, because a
            // recycled holder may still carry the border from a row bound earlier.
            imageViewHolder.itemContainer.setBackgroundResource(R.color.transparent);
        }
        imageViewHolder.image.setOnClickListener(new ItemClickListener(position, 0, this));
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout itemContainer;
        public final ImageView image;

        public ImageViewHolder(View view) {
            super(view);
            // Both lookups are checked, so the item layout must contain imageItemView and
            // imageItem.
            View containerView = view.findViewById(R.id.imageItemView);
            Intrinsics.checkNotNullExpressionValue(containerView, "itemView.findViewById(R.id.imageItemView)");
            this.itemContainer = (ConstraintLayout) containerView;
            View imageView = view.findViewById(R.id.imageItem);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.imageItem)");
            this.image = (ImageView) imageView;
        }
    }
}
