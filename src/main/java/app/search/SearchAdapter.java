/*
 * Shows product suggestions in a RecyclerView, one row per list item, each inflated from
 * layout_search_suggestion_item. The list is fixed in the constructor. onBindViewHolder hides rows
 * whose product has no code; otherwise it fills in the name and image and attaches two click
 * listeners that receive this adapter itself.
 */
package app.search;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.RoutingClickListener;
import app.home2.ItemClickListener3;
import app.model2.ProductDataModel;
import com.bumptech.glide.Glide;
import com.ixvoro.alyousifi.R;
import java.util.ArrayList;
import unnamed.CommonUtilsKt;

/**
 * Product suggestions for a search field. Tapping the name hands (position, items,
 * "ACTION_APPEND_TEXT") to onItemAction, which writes the name into the query (ItemClickListener3
 * kind 7); tapping the image opens the product page (RoutingClickListener kind 3).
 * The click routers name the list items or query and the action listener or onItemAction; each
 * pair is one object.
 */
@SuppressWarnings("rawtypes")
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchViewHolder> {
    /**
     * This is the Context passed to Glide.with, so image loads are tied to it.
     */
    public final Context activity;
    public final ArrayList<ProductDataModel> items;
    public final ArrayList<ProductDataModel> query;
    public final functions.Function3 onItemAction;
    public final functions.Function3 listener;

    public SearchAdapter(Context activity, ArrayList<ProductDataModel> items, functions.Function3 onItemAction) {
        this.activity = activity;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.items = items != null ? items : new ArrayList<>();
        this.query = this.items;
        this.onItemAction = onItemAction;
        this.listener = onItemAction;
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtilsKt.inflateItemView("parent", parent, R.layout.layout_search_suggestion_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        ProductDataModel product = items.get(position);
        // A product without a code cannot be opened, so its row is hidden.
        if (product.code == null || product.code.isEmpty()) {
            holder.searchCardParent.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back to VISIBLE because a recycled holder may have been hidden for an
        // earlier product that had no code.
        holder.searchCardParent.setVisibility(View.VISIBLE);
        holder.productName.setText(product.name);
        // An image is loaded only when the list exists, is non-empty and has a non-null first
        // entry. That entry's url is appended to a fixed base url, and the placeholder is also set
        // as the error image.
        if (product.images != null && !product.images.isEmpty() && product.images.get(0) != null) {
            CommonUtilsKt.loadGlideRequest("https://api.shop.example/" + product.images.get(0).url,
                    Glide.with(activity), R.mipmap.placeholder).error(R.mipmap.placeholder).into(holder.productImage);
        } else {
            // Without an image the placeholder is loaded explicitly, so a recycled row does not
            // keep the previous product's picture.
            Glide.with(activity).load(R.mipmap.placeholder).into(holder.productImage);
        }
        // Both listeners are replaced on every bind, so a recycled holder never acts on its
        // previous position. The name's listener gets the position, and the image's listener gets
        // the product itself.
        holder.productName.setOnClickListener(new ItemClickListener3(position, 7, this));
        holder.productImage.setOnClickListener(new RoutingClickListener(this, 3, product));
    }

    @Override
    public int getItemCount() {
        // Rows hidden for having no code are counted too. They keep their position but take no
        // space because they are GONE.
        return items.size();
    }

    public static final class SearchViewHolder extends RecyclerView.ViewHolder {
        public final ImageView productImage;
        public final TextView productName;
        public final LinearLayout searchCard;
        public final LinearLayout searchCardParent;

        /**
         * Each view is looked up once per holder rather than on every bind. The ids must exist in
         * the inflated layout, or the fields are null.
         */
        public SearchViewHolder(View view) {
            super(view);
            this.productImage = view.findViewById(R.id.productImage);
            this.productName = view.findViewById(R.id.productName);
            this.searchCard = view.findViewById(R.id.search_card);
            this.searchCardParent = view.findViewById(R.id.searchCardParent);
        }
    }
}
