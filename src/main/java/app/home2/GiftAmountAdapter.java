/*
 * Shows gift card amounts as selectable cards and reports the chosen amount's value.
 * onBindViewHolder draws the row at selectedPosition with the active background and attaches an
 * ActionClickListener with code 0. That listener stores the clicked index, passes the value to the
 * selection listener and calls notifyDataSetChanged, so every row is rebound and the highlight
 * moves.
 */
package app.home2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppContextHolder;
import app.giftcard.GiftCardAmount;
import com.ixvoro.alyousifi.GiftCard;
import com.ixvoro.alyousifi.R;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GiftAmountAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public final ArrayList<GiftCardAmount> amounts;
    /**
     * Starts at 0, the int default, so the first amount shows as active before any click.
     */
    public int selectedPosition;
    public AmountSelectionListener listener;

    /**
     * Both gift card arguments are stored: the first as the activity that supplies backgrounds,
     * the second as the selection listener.
     */
    public GiftAmountAdapter(ArrayList<GiftCardAmount> arrayList, GiftCard giftCard, GiftCard giftCard2) {
        this.amounts = arrayList;
        this.activity = giftCard;
        this.listener = giftCard2;
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflation uses the app-wide context from AppContextHolder, while the backgrounds come
        // from the activity's resources.
        View inflate = LayoutInflater.from(AppContextHolder.context).inflate(R.layout.gift_amount_card, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…ount_card, parent, false)");
        return new AmountViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AmountViewHolder amountViewHolder = (AmountViewHolder) holder;
        amountViewHolder.amountText.setText(this.amounts.get(position).value);
        if (this.selectedPosition == position) {
            amountViewHolder.cardView.setBackground(this.activity.getResources().getDrawable(R.drawable.gift_card_amount_active));
        } else {
            amountViewHolder.cardView.setBackground(this.activity.getResources().getDrawable(R.drawable.gift_card_amount_inactive));
        }
        amountViewHolder.cardView.setOnClickListener(new ActionClickListener(this, position, 0));
    }

    public interface AmountSelectionListener {
        void onAmountSelected(String str);
    }

    public final class AmountViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView amountText;

        public AmountViewHolder(View view) {
            super(view);
            View view_1 = view.findViewById(R.id.gift_card_amount);
            Intrinsics.checkNotNullExpressionValue(view_1, "view.findViewById(R.id.gift_card_amount)");
            this.amountText = (TextView) view_1;
            // Each lookup is checked, so the card layout must contain both ids or creating the
            // holder throws.
            View view_2 = view.findViewById(R.id.gift_card_amount_layout);
            Intrinsics.checkNotNullExpressionValue(view_2, "view.findViewById(R.id.gift_card_amount_layout)");
            this.cardView = (CardView) view_2;
        }
    }
}
