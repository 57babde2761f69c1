/*
 * Shows a list of stores, where each row has a name label, a timing label, a location link and a
 * radio button. Clicks are handed to listener classes built with the row position and this
 * adapter. The radio is checked only on the row whose position equals selectedIndex. Because
 * selectedIndex starts at -1, no row is checked at first.
 */
package app.home2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import java.util.ArrayList;

import app.model.PointOfServicesModel;
import ce.Function2;
import kotlin.Unit;
import unnamed.CommonUtilsKt;

public final class StoreAddressAdapter extends RecyclerView.Adapter {
    /**
     * -1 means no store is selected. Any value outside 0 to size-1 leaves every radio unchecked.
     */
    public int selectedIndex;
    public final ArrayList<PointOfServicesModel> stores;
    public final Function2<Integer, ArrayList<PointOfServicesModel>, Unit> onStoreSelected;
    public final OnStoreActionListener listener;

    /**
     * The callback is cast to exact Integer and list type arguments. Generic casts are not checked
     * at runtime.
     */
    public StoreAddressAdapter(ArrayList<PointOfServicesModel> arrayList, View rvOtherAddress, Function2<? super Integer, ? super ArrayList<PointOfServicesModel>, Unit> cb, OnStoreActionListener onStoreActionListener) {
        this.stores = arrayList;
        this.onStoreSelected = (Function2<Integer, ArrayList<PointOfServicesModel>, Unit>) cb;
        this.listener = onStoreActionListener;
        this.selectedIndex = -1;
    }

    /**
     * Per-row actions, identified by adapter position.
     */
    public interface OnStoreActionListener {
        void onSeeTiming(int pos);
        void onSeeLocation(int pos);
    }

    public static final class StoreViewHolder extends RecyclerView.ViewHolder {
        public TextView seeTimingView;
        public TextView storeAddressView;
        public TextView seeLocationView;

        public RadioButton selectedRadio;
        public StoreViewHolder(View view) {
            super(view);
            this.seeTimingView = (TextView) view.findViewById(R.id.seeTiming);
            this.storeAddressView = (TextView) view.findViewById(R.id.storeNameAddress);
            this.seeLocationView = (TextView) view.findViewById(R.id.seeLocation);
            this.selectedRadio = (RadioButton) view.findViewById(R.id.storeNameAddressSelectedRadio);
            // addressContainer is declared after the constructor, but Java field order does not
            // affect this assignment.
            this.addressContainer = (ConstraintLayout) view.findViewById(R.id.storeNameAddressTextView);

        }
        public ConstraintLayout addressContainer;

    }

    @Override
    public int getItemCount() {
        return this.stores.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        View view = CommonUtilsKt.inflateItemView("parent", recyclerView, R.layout.store_name_address, recyclerView, false);

        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        StoreViewHolder layoutViewHolder = (StoreViewHolder) holder;
        PointOfServicesModel pointOfServicesModel = this.stores.get(position);
        // The store name is followed by a comma and a space.
        layoutViewHolder.storeAddressView.setText(pointOfServicesModel.name + ", ");
        // The address area, the location link and the radio each get their own listener class,
        // with codes 0, 2 and 2 and the same position.
        layoutViewHolder.addressContainer.setOnClickListener(new ItemClickListener3(position, 0, this));

        layoutViewHolder.seeTimingView.setText("null - null");
        layoutViewHolder.seeLocationView.setOnClickListener(new ActionClickListener(this, position,2));
        layoutViewHolder.selectedRadio.setOnClickListener(new ItemClickListener(position, 2, this));
        // Set on every bind so that a recycled holder does not keep the check from its previous
        // row.
        layoutViewHolder.selectedRadio.setChecked(selectedIndex == position);
    }




}
