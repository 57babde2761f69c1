/*
 * Binds a possibly null list of product-reference models into rows inflated from the accessories
 * layout. On each bind it reads the stored user id from shared preferences to decide whether to
 * hide the favourite button. It then resets the image, name, id, heart, rating and rate text to
 * defaults, so a recycled row keeps nothing from its previous item. Last, it attaches click
 * listeners that capture the row position. Those listeners receive the adapter itself, whose
 * public fields expose the context, the list and the three-argument callback set at construction.
 */
package app.productdetail.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ProductClickHandler;
import ce.q_2;
import com.bumptech.glide.Glide;
import com.ixvoro.alyousifi.R;
import app.home2.ItemClickListener3;
import app.model.ProductReferencesModel;
import kotlin.jvm.internal.Intrinsics;
import ui.address.PositionClickListener;
import unnamed.CommonUtilsKt;

import java.util.ArrayList;

public final class AccessoriesAdapter extends RecyclerView.Adapter {
    /**
     * May be null: the preference lookup and the default reset in onBindViewHolder both check it
     * first.
     */
    public final Context context;
    public final ArrayList<ProductReferencesModel> items;
    /**
     * Callback typed over a position, the item list and a flag; it is stored here and not invoked
     * within this class.
     */
    public final q_2<Integer, ArrayList<ProductReferencesModel>, Boolean, kotlin.Unit> onItemAction;

    @Override
    public final int getItemCount() {
        // A null list reports zero rows, so RecyclerView never calls onBindViewHolder for it.
        return items != null ? items.size() : 0;
    }

    /**
     * Looks up the eight child views once per inflated row, so binding never repeats findViewById;
     * each Intrinsics check throws if the layout lacks that id.
     */
    public static final class AccessoryViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout outOfStockLayout;
        public final ImageView productImage;

        public final TextView productName;
        public final TextView productIdText;
        public final ConstraintLayout similarCardView;

        public final ImageView favoriteButton;
        public final RatingBar ratingBar;

        public final TextView ratesText;

        public AccessoryViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.outOfStock);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.outOfStock)");
            outOfStockLayout = (ConstraintLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.pdpAccessoriesImage);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.pdpAccessoriesImage)");
            productImage = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.pdpAccessoriesName);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.pdpAccessoriesName)");
            productName = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.productId);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.productId)");
            productIdText = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.similarCardView);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.similarCardView)");
            similarCardView = (ConstraintLayout) findViewById5;
            View findViewById6 = view.findViewById(R.id.pdpAccessoriesFav);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.pdpAccessoriesFav)");
            favoriteButton = (ImageView) findViewById6;
            View findViewById7 = view.findViewById(R.id.ratingBar2);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.ratingBar2)");
            ratingBar = (RatingBar) findViewById7;
            View findViewById8 = view.findViewById(R.id.pdpAccessoriesRates);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.pdpAccessoriesRates)");
            ratesText = (TextView) findViewById8;
        }

    }

    /**
     * Any exception in the body is caught and ends the bind, leaving the row in whatever state it
     * reached.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final AccessoryViewHolder holder = (AccessoryViewHolder) viewHolder;
        try {
            String userUid;
            if (context != null) {
                // Mode 0 is MODE_PRIVATE; a missing "user_uid" key yields the "" default, which
                // the check below treats as signed out.
                SharedPreferences sharedPreferences = context.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                userUid = sharedPreferences.getString("user_uid", "");
            } else {
                userUid = null;
            }
            // Favourites are hidden when no user is signed in.
            if (Intrinsics.areEqual(userUid, "")) {
                // A null uid (no context) does not equal "", so in that case the button is left as
                // it was.
                holder.favoriteButton.setVisibility(View.GONE);
            }

            // With a null list the model is null, the reset below is skipped and the method
            // returns right after the listeners are set.
            final ProductReferencesModel productReferencesModel = items != null ? (ProductReferencesModel) items.get(i) : null;

            if (productReferencesModel != null && context != null) {
                // Loads the placeholder first so a recycled row never briefly shows the previous
                // item's image.
                Glide.get(context).getRequestManagerRetriever().get(context).load(R.mipmap.placeholder).into(holder.productImage);
                holder.productName.setText("");
                holder.productIdText.setText("");
                // Resets to the white heart background along with zero rating and "(0.0)" text,
                // the defaults for every bound row.
                holder.favoriteButton.setBackground(ContextCompat.getDrawable(context, R.mipmap.white_heart_icon));
                holder.ratingBar.setRating(0.0f);
                holder.ratesText.setText("(0.0)");
            }

            // Listeners are attached even when the model is null, and each captures the position i
            // at bind time, not a live adapter position.
            holder.similarCardView.setOnClickListener(new PositionClickListener(this, i, 3));
            holder.favoriteButton.setOnClickListener(new ItemClickListener3(i, 6, this));

            if (productReferencesModel == null) {
                // A null model has nothing further to show, so the bind stops here.
                return;
            }
            String s = null;
            if (Intrinsics.areEqual(s, "outOfStock")) {
                holder.outOfStockLayout.setVisibility(View.VISIBLE);
                return;
            }
            Intrinsics.checkNotNull(null);
        } catch (Exception e) {
            // Exceptions from anything above, including the Intrinsics checks, stop the bind
            // without being rethrown.
            return;
        }
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false, because RecyclerView adds the item view to the parent
        // itself.
        View view = CommonUtilsKt.inflateItemView("parent", viewGroup, R.layout.layout_pdp_accessories, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new AccessoryViewHolder(view);
    }

    /**
     * Stores the arguments without null checks, unlike the other adapters, so a null context or
     * list is allowed here and handled in the count and bind methods.
     */
    public AccessoriesAdapter(Context context, ArrayList arrayList, ProductClickHandler function3) {
        this.context = context;
        this.items = arrayList;
        this.onItemAction = function3;
    }

}
