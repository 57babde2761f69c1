/*
 * Shows CMS brand components as cards with a name and a logo in a RecyclerView. Binding sets the
 * brand name and then loads an image. If media exist, it appends the first media entry's path to a
 * fixed base address and loads it through the loadImage helper, using the placeholder during
 * loading and on error. With no media, it loads the placeholder alone. Each card's click goes to a
 * PositionClickListener built from this adapter and the position.
 */
package app.home3;

import ui.address.PositionClickListener;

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

import app.home.BrandNavigationLambda;

import java.util.ArrayList;

import kotlin.Unit;
import ce.Function3;

import app.model.CmsComponentModel;
import app.model.MediasModel;

import unnamed.CommonUtilsKt;

public final class BrandsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<CmsComponentModel> brands;
    public final Function3<Integer, ArrayList<CmsComponentModel>, String, Unit> listener;

    public static final class BrandsViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView nameView;
        public final ImageView imageView;

        public BrandsViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.cardViewBrands);
            this.cardView = (CardView) findViewById;
            View findViewById2 = view.findViewById(R.id.txtViewBrandName);
            this.nameView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.imageViewBrands);
            this.imageView = (ImageView) findViewById3;
        }
    }

    public BrandsAdapter(Context context2, ArrayList arrayList, BrandNavigationLambda brandNavigationLambda) {
        this.context = context2;
        this.brands = arrayList;
        // The raw list is stored unchecked, so an element that is not a CmsComponentModel fails
        // only when binding reads it.
        this.listener = brandNavigationLambda;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        View w = CommonUtilsKt.inflate("parent", viewGroup, R.layout.layout_brands_stores, viewGroup, false);
        return new BrandsViewHolder(w);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report 0 items.
        ArrayList<CmsComponentModel> arrayList = this.brands;
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                ArrayList<CmsComponentModel> arrayList2 = this.brands;
                return arrayList2.size();
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        RequestBuilder lVar;
        BrandsViewHolder brandsViewHolder2 = (BrandsViewHolder) viewHolder;
        ArrayList<CmsComponentModel> arrayList = this.brands;
        CmsComponentModel cmsComponentModel = arrayList != null ? arrayList.get(i10) : null;
        if (cmsComponentModel != null) {
            brandsViewHolder2.nameView.setText(cmsComponentModel.name);
            ArrayList<MediasModel> arrayList2 = cmsComponentModel.medias;
            // Null or empty medias fall back to the bundled placeholder image.
            if (arrayList2 == null || arrayList2.size() <= 0) {
                Context context2 = this.context;
                // Without a context no load starts, and a recycled view keeps its previous image.
                if (context2 != null) {
                    lVar = Glide.with(context2).load(R.mipmap.placeholder);
                    lVar.into(brandsViewHolder2.imageView);
                }
            } else {
                StringBuilder sb2 = new StringBuilder("https://api.shop.example/");
                ArrayList<MediasModel> arrayList3 = cmsComponentModel.medias;
                // Only the first media entry is used, and its url is appended with no separator
                // added; for example, brands/x.png follows the base address directly.
                sb2.append(arrayList3.get(0).url);
                String sb3 = sb2.toString();
                Context context3 = this.context;
                if (context3 != null) {
                    lVar = (RequestBuilder) ((RequestBuilder) CommonUtilsKt.loadImage(sb3, Glide.with(context3), R.mipmap.placeholder)).error(R.mipmap.placeholder);
                    lVar.into(brandsViewHolder2.imageView);
                }
            }
        }
        // The listener is set even when the item is null, so every card is clickable.
        brandsViewHolder2.cardView.setOnClickListener(new PositionClickListener(this, i10, 2));
    }
}
