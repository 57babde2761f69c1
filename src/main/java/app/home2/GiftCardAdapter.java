/*
 * Shows gift card categories in a RecyclerView and reports taps to a GiftCardListener. Each bound
 * row loads the category's first image with Glide, or falls back to the placeholder. Each row also
 * gets a kind-0 ClickListener carrying the adapter, position and category. When there are more
 * than four categories, the last row hides its image and shows a view-all button instead, and
 * ClickListener applies the same rule to route that tap to onViewAllClicked.
 */
package app.home2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.GiftCard;
import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Objects;

import app.giftcard.GiftCardCategory;
import unnamed.StringUtils;

public final class GiftCardAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList<GiftCardCategory> items;
    public final GiftCardListener listener;

    /**
     * Receives the selected gift card and clicks on the "view all" item.
     */
    public interface GiftCardListener {
        void onGiftSelected(String imageUrl, String code, String id);

        void onViewAllClicked();
    }

    /**
     * The same GiftCard instance serves both as the Glide context and as the listener.
     */
    public GiftCardAdapter(ArrayList<GiftCardCategory> arrayList, GiftCard activity, GiftCard giftCardListener) {
        this.items = arrayList;
        this.activity = activity;
        this.listener = giftCardListener;
    }

    @Override
    public final int getItemCount() {
        // The item list must not be null, since getItemCount and onBindViewHolder dereference it
        // directly.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GiftCardViewHolder giftCardViewHolder = (GiftCardViewHolder) holder;
        Object obj = this.items.get(position);
        GiftCardCategory giftCardCategory = (GiftCardCategory) obj;
        // A null first URL is not equal to the empty string, so it still takes the load branch.
        if (!giftCardCategory.images.isEmpty() && !Objects.equals(giftCardCategory.images.get(0).url, "")) {
            String concat = StringUtils.concat("https://api.storefront.example/", giftCardCategory.images.get(0).url);
            Glide.with(this.activity).load(concat).placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(giftCardViewHolder.cardImage);
        } else {
            // Rows are recycled, so clearing any pending Glide request keeps an earlier row's
            // image from landing in this view after the placeholder is set.
            Glide.with(this.activity).clear(giftCardViewHolder.cardImage);
            giftCardViewHolder.cardImage.setImageResource(R.mipmap.placeholder);
        }
        giftCardViewHolder.cardView.setOnClickListener(new ClickListener(this, position, giftCardCategory, 0));
        // With five items, position 4 becomes the view-all button; with four or fewer, every row
        // shows its image. 8 and 0 are View.GONE and View.VISIBLE.
        if (this.items.size() > 4 && position == this.items.size() - 1) {
            giftCardViewHolder.cardImage.setVisibility(8);
            giftCardViewHolder.viewAllButton.setVisibility(0);
        } else {
            giftCardViewHolder.cardImage.setVisibility(0);
            giftCardViewHolder.viewAllButton.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.gift_card, parent, false);
        return new GiftCardViewHolder(inflate);
    }

    public final class GiftCardViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final ImageView cardImage;
        public final TextView viewAllButton;

        public GiftCardViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.giftCard);
            this.cardView = (CardView) findViewById;
            View findViewById2 = view.findViewById(R.id.viewAllCardBtn);
            this.viewAllButton = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.gift_card_image);
            this.cardImage = (ImageView) findViewById3;
        }
    }
}
