/*
 * Binds a list of banner media items into a RecyclerView, one inflated home_banner cell per item.
 * Each cell shows or hides its top and side spacer views by position. It loads the banner image
 * from the API host plus the item's relative url, and sets a click that opens the banner's
 * category through ActionClickListener6 kind 0. The language preference is read once in the
 * constructor, so later changes reach only adapters built afterwards.
 */
package app.home2;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.model.GlideUrl;
import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;

import ce.Function3;

import kotlin.jvm.internal.Intrinsics;


import app.model.MediasModel;

import kotlin.Unit;

import unnamed.CommonUtilsKt;

import java.util.ArrayList;

public final class HomeBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view passed in; its context is used for preferences, for Glide and for starting
     * activities.
     */
    public final View view;
    public final ArrayList<MediasModel> items;
    /**
     * Always HOME_BANNER, so the bind branch always runs; the cast to BannerViewHolder holds
     * because onCreateViewHolder returns only that type.
     */
    public final String bannerType;
    public final Function3<Integer, ArrayList<MediasModel>, String, Unit> onAction;
    public final String language;

    public HomeBannerAdapter(View view, ArrayList list, Function3 function3) {
        Intrinsics.checkNotNullParameter(view, "mView");
        this.view = view;
        this.items = list;
        this.bannerType = "HOME_BANNER";
        this.onAction = function3;
        Context context1 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "mView.context");
        SharedPreferences sharedPreferences = context1.getSharedPreferences("App_PREF", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
        // String.valueOf keeps the field non-null, and a missing key yields the empty default.
        this.language = String.valueOf(sharedPreferences.getString("Language", ""));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        // Throws for a null entry in the list.
        Intrinsics.checkNotNullExpressionValue(item, "mList[position]");
        MediasModel mediasModel = (MediasModel) item;
        if (Intrinsics.areEqual(this.bannerType, "HOME_BANNER")) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
            // The top spacer appears from the third item on: positions 0 and 1 hide it, and
            // position 2 shows it.
            if (position > 1) {
                bannerViewHolder.topMargin.setVisibility(0);
            } else {
                bannerViewHolder.topMargin.setVisibility(View.GONE);
            }
            // Both languages show the left margin on even positions.
            if ((Intrinsics.areEqual(this.language, "ar")) ? position % 2 == 0 : position % 2 == 0) {
                // Example: position 4 shows the left spacer and hides the right one; position 5
                // does the opposite.
                bannerViewHolder.marginLeft.setVisibility(0);
                bannerViewHolder.marginRight.setVisibility(View.GONE);
            } else {
                bannerViewHolder.marginRight.setVisibility(0);
                bannerViewHolder.marginLeft.setVisibility(View.GONE);
            }
            String str = mediasModel.url;
            // A null url starts no load, so the ImageView keeps whatever it showed before.
            if (str != null) {
                StringBuilder sb = new StringBuilder("https://api.shop.example/");
                sb.append(str);
                // Glide ties the request to the adapter's view and places the result into the
                // holder's image.
                Glide.with(this.view).load(new GlideUrl(sb.toString())).into(bannerViewHolder.bannerImage);
            }
            // A fresh listener is set on each bind, so a recycled holder always opens the item
            // currently bound to it.
            bannerViewHolder.bannerContainer.setOnClickListener(new ActionClickListener6(this, 0, mediasModel));
            Intrinsics.checkNotNullExpressionValue(this.view.getContext().getResources().getDisplayMetrics(), "mView.context.getResources().getDisplayMetrics()");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        View inflateItemView = CommonUtilsKt.inflateItemView("parent", recyclerView, R.layout.home_banner, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(inflateItemView, "view");
        return new BannerViewHolder(inflateItemView);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Holds the container, the image and the three spacer views of one banner cell, looked up once
     * per inflated view.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout bannerContainer;
        public final ImageView bannerImage;
        public final LinearLayoutCompat marginRight;
        public final LinearLayoutCompat marginLeft;
        public final LinearLayoutCompat topMargin;

        public BannerViewHolder(View view) {
            super(view);
            // Each lookup throws if the layout lacks the id, and each cast fails if the view type
            // differs from the layout.
            View containerView = view.findViewById(R.id.bannerImageView);
            Intrinsics.checkNotNullExpressionValue(containerView, "itemView.findViewById(R.id.bannerImageView)");
            this.bannerContainer = (ConstraintLayout) containerView;
            View imageView = view.findViewById(R.id.bannerImage);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.bannerImage)");
            this.bannerImage = (ImageView) imageView;
            View marginRightView = view.findViewById(R.id.homeBannerMarginRight);
            Intrinsics.checkNotNullExpressionValue(marginRightView, "itemView.findViewById(R.id.homeBannerMarginRight)");
            this.marginRight = (LinearLayoutCompat) marginRightView;
            View marginLeftView = view.findViewById(R.id.homeBannerMarginLeft);
            Intrinsics.checkNotNullExpressionValue(marginLeftView, "itemView.findViewById(R.id.homeBannerMarginLeft)");
            this.marginLeft = (LinearLayoutCompat) marginLeftView;
            View topMarginView = view.findViewById(R.id.topMargin);
            Intrinsics.checkNotNullExpressionValue(topMarginView, "itemView.findViewById(R.id.topMargin)");
            this.topMargin = (LinearLayoutCompat) topMarginView;
        }
    }
}
