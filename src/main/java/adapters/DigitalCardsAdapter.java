package adapters;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.entry.EntryModel;

/**
 * The user's digital cards, one text row each: the card's name, then its number and PIN.
 */
public final class DigitalCardsAdapter extends RecyclerView.Adapter<DigitalCardsAdapter.CardViewHolder> {
    public final List<EntryModel> cards;
    public final Activity activity;

    public DigitalCardsAdapter(List<EntryModel> cards, Activity activity) {
        this.cards = cards;
        this.activity = activity;
    }

    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public final TextView cardText;

        public CardViewHolder(TextView view) {
            super(view);
            this.cardText = view;
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(this.activity);
        int padding = (int) (12 * this.activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        EntryModel card = this.cards.get(position);
        holder.cardText.setText(card.name + "\n" + card.cardNumber + "  PIN " + card.pin);
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }
}
