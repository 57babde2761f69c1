/*
 * Shows a list of CMS components as circular brand tiles in a RecyclerView. onCreateViewHolder
 * inflates the brand_circular layout into a BrandIconViewHolder. onBindViewHolder loads each
 * item's widescreen media image with Glide and attaches a click listener that carries the row
 * position. The host view passed to the constructor is the Glide owner for every load and clear.
 * The item list is held by reference, so the item count follows whatever the caller puts in it.
 */
package app.home2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixvoro.alyousifi.R;

import java.util.ArrayList;

import app.callbacks.CategoriesFilterCallback;
import app.model.CmsComponentModel;
import kotlin.Unit;
import functions.Function3;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class BrandIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final View view;
    public final ArrayList<CmsComponentModel> items;
    /**
     * Click callback taking a position, a component list and a string; the constructor fills it
     * from its CategoriesFilterCallback argument.
     */
    public final Function3<Integer, ArrayList<CmsComponentModel>, String, Unit> onItemClick;

    /**
     * Holds the card and image views, looked up once per inflated row so that binding does not
     * search the view tree again.
     */
    public static final class BrandIconViewHolder extends RecyclerView.ViewHolder {
        public final CardView brandIconCard;
        public final ImageView brandIcon;

        public BrandIconViewHolder(View view) {
            super(view);

            View findViewById = view.findViewById(R.id.brandIconCard);
            this.brandIconCard = (CardView) findViewById;

            View findViewById2 = view.findViewById(R.id.brandIcon);
            this.brandIcon = (ImageView) findViewById2;
        }
    }

    public BrandIconAdapter(View view, ArrayList<CmsComponentModel> mList,
                            CategoriesFilterCallback onItemClick) {
        this.view = view;
        this.items = mList;
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtilsKt.inflateItemView("parent", parent, R.layout.brand_circular, parent, false);
        return new BrandIconViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RequestBuilder<Drawable> request;
        final BrandIconViewHolder viewHolder = (BrandIconViewHolder)holder;

        final CmsComponentModel model = items.get(position);
        // Media and its widescreen variant are both nullable, and a URL is built only when both
        // exist, by prefixing the widescreen url with the API base.
        if (model.media != null && model.media.widescreen != null) {
            request = CommonUtilsKt.loadGlideRequest(StringUtils.concat("https://api.shop.example/", model.media.widescreen.url),
                    Glide.with(view), R.mipmap.placeholder)
                    .error(R.mipmap.placeholder);
            request.into(viewHolder.brandIcon);
        } else {
            // Clearing cancels any load still pending from the row's previous item, and the null
            // drawable removes the old image, so a recycled tile does not keep showing another
            // brand.
            Glide.with(view).clear(viewHolder.brandIcon);
            viewHolder.brandIcon.setImageDrawable(null);
        }

        // A new listener is made on each bind so that it captures this row's current position.
        viewHolder.brandIconCard.setOnClickListener(new NavigateClickListener(this, position, 0));

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
