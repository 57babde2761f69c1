package app.cart.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.model2.Price;
import app.home2.ItemClickListener3;
import app.model3.ProductOptionDataModel;
import ce.Function1;
import com.ixvoro.alyousifi.R;
import de.Intrinsics;
import kotlin.Unit;
import unnamed.CommonUtilsKt;

import java.util.ArrayList;

/**
 * Lists warranty options and highlights the selected one. A tap on a card goes through
 * ItemClickListener3 with this adapter and the row position.
 */
public final class WarrantyAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount reads this list live, so after replacing or changing it a notify call is needed
     * for the rows to redraw.
     */
    public ArrayList<ProductOptionDataModel> items;
    public final Function1<Integer, Unit> onItemClick;

    public WarrantyAdapter(ArrayList arrayList, androidx.fragment.app.FragmentActivity fragmentHost, ItemClickHandler itemClickHandler) {
        Intrinsics.checkNotNullParameter("mList", arrayList);
        this.items = arrayList;
        this.onItemClick = itemClickHandler;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        View cardView;
        int background;
        WarrantyViewHolder warrantyViewHolder = (WarrantyViewHolder) viewHolder;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue("mList[position]", obj);
        ProductOptionDataModel productOptionDataModel = (ProductOptionDataModel) obj;
        TextView textView2 = warrantyViewHolder.nameView;
        String str = productOptionDataModel.name;
        textView2.setText(str);
        TextView textView3 = warrantyViewHolder.priceView;
        Price price = productOptionDataModel.price;
        // A null price throws here, so every option must carry one.
        Intrinsics.checkNotNull(price);
        // For example, formattedValue "10.00" is shown as "(10.00)".
        textView3.setText("(" + price.formattedValue + ")");
        // Only an explicit true highlights the card; false or null gets the white one. Both
        // branches set a background because recycled holders keep the previous row's.
        if (Intrinsics.areEqual(productOptionDataModel.selected, true)) {
            cardView = warrantyViewHolder.cardView;
            background = R.drawable.warranties;
        } else {
            cardView = warrantyViewHolder.cardView;
            background = R.drawable.warranties_white;
        }
        cardView.setBackgroundResource(background);
        // The listener captures the position at bind time and is replaced on every rebind.
        warrantyViewHolder.cardView.setOnClickListener(new ItemClickListener3(position, 3, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflateItemView = CommonUtilsKt.inflateItemView("parent", viewGroup, R.layout.layout_warranty_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue("view", inflateItemView);
        return new WarrantyViewHolder(inflateItemView);
    }

    public static final class WarrantyViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView priceView;
        public final LinearLayout cardView;

        /**
         * The layout must contain all three ids, and warrantyCard must be a LinearLayout or the
         * cast throws.
         */
        public WarrantyViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.warrantyName);
            Intrinsics.checkNotNullExpressionValue("ItemView.findViewById(R.id.warrantyName)", findViewById);
            this.nameView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.warrantyPrice);
            Intrinsics.checkNotNullExpressionValue("ItemView.findViewById(R.id.warrantyPrice)", findViewById2);
            this.priceView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.warrantyCard);
            Intrinsics.checkNotNullExpressionValue("ItemView.findViewById(R.id.warrantyCard)", findViewById3);
            this.cardView = (LinearLayout) findViewById3;
        }
    }
}
