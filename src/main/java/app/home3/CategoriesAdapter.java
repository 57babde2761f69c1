/*
 * Shows CMS category components as clickable cards in a RecyclerView and hides those without
 * media. Each holder records the card's layout width at inflation so binding can restore it after
 * a collapsed card is reused. Binding checks the media list twice. The first check shows or
 * collapses the card and wires its click with the first media's category URL. The second picks a
 * remote image or the placeholder. A null context returns before any image request.
 */
package app.home3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.home.TypeNavigationLambda;

import java.util.ArrayList;

import kotlin.Unit;
import ce.Function4;

import app.home2.ClickListener;

import app.model.CmsComponentModel;
import app.model.MediasModel;

import unnamed.CommonUtilsKt;

public final class CategoriesAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<CmsComponentModel> categories;
    public final Function4<Integer, ArrayList<CmsComponentModel>, String, Boolean, Unit> listener;

    public static final class CategoriesViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView nameView;
        public final ImageView imageView;
        /**
         * Kept because binding sets the card width to 0 when it collapses a card, and a reused
         * holder needs the real width back.
         */
        private final int cardWidth;

        public CategoriesViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.cardViewCategories);
            this.cardView = (CardView) findViewById;
            // Read right after inflation, before any bind changes it; if the card had no layout
            // params, getLayoutParams() would return null and this would throw.
            this.cardWidth = this.cardView.getLayoutParams().width;
            View findViewById2 = view.findViewById(R.id.txtViewCategoriesName);
            this.nameView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.imageViewCategories);
            this.imageView = (ImageView) findViewById3;
        }
    }

    public CategoriesAdapter(Context context2, ArrayList arrayList, TypeNavigationLambda typeNavigationLambda) {
        this.context = context2;
        this.categories = arrayList;
        // The raw list is stored unchecked, and the navigation lambda becomes the Function4
        // listener.
        this.listener = typeNavigationLambda;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        View w = CommonUtilsKt.inflate("parent", viewGroup, R.layout.layout_categories, viewGroup, false);
        return new CategoriesViewHolder(w);
    }

    @Override
    public int getItemCount() {
        ArrayList<CmsComponentModel> arrayList = this.categories;
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                ArrayList<CmsComponentModel> arrayList2 = this.categories;
                return arrayList2.size();
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        RequestBuilder lVar;
        CategoriesViewHolder categoriesViewHolder2 = (CategoriesViewHolder) viewHolder;
        ArrayList<CmsComponentModel> arrayList = this.categories;
        CmsComponentModel cmsComponentModel = arrayList != null ? arrayList.get(i10) : null;
        if (cmsComponentModel != null) {
            ArrayList<MediasModel> arrayList2 = cmsComponentModel.medias;
            Integer num = null;
            Integer valueOf = arrayList2 != null ? Integer.valueOf(arrayList2.size()) : null;
            // Null medias give a null count, which fails this check just as an empty list does.
            if (valueOf != null && valueOf.intValue() > 0) {
                String str = cmsComponentModel.medias.get(0).categoryUrl;
                categoriesViewHolder2.cardView.setVisibility(0);
                // Restores the width saved at inflation, undoing the 0 width left on this holder
                // by an earlier collapse.
                categoriesViewHolder2.cardView.getLayoutParams().width = categoriesViewHolder2.cardWidth;
                categoriesViewHolder2.nameView.setText(cmsComponentModel.name);
                // The click carries this adapter, the position and the first media's categoryUrl.
                categoriesViewHolder2.cardView.setOnClickListener(new ClickListener(this, i10, str, 3));
            } else {
                // Categories without media are collapsed
                categoriesViewHolder2.cardView.setVisibility(8);
                // The restore above undoes this 0 width if the holder later binds an item with
                // media.
                categoriesViewHolder2.cardView.getLayoutParams().width = 0;
            }
            ArrayList<MediasModel> arrayList3 = cmsComponentModel.medias;
            if (arrayList3 != null) {
                num = Integer.valueOf(arrayList3.size());
            }
            // This repeats the first check, so a hidden card still gets the placeholder loaded
            // into its image.
            if (num == null || num.intValue() <= 0) {
                Context context2 = this.context;
                if (context2 != null) {
                    lVar = Glide.with(context2).load(R.mipmap.placeholder);
                } else {
                    // Returning skips the shared into() call below, so the image view keeps its
                    // previous image.
                    return;
                }
            } else {
                StringBuilder sb2 = new StringBuilder("https://api.shop.example/");
                ArrayList<MediasModel> arrayList4 = cmsComponentModel.medias;
                // The first media url is appended to the base address with no separator added.
                sb2.append(arrayList4.get(0).url);
                String sb3 = sb2.toString();
                Context context3 = this.context;
                if (context3 != null) {
                    lVar = (RequestBuilder) ((RequestBuilder) CommonUtilsKt.loadImage(sb3, Glide.with(context3), R.mipmap.placeholder)).error(R.mipmap.placeholder);
                } else {
                    return;
                }
            }
            // Both branches end here, so whichever request was chosen loads into the same image
            // view.
            lVar.into(categoriesViewHolder2.imageView);
        }
    }
}
