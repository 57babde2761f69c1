/*
 * Feeds deal items into data-bound cards inflated from the deal-of-the-day layout. Each bind hands
 * the item to the binding and wires the card to open the product detail screen.
 */
package app.home3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DealOfDayBaseBinding;

import com.ixvoro.alyousifi.R;

import java.util.ArrayList;

import model.DealItem;

public final class DealOfTheDayAdapter extends RecyclerView.Adapter {
    public final ArrayList<DealItem> arrayList;

    public static final class DealOfTheDayViewHolder extends RecyclerView.ViewHolder {
        public final DealOfDayBaseBinding binding;

        public DealOfTheDayViewHolder(DealOfDayBaseBinding dealOfDayBaseBinding) {
            super(dealOfDayBaseBinding.z);
            this.binding = dealOfDayBaseBinding;
        }
    }

    public DealOfTheDayAdapter(ArrayList<DealItem> arrayList2) {
        // The list must not be null, because getItemCount and binding use it without a check.
        this.arrayList = arrayList2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        // DataBindingUtil returns the generated binding for this layout; the cast requires it to
        // be a DealOfDayBaseBinding.
        ViewDataBinding a10 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_deal_of_the_day, viewGroup, false);
        return new DealOfTheDayViewHolder((DealOfDayBaseBinding) a10);
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i10) {
        DealOfTheDayViewHolder dealOfTheDayViewHolder = (DealOfTheDayViewHolder) viewHolder;
        DealItem dealItem = this.arrayList.get(i10);
        DealItem dealItem2 = dealItem;
        // Setting the item lets the layout's binding expressions read this deal's fields.
        dealOfTheDayViewHolder.binding.setItem(dealItem2);
        dealOfTheDayViewHolder.binding.z();
        // Every card opens the same detail screen, and no item data goes with the click.
        dealOfTheDayViewHolder.binding.cardView.setOnClickListener(new ProductDetailClickListener());
    }
}
