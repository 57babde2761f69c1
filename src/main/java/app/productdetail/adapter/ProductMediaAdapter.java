/*
 * Shows a product's media list, one row per entry, and chooses an image view or a video view by
 * each entry's type. Each entry's url is appended to the API host. Images load through Glide with
 * the activity. Videos play in a VideoView with a fresh MediaController and start as soon as the
 * row is bound. Clicks on either view are handed to listener objects that get the position and
 * this adapter.
 */
package app.productdetail.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.home2.DetailClickListener;
import app.home2.ItemClickListener;
import app.model3.ProductImageDataModel;

import functions.Function3;

import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import kotlin.Unit;
import productdetail.MediaItemCallback;

import runtime.Intrinsics;


import unnamed.CommonUtilsKt;

import java.util.ArrayList;

public final class ProductMediaAdapter extends RecyclerView.Adapter {
    /**
     * Set from the MediaItemCallback given to the constructor, so that type must be a Function3
     * over a position, the list and a string.
     */
    public final Function3<Integer, ArrayList<ProductImageDataModel>, String, Unit> callback;
    public final ArrayList<ProductImageDataModel> mImageList;

    public Activity activity;
    /**
     * Replaced on each video bind, so it refers to the controller of the most recently bound video
     * row.
     */
    public MediaController mediaController;

    public ProductMediaAdapter(Activity activity, ArrayList arrayList, MediaItemCallback mCallback) {
        this.activity = activity;
        this.mImageList = arrayList;
        this.callback = mCallback;
    }

    @Override
    public int getItemCount() {
        return this.mImageList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        ProductImageDataModel mediaDataModel = this.mImageList.get(i);
        Intrinsics.checkNotNullExpressionValue("arrayList[position]", mediaDataModel);
        ProductImageDataModel mediaDataModel2 = mediaDataModel;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("https://api.shop.example/");
        stringBuilder.append((Object) mediaDataModel2.url);
        final String sb = stringBuilder.toString();
        // Type strings are compared exactly. The image branch hides the video view and the video
        // branch hides the image view, so a reused holder shows only one of them.
        if (Intrinsics.areEqual(mediaDataModel2.type, "TYPE_IMAGE")) {
            mediaViewHolder.getProductImage().setVisibility(View.VISIBLE);
            mediaViewHolder.getDisplayVideo().setVisibility(View.GONE);
            Activity mActivity = activity;
            Intrinsics.checkNotNull(mActivity);
            RequestManager requestManager = Glide.with(mActivity);
            CommonUtilsKt.loadGlideRequest(sb, requestManager, R.mipmap.placeholder)
                    .error(R.mipmap.placeholder).into(mediaViewHolder.getProductImage());
        } else if (Intrinsics.areEqual(mediaDataModel2.type, "TYPE_VIDEO")) {
            mediaViewHolder.getDisplayVideo().setVisibility(View.VISIBLE);
            mediaViewHolder.getProductImage().setVisibility(View.GONE);
            // A new controller is made for each bind and attached to this row's video before the
            // URI is set.
            mediaController = new MediaController(activity);
            Uri parse = Uri.parse(sb);
            Intrinsics.checkNotNullExpressionValue("parse(url)", parse);
            mediaViewHolder.getDisplayVideo().setMediaController(mediaController);
            mediaViewHolder.getDisplayVideo().setVideoURI(parse);
            // Playback starts as soon as the row is bound.
            mediaViewHolder.getDisplayVideo().start();
        } else {
            // Any other type only makes the image view visible. The video view's visibility and
            // the image content stay as an earlier bind left them.
            mediaViewHolder.getProductImage().setVisibility(View.VISIBLE);
        }
        // Both listeners are set again on every bind, so each reports this row's current position.
        mediaViewHolder.getProductImage().setOnClickListener(new ItemClickListener(i, 7, this));
        mediaViewHolder.getDisplayVideo().setOnClickListener(new DetailClickListener(mediaViewHolder, this, i, 4));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View pdpImageBinding = CommonUtilsKt.inflateItemView("parent", viewGroup, R.layout.layout_pdp_image, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue("pdpImageBinding", pdpImageBinding);
        return new MediaViewHolder(pdpImageBinding);
    }

    /**
     * Holds the two media views. Which one shows is decided on each bind.
     */
    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView productImage;
        public VideoView displayVideo;

        public MediaViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.pdpImage);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.pdpImage)", findViewById);
            this.productImage = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.displayVideo);
            Intrinsics.checkNotNullExpressionValue("itemView.findViewById(R.id.displayVideo)", findViewById2);
            this.displayVideo = (VideoView) findViewById2;
        }

        public ImageView getProductImage() {
            return this.productImage;
        }

        public VideoView getDisplayVideo() {
            return this.displayVideo;
        }
    }
}
