/*
 * Shows gift card categories in a RecyclerView, one gift_card_select item per category with its
 * title and the image of its first card. Images load through Glide from a relative path joined to
 * the shop host, with the placeholder drawable while loading and on error. A tap on an image goes
 * to a MultiActionClickListener built with the position, action 0, the category and this adapter.
 * giftCardSelectInterface is held in a public field and is not called in this adapter.
 */
package app.home2;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.GiftCardSelect;

import app.giftcard.GiftCardCategory;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

import java.util.ArrayList;

public final class GiftCardSelectAdapter extends RecyclerView.Adapter {
    /**
     * The list reference is kept as given, so getItemCount and binding read it live; whoever
     * changes it must notify the adapter.
     */
    public final ArrayList<GiftCardCategory> cardSelectItems;
    public final Activity mActivity;
    public final GiftCardSelectInterface giftCardSelectInterface;

    /**
     * The three checked arguments must be non-null or the check throws; mActivity is the scope for
     * Glide requests.
     */
    public GiftCardSelectAdapter(ArrayList cardSelectItems, GiftCardSelect mActivity, GiftCardSelect
            giftCardSelectInterface, GiftCardSelect selectActivity) {
        super();
        Intrinsics.checkNotNullParameter(cardSelectItems, "cardSelectItems");
        Intrinsics.checkNotNullParameter(mActivity, "mActivity");
        Intrinsics.checkNotNullParameter(giftCardSelectInterface, "giftCardSelectInterface");
        this.cardSelectItems = cardSelectItems;
        this.mActivity = mActivity;
        this.giftCardSelectInterface = giftCardSelectInterface;
    }


    @Override
    public final int getItemCount() {
        return this.cardSelectItems.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder objectView, final int n) {
        final CardViewHolder holder = (CardViewHolder) objectView;
        Object obj = cardSelectItems.get(n);
        Intrinsics.checkNotNullExpressionValue(obj, "cardSelectItems[position]");
        final GiftCardCategory giftCardCategory = (GiftCardCategory) obj;
        // Categories with no cards, or whose first card has an empty image path, skip the Glide
        // load, so the image view is not set by this bind.
        if (!giftCardCategory.cards.isEmpty() &&
                !Intrinsics.areEqual(giftCardCategory.cards.get(0).imageUrl, "")) {
            // The prefix already ends with a slash and buildString2 adds none, so imageUrl is
            // expected to be a path relative to the host.
            String imageURL =
                    StringUtils.buildString2("https://api.shop.example/", giftCardCategory.cards.get(0).imageUrl);
            RequestBuilder<Drawable> res = Glide.with
                    (mActivity).load(imageURL).placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder);
            res.into(holder.image);
        }
        holder.cardText.setText(giftCardCategory.title);
        // A fresh listener is made on each bind so it carries the current position and category.
        holder.image.setOnClickListener(new MultiActionClickListener(n, 0, giftCardCategory, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View inflate = layoutInflater.inflate(R.layout.gift_card_select, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   \u2026rd_select, parent, false)");
        return new CardViewHolder(inflate);
    }

    /**
     * Implemented by the selecting screen to receive a choice as three strings.
     */
    public interface GiftCardSelectInterface {
        void onGiftCardSelected(String first, String second, String third);
    }


    /**
     * Looks up the title and image views once per item view; the checks throw if the layout lacks
     * cardText or img.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {


        public final TextView cardText;
        public final ImageView image;

        public CardViewHolder(View view) {
            super(view);
            View v = view.findViewById(R.id.cardText);
            Intrinsics.checkNotNullExpressionValue(v, "view.findViewById(R.id.cardText)");
            this.cardText = (TextView) v;
            View foundView = view.findViewById(R.id.img);
            Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.img)");
            this.image = (ImageView) foundView;
        }
    }
}
