/*
 * Shows the warranty options as radio rows, each with its name and formatted price. Radios use one
 * colour when unchecked and primary_red when checked. selectedPosition holds the single selection.
 * It can be preset on bind from selectedCode, and the radio's ActionClickListener5 (type 0)
 * changes it, calls onSelected and rebinds all rows. Each bind derives the radio's state from
 * selectedPosition, so at most one row is checked after a rebind.
 */
package app.home2;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import java.util.ArrayList;

import api.model2.Price;
import app.callbacks.WarrantyBindCallback;
import app.model3.ProductOptionDataModel;
import ce.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.CommonUtilsKt;

public final class WarrantyAdapter extends RecyclerView.Adapter {
    /**
     * -1 means no warranty is selected.
     */
    public int selectedPosition;
    public final ArrayList<ProductOptionDataModel> warranties;

    /**
     * When true, every bind reports its position and the list to onSelected. The constructor sets
     * it to false.
     */
    public final boolean notifyOnBind;
    public final View container;
    /**
     * Code of the option to preselect. Bind calls equals on it, so it must not be null.
     */
    public final String selectedCode;
    public final Function2<Integer, ArrayList<ProductOptionDataModel>, Unit> onSelected;


    public WarrantyAdapter(ArrayList<ProductOptionDataModel> arrayList, View linearLayoutWarrantySelector, String str, WarrantyBindCallback warrantyBindCallback) {
        this.warranties = arrayList;
        this.container = linearLayoutWarrantySelector;
        this.selectedCode = str;
        this.notifyOnBind = false;
        this.onSelected = (Function2<Integer, ArrayList<ProductOptionDataModel>, Unit>) warrantyBindCallback;
        this.selectedPosition = -1;
    }

    public static final class WarrantyViewHolder extends RecyclerView.ViewHolder {
        public final RadioButton radioButton;
        public final TextView warrantyText;
        public final ConstraintLayout itemLayout;
        public WarrantyViewHolder(View view) {
            super(view);
            this.radioButton = (RadioButton) view.findViewById(R.id.warrantyRadio);
            this.warrantyText = (TextView) view.findViewById(R.id.warrentyText);
            this.itemLayout = (ConstraintLayout) view.findViewById(R.id.warantee_item_layout);
        }
    }



    @Override
    public int getItemCount() {
        return this.warranties.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = CommonUtilsKt.inflateItemView("parent", viewGroup, R.layout.warranty_list_element, viewGroup, false);

        return new WarrantyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final WarrantyViewHolder warrantyViewHolder = (WarrantyViewHolder) holder;
        final ProductOptionDataModel productOptionDataModel = this.warranties.get(position);
        // The first entry matches the unchecked state through the negated attribute, and the
        // second matches the checked state. ColorStateList uses the first entry that matches.
        int[][] states = {new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};

        View view = this.container;
        // Colours pair with the states by index, and the checked colour is primary_red.
        final ColorStateList colorStateList = new ColorStateList(states, new int[]{-7829368, ContextCompat.getColor(view.getContext(), com.ixvoro.alyousifi.R.color.primary_red)});
        if (this.notifyOnBind) {
            this.onSelected.invoke(position, this.warranties);
        }
        // An empty selectedCode turns preselection off. Preselection applies only while nothing is
        // selected, so a later choice is kept when the matching row is bound again.
        if (this.selectedPosition == -1 && !this.selectedCode.equals("") && this.selectedCode.equals(productOptionDataModel.getCode())) {
            itemHolderRadio(colorStateList, warrantyViewHolder);
            this.selectedPosition = position;
        }
        // The row layout and the radio get separate listeners: ActionClickListener4 with code 1,
        // and ActionClickListener5 with code 0, which selects this position.
        warrantyViewHolder.itemLayout.setOnClickListener(new ActionClickListener4(warrantyViewHolder, colorStateList, this, position, 1));
        warrantyViewHolder.radioButton.setOnClickListener(new ActionClickListener5(warrantyViewHolder, colorStateList,  this, position,0));
        // The radio is set both ways so that a recycled holder does not keep an old check.
        if (this.selectedPosition == position) {
            warrantyViewHolder.radioButton.setChecked(true);
        }
        else {
            warrantyViewHolder.radioButton.setChecked(false);
        }
        warrantyViewHolder.radioButton.setButtonTintList(colorStateList);

        // The price and its formatted text must be present, or checkNotNull throws. Example: name
        // Extended and formatted price 5.000 give "Extended ( 5.000 )".
        Price price = productOptionDataModel.getPrice();
        Intrinsics.checkNotNull(price);
        String formattedValue = price.getFormattedValue();
        Intrinsics.checkNotNull(formattedValue);
        warrantyViewHolder.warrantyText.setText(productOptionDataModel.getName() + " ( " + formattedValue + " )");
    }

    /**
     * Applies the same check and tint that a click does, and is used when a row is preselected
     * from selectedCode.
     */
    private void itemHolderRadio(ColorStateList colorStateList, WarrantyViewHolder warrantyViewHolder) {
        warrantyViewHolder.radioButton.setChecked(true);
        warrantyViewHolder.radioButton.setButtonTintList(colorStateList);
    }



}
