/*
 * Binds a list of product references to product cards in a RecyclerView, inflated from the
 * most-products layout. onCreateViewHolder inflates a card, and its holder looks up the child
 * views once. onBindViewHolder then fills the card for one position. It reads the signed-in user
 * id from the App_PREF shared preferences to decide whether the wishlist heart shows. The card,
 * compare icon and heart each get a click listener built from this adapter and the position or
 * item. All bind work sits in one try block, so an exception is only logged and the card stays
 * partly bound.
 */
package app.home3;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.RoutingClickListener;

import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import ce.Function3;

import app.home2.ActionClickListener;
import app.home2.NavigateClickListener;

import app.model.ProductReferencesModel;

import unnamed.CommonUtilsKt;

public final class BrandDealsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<ProductReferencesModel> products;
    /**
     * Callback taking a position, the product list and a string, stored with exact type arguments.
     */
    public final Function3<Integer, ArrayList<ProductReferencesModel>, String, Unit> listener;

    /**
     * Keeps the card's child views, looked up once per inflated card so each bind does not search
     * the view tree again.
     */
    public static final class BrandDealsViewHolder extends RecyclerView.ViewHolder {
        public final TextView ratingView;
        public final TextView realPriceView;
        public final ImageView imageView;
        public final TextView nameView;
        public final ImageView compareIcon;
        public final ImageView favIcon;
        public final RatingBar ratingBar;
        public final CardView cardView;

        public BrandDealsViewHolder(View view) {
            super(view);
            // Each cast throws ClassCastException if the layout gives that id a different view
            // type; an id absent from the layout yields null.
            View findViewById = view.findViewById(R.id.outOfStock);
            ConstraintLayout constraintLayout = (ConstraintLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.txtViewProductRating);
            this.ratingView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.txtViewRealPrice);
            this.realPriceView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.txtViewOfferedPrice);
            TextView textView = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.ImageViewProductImage);
            this.imageView = (ImageView) findViewById5;
            View findViewById6 = view.findViewById(R.id.txtViewProductName);
            this.nameView = (TextView) findViewById6;
            View findViewById7 = view.findViewById(R.id.imageViewCompareIcon);
            this.compareIcon = (ImageView) findViewById7;
            View findViewById8 = view.findViewById(R.id.imageViewFavIcon);
            this.favIcon = (ImageView) findViewById8;
            View findViewById9 = view.findViewById(R.id.ratingBar);
            this.ratingBar = (RatingBar) findViewById9;
            View findViewById10 = view.findViewById(R.id.mostCardView);
            this.cardView = (CardView) findViewById10;
            View findViewById11 = view.findViewById(R.id.txtViewOffer);
            TextView textView2 = (TextView) findViewById11;
        }
    }

    public interface BrandDealsAdapterInterface {
    }

    public BrandDealsAdapter(Context context2, ArrayList<ProductReferencesModel> arrayList, Function3<? super Integer, ? super ArrayList<ProductReferencesModel>, ? super String, Unit> function3, BrandDealsAdapterInterface brandDealsAdapterInterface) {
        this.context = context2;
        this.products = arrayList;
        // The double cast drops the wildcard bounds so the callback fits the field's exact type;
        // it is unchecked, so nothing is verified at runtime.
        this.listener = (Function3<Integer, ArrayList<ProductReferencesModel>, String, Unit>) (Function3) function3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        View w = CommonUtilsKt.inflate("parent", viewGroup, R.layout.layout_most_products, viewGroup, false);
        return new BrandDealsViewHolder(w);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0; otherwise the list size is returned.
        ArrayList<ProductReferencesModel> arrayList = this.products;
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                ArrayList<ProductReferencesModel> arrayList2 = this.products;
                return arrayList2.size();
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        String str;
        BrandDealsViewHolder brandDealsViewHolder2 = (BrandDealsViewHolder) viewHolder;
        try {
            Context context2 = this.context;
            if (context2 != null) {
                // Mode 0 is the private mode, and a missing user_uid key reads as the default
                // given here.
                SharedPreferences sharedPreferences = context2.getSharedPreferences("App_PREF", 0);
                str = sharedPreferences.getString("user_uid", "");
            } else {
                // A null id fails the Objects.equals check below, so without a context the heart
                // is not hidden.
                str = null;
            }
            // No signed-in user: hide the wishlist icon
            if (Objects.equals(str, "")) {
                // 8 is View.GONE, so the heart also gives up its space in the layout.
                brandDealsViewHolder2.favIcon.setVisibility(8);
            }
            ArrayList<ProductReferencesModel> arrayList = this.products;
            // A position outside the list throws IndexOutOfBoundsException, which the catch block
            // below logs.
            ProductReferencesModel productReferencesModel = arrayList != null ? arrayList.get(i10) : null;
            if (productReferencesModel != null && this.context != null) {
                brandDealsViewHolder2.nameView.setText("null");
                brandDealsViewHolder2.favIcon.setBackground(ContextCompat.getDrawable(this.context, R.mipmap.white_heart_icon));
                Glide.with(this.context).load(R.mipmap.placeholder).into(brandDealsViewHolder2.imageView);
            }
            // Strike through the original price
            TextView textView = brandDealsViewHolder2.realPriceView;
            // 16 is Paint.STRIKE_THRU_FLAG, and OR keeps the flags already set; for example, flags
            // 0x81 become 0x91.
            textView.setPaintFlags(textView.getPaintFlags() | 16);
            brandDealsViewHolder2.compareIcon.setOnClickListener(new ActionClickListener(this, i10, 5));
            Context context3 = this.context;
            if (!(context3 == null || productReferencesModel == null)) {
                brandDealsViewHolder2.favIcon.setBackground(ContextCompat.getDrawable(context3, R.mipmap.white_heart_icon));
            }
            // Rating is reset to 0 and the text to (0.0) for every product.
            brandDealsViewHolder2.ratingBar.setRating(0.0f);
            brandDealsViewHolder2.ratingView.setText("(0.0)");
            // The heart listener receives the product reference, which is null when the list is
            // null.
            brandDealsViewHolder2.favIcon.setOnClickListener(new RoutingClickListener(this, 2, productReferencesModel));
            brandDealsViewHolder2.cardView.setOnClickListener(new NavigateClickListener(this, i10, 1));
        } catch (Exception e10) {
            // The failure only reaches the debug log, so the card keeps whatever was set before
            // the exception.
            Log.d("TAG", "exception:  " + e10);
        }
    }
}
