/*
 * Binds a list of card entries to RecyclerView rows. onCreateViewHolder builds one row view, and
 * CardViewHolder looks up its five text lines once. onBindViewHolder passes each entry's name,
 * number, PIN, expiry and order values through show, which hides a line that has no value and
 * otherwise shows it with its label.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.entry.EntryModel;
import com.ixvoro.alyousifi.R;
import java.util.List;
import unnamed.CommonUtilsKt;

/**
 * The user's digital cards: name, card number, PIN, expiry and order. Rows with no value for a
 * line hide that line.
 */
public final class DigitalCardsAdapter extends RecyclerView.Adapter<DigitalCardsAdapter.CardViewHolder> {
    /**
     * The caller's list itself, not a copy, so getItemCount and binding see any change the caller
     * makes to it.
     */
    public final List<EntryModel> cards;
    public final Activity activity;

    public DigitalCardsAdapter(List<EntryModel> cards, Activity activity) {
        this.cards = cards;
        this.activity = activity;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = CommonUtilsKt.inflateItemView("parent", parent, R.layout.layout_digital_card_item, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        EntryModel card = cards.get(position);
        // The name line has no label, so show writes the bare value.
        show(holder.name, card.name, null);
        show(holder.number, card.cardNumber, "Card number: ");
        show(holder.pin, card.pin, "PIN: ");
        show(holder.expiry, card.expiryDate, "Valid until: ");
        show(holder.order, card.orderCode, "Order: ");
    }

    /**
     * A null and an empty value both hide the line: a pin of "1234" shows "PIN: 1234", while a pin
     * of "" leaves the line gone. Setting VISIBLE again is needed because holders are reused, so a
     * line hidden for one card would otherwise stay hidden for the next.
     */
    private static void show(TextView view, String value, String label) {
        if (value == null || value.isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(label == null ? value : label + value);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Holds the row's text views so that each bind reuses them instead of searching the view tree
     * again.
     */
    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView number;
        public final TextView pin;
        public final TextView expiry;
        public final TextView order;

        public CardViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.digitalCardName);
            this.number = view.findViewById(R.id.digitalCardNumber);
            this.pin = view.findViewById(R.id.digitalCardPin);
            this.expiry = view.findViewById(R.id.digitalCardExpiry);
            this.order = view.findViewById(R.id.digitalCardOrder);
        }
    }
}
