/*
 * Shows a list of CMS components as banner images in a RecyclerView. For each row,
 * onBindViewHolder loads the component's widescreen media URL, prefixed with the API host, through
 * Glide, using the placeholder both while loading and on error. It also attaches a click listener
 * built from this adapter and the row position. Rows whose component has no media get their Glide
 * load cleared and their listener removed, so a recycled view keeps neither an earlier banner's
 * image nor its click.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ce.q_2;

import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;


import app.model.CmsComponentModel;
import app.model.MediaModel;
import app.model.MediasModel;

import java.util.ArrayList;


import app.callbacks.CategoriesActionHandler;
import app.home2.ActionClickListener;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    public final Context context;
    public final ArrayList<CmsComponentModel> banners;
    /**
     * Not used directly here; the listeners made in onBindViewHolder receive this adapter and can
     * reach it through this public field.
     */
    public final q_2<Integer, ArrayList<CmsComponentModel>, String, Unit> onBannerClick;

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bannerImage;

        public BannerViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.bannerCateImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.bannerCateImage)");
            this.bannerImage = (ImageView) findViewById;
        }
    }

    public BannerAdapter(Context context, ArrayList<CmsComponentModel> banners, CategoriesActionHandler onBannerClick) {
        this.context = context;
        this.banners = banners;
        this.onBannerClick = onBannerClick;
    }

    @Override
    public int getItemCount() {
        // The caller's list is stored without copying, so changes made to it afterwards must be
        // reported through the adapter's notify methods to be drawn.
        return this.banners.size();
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View banCatBinding = CommonUtilsKt.inflateItemView("parent", parent, R.layout.banner, parent, false);
        Intrinsics.checkNotNullExpressionValue(banCatBinding, "banCatBinding");
        return new BannerViewHolder(banCatBinding);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        Object obj = this.banners.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
        CmsComponentModel data = (CmsComponentModel) obj;
        MediaModel mediaModel = data.media;
        if (mediaModel != null) {
            MediasModel mediasModel = mediaModel.widescreen;
            // Media with no widescreen rendition still goes through the load path with a null
            // path, and any failed load ends on the error placeholder.
            String bannerImage = mediasModel != null ? mediasModel.url : null;
            String image = StringUtils.concat("https://api.shop.example/", bannerImage);
            RequestBuilder b = (RequestBuilder) CommonUtilsKt.loadWithPlaceholder(image, Glide.with(this.context), R.mipmap.placeholder);
            ((RequestBuilder) b.error(R.mipmap.placeholder)).into(holder.bannerImage);
            // A new listener is made on each bind so the captured position matches the row the
            // view now shows.
            holder.bannerImage.setOnClickListener(new ActionClickListener(this, position, 4));
        } else {
            // Recycled views can still hold a request from their previous row, so the request is
            // cleared rather than just skipping the load.
            Glide.with(this.context).clear(holder.bannerImage);
            holder.bannerImage.setOnClickListener(null);
        }
    }
}
