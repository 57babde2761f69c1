/*
 * Shows the banner components of one home section as image cells, each using the first media of
 * its component. onBindViewHolder sets the top and side margins from the position. It loads the
 * media url through Glide after passing it, with a fixed base address, to
 * StringUtils.buildString5, and attaches a NavigationClickListener carrying that media.
 * HomeElementAdapter pairs this adapter with a two-column grid, which the margin rules follow.
 */
package app.home2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.model.GlideUrl;
import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;

import app.model.CmsComponentModel;
import app.model.MediasModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

import java.util.ArrayList;

public final class HomeBannerAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final View rootView;
    /**
     * May be null, in which case the adapter has no items.
     */
    public final ArrayList<CmsComponentModel> banners;
    /**
     * Always "HOME_BANNER", so the banner branch of onBindViewHolder runs for every item.
     */
    public final String sectionType;
    /**
     * Stored from the constructor; onBindViewHolder does not call it.
     */
    public final Function3<Integer, ArrayList<MediasModel>, String, Unit> onBannerClick;
    /**
     * Read once from the "Language" preference in "App_PREF"; a missing value becomes "".
     */
    public final String language;


    public HomeBannerAdapter2(View mView, ArrayList<CmsComponentModel> arrayList, DefaultActionHandler onBannerClick) {
        super();
        Intrinsics.checkNotNullParameter(mView, "mView");
        this.rootView = mView;
        this.banners = arrayList;
        this.sectionType = "HOME_BANNER";
        this.onBannerClick = onBannerClick;
        Context getApplicationContext = mView.getContext();
        Intrinsics.checkNotNullExpressionValue(getApplicationContext, "mView.context");
        SharedPreferences prefs_source = getApplicationContext.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(prefs_source, "context.getSharedPreferences(PREF_NAME, MODE)");
        this.language = String.valueOf(prefs_source.getString("Language", ""));
    }

    @Override
    public int getItemCount() {
        ArrayList<CmsComponentModel> listCmsComponent = this.banners;
        return (listCmsComponent != null) ? listCmsComponent.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CmsComponentModel cmsComponentModel;
        ArrayList<MediasModel> arrayList;
        ArrayList<CmsComponentModel> arrayList2 = this.banners;
        MediasModel mediasModel = null;
        // A null list, component or medias leaves mediasModel null. Then no image loads, but the
        // click listener is still attached with null. An empty medias list is treated the same
        // way.
        if ((arrayList2 != null) && (cmsComponentModel = arrayList2.get(position)) != null && (arrayList = cmsComponentModel.medias) != null && !arrayList.isEmpty()) {
            mediasModel = arrayList.get(0);
        }
        if (Intrinsics.areEqual(this.sectionType, "HOME_BANNER")) {
            // The cast relies on onCreateViewHolder creating only BannerViewHolder instances.
            BannerViewHolder holder = (BannerViewHolder) viewHolder;
            // Positions 0 and 1 form the first row of the two-column grid and get no top margin;
            // from position 2 on, the spacer shows.
            if (position > 1) {
                holder.topMargin.setVisibility(View.VISIBLE);
            } else {
                holder.topMargin.setVisibility(View.GONE);
            }
            // even positions get the left margin, odd ones the right margin
            if ((position % 2) == 0) {
                // In a two-column grid, even positions are the left column; for example, position
                // 4 shows marginLeft and hides marginRight.
                holder.marginLeft.setVisibility(View.VISIBLE);
                holder.marginRight.setVisibility(View.GONE);
            } else {
                holder.marginRight.setVisibility(View.VISIBLE);
                holder.marginLeft.setVisibility(View.GONE);
            }
            if (mediasModel != null) {
                String url = mediasModel.url;
                if (url != null) {
                    String value = StringUtils.buildString5("https://api.storefront.example/", url);
                    // GlideUrl wraps the built string, and the image goes into bannerImage, not
                    // into the clickable container.
                    Glide.with(rootView).load(new GlideUrl(value)).into(holder.bannerImage);
                }
            }
            // A new listener replaces any earlier one on the recycled container and holds this
            // position's media, with 0 as its mode.
            holder.bannerContainer.setOnClickListener(new NavigationClickListener(this, 0, mediasModel));
            Resources resources = rootView.getContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources.getDisplayMetrics(), "mView.context.getResources().getDisplayMetrics()");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every item inflates home_banner; there is a single view type, so viewType is ignored.
        View view = CommonUtilsKt.inflateItemView("parent", parent, R.layout.home_banner, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new HomeBannerAdapter2.BannerViewHolder(view);
    }

    /**
     * Holds the views of one home_banner item. Each cast throws if the view at that id has another
     * type.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout bannerContainer;
        public final ImageView bannerImage;
        public final LinearLayoutCompat marginRight;
        public final LinearLayoutCompat marginLeft;
        public final LinearLayoutCompat topMargin;

        public BannerViewHolder(View mView) {
            super(mView);
            View findViewById = mView.findViewById(R.id.bannerImageView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.bannerImageView)");
            // The ConstraintLayout found at bannerImageView receives the clicks, while bannerImage
            // is the ImageView Glide fills.
            bannerContainer = (ConstraintLayout) findViewById;
            View findViewById2 = mView.findViewById(R.id.bannerImage);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.bannerImage)");
            bannerImage = (ImageView) findViewById2;
            View findViewById3 = mView.findViewById(R.id.homeBannerMarginRight);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.homeBannerMarginRight)");
            marginRight = (LinearLayoutCompat) findViewById3;
            View findViewById4 = mView.findViewById(R.id.homeBannerMarginLeft);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.homeBannerMarginLeft)");
            marginLeft = (LinearLayoutCompat) findViewById4;
            View findViewById5 = mView.findViewById(R.id.topMargin);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.topMargin)");
            topMargin = (LinearLayoutCompat) findViewById5;
        }
    }
}
