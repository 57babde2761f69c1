/*
 * Binds each deal to one image slide. Each bind takes the first media's relative url, prefixes the
 * shop host and loads it with Glide, falling back to the placeholder. The click listener is built
 * per bind around the adapter and that bind's position.
 */
package app.home3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.home2.ItemClickListener3;
import app.model.CmsComponentModel;
import app.model.MediasModel;
import com.bumptech.glide.Glide;
import com.ixvoro.alyousifi.R;
import java.util.ArrayList;
import unnamed.CommonUtilsKt;

/**
 * Home "special deals" carousel: one slide per CMS component, showing the image of its first
 * media. A tap hands (position, deals, "ACTION_NAVIGATE") to onAction through ItemClickListener3
 * kind 5 (CategoryNavigateAction opens the media's category).
 */
@SuppressWarnings("rawtypes")
public final class SpecialDealAdapter extends RecyclerView.Adapter<SpecialDealAdapter.SpecialDealViewHolder> {
    public final Context context;
    public final ArrayList<CmsComponentModel> deals;
    public final functions.Function3 onAction;

    public SpecialDealAdapter(Context context, ArrayList<CmsComponentModel> deals, functions.Function3 onAction) {
        this.context = context;
        this.deals = deals;
        this.onAction = onAction;
    }

    @Override
    public SpecialDealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent; RecyclerView attaches it itself.
        View view = CommonUtilsKt.inflateItemView("parent", parent, R.layout.layout_special_deals, parent, false);
        return new SpecialDealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SpecialDealViewHolder holder, int position) {
        CmsComponentModel component = deals.get(position);
        ArrayList<MediasModel> medias = component.medias;
        // A null list, an empty list or a null first media all give a null url and so the
        // placeholder; medias after index 0 are never read.
        String url = medias != null && !medias.isEmpty() && medias.get(0) != null ? medias.get(0).url : null;
        if (url != null) {
            CommonUtilsKt.loadGlideRequest("https://api.shop.example/" + url, Glide.with(context), R.mipmap.placeholder)
                    .error(R.mipmap.placeholder)
                    .into(holder.image);
        } else {
            // Loading the placeholder explicitly replaces any image left on a recycled holder.
            Glide.with(context).load(R.mipmap.placeholder).into(holder.image);
        }
        // The listener is replaced on every bind, so the position it carries matches the slide the
        // holder now shows.
        holder.image.setOnClickListener(new ItemClickListener3(position, 5, this));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero slides, so onBindViewHolder is never called for it.
        return deals != null ? deals.size() : 0;
    }

    public static final class SpecialDealViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public SpecialDealViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.imageViewHomeSpecialDeals);
        }
    }
}
