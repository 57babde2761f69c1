package app.home2;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ixvoro.alyousifi.R;

/**
 * The expand button of FilterAdapter's price row: shows or hides the price block, as
 * DetailClickListener kind 0 does for a category row, and swaps the button's icon to match.
 */
public final class PriceExpandClickListener implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final int position;
    public final FilterAdapter.PriceViewHolder holder;

    public PriceExpandClickListener(FilterAdapter adapter, int position, FilterAdapter.PriceViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int icon;
        // Only View.GONE counts as collapsed.
        if (holder.container.getVisibility() == View.GONE) {
            holder.container.setVisibility(View.VISIBLE);
            icon = R.mipmap.minus_close;
        } else {
            holder.container.setVisibility(View.GONE);
            icon = R.mipmap.add_expand;
        }
        Glide.with(adapter.context).load(adapter.context.getDrawable(icon)).into(holder.expandButton);
    }
}
