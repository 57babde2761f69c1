/*
 * Shows a list of addresses as selectable rows, each with a radio button and edit and delete
 * icons. Each bind resolves the display text from either the full address string or its parts,
 * reflects the selected flag in the radio button, and attaches listeners that capture the row
 * position. The edit listener reports back through onActionListener with "EDIT". The item count is
 * always the list's current size.
 */
package ui.address;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.address.AddressDto;
import app.home2.ActionClickListener4;
import app.home2.ItemClickListener3;

import ce.Function1;
import ce.Function2;

import com.ixvoro.alyousifi.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;


import kotlin.Unit;
import textutil.TextUtils2;

import unnamed.CommonUtilsKt;
import unnamed.StringUtils;

public final class AddressAdapter extends RecyclerView.Adapter {
    public final List<AddressDto> addressList;
    public final Activity activity;
    public final Function1<Integer, Unit> onSelectListener;
    /**
     * Receives a row position and an action name; the edit icon sends "EDIT" through
     * PositionClickListener type 0.
     */
    public final Function2<Integer, String, Unit> onActionListener;


    /**
     * Looks up its four child views once at creation; a missing id makes the not-null check throw.
     */
    public static final class AddressViewHolder extends RecyclerView.ViewHolder {

        public TextView addressText;
        public RadioButton radioButton;
        public ImageView editButton,deleteButton;

        public AddressViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.address);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.address)");
            this.addressText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.addressRadioButton);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.addressRadioButton)");
            this.radioButton = (RadioButton) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.edit);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.edit)");
            this.editButton = (ImageView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.delete);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.delete)");
            this.deleteButton = (ImageView) findViewById4;
        }
    }

    public AddressAdapter(ArrayList<AddressDto> arrayList, Activity activity, Function1<Integer, Unit> onSelectListener, Function2<Integer, String, Unit> onActionListener) {
        // Only the list and activity are checked for null; the two listeners are stored as given.
        Intrinsics.checkNotNullParameter(arrayList, "addressList");
        Intrinsics.checkNotNullParameter(activity, "mActivity");

        this.addressList = arrayList;
        this.activity = activity;
        this.onSelectListener = onSelectListener;
        this.onActionListener = onActionListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
        // Grey when unchecked and primary_red when checked; rebuilt on every bind and also handed
        // to the radio button listener.
        final ColorStateList CSL = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.GRAY,
                        ContextCompat.getColor(this.activity, R.color.primary_red)
                }
        );
        AddressDto addressDto = this.addressList.get(position);
        String addressText = addressDto.address;
        // With no full address string, the text is built from line1, line2, area, city and country
        // with ", " between them; line1 must be non-null or the check below throws.
        if (addressText == null) {
            String line1 = addressDto.line1;
            Intrinsics.checkNotNull(line1);
            String firstParts = CommonUtilsKt.concat(line1, ", ", addressDto.line2, ", ", addressDto.area);
            String city = addressDto.city;
            addressText = TextUtils2.concat(firstParts, ", ", city, ", ", addressDto.country);
        } else {
            addressText = StringUtils.concat("", addressText);
        }
        addressViewHolder.addressText.setText(addressText);
        // Only an explicit TRUE checks the button; null and FALSE uncheck it.
        if (Intrinsics.areEqual(addressDto.selected, Boolean.TRUE)) {
            addressViewHolder.radioButton.setChecked(true);
            // The red tint is applied only here, on the selected row.
            addressViewHolder.radioButton.setButtonTintList(CSL);
        } else {
            addressViewHolder.radioButton.setChecked(false);
        }
        // Each listener captures the position at bind time, so a row must be rebound for its
        // listeners to follow it to a new position.
        addressViewHolder.radioButton.setOnClickListener(new ActionClickListener4(this, position, addressViewHolder, CSL));
        // Type 0 makes PositionClickListener call onActionListener with this position and "EDIT".
        addressViewHolder.editButton.setOnClickListener(new PositionClickListener(this, position, 0));
        addressViewHolder.deleteButton.setOnClickListener(new ItemClickListener3(position, 1, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates layout_address_item for each new row holder.
        View itemView = CommonUtilsKt.inflateItemView("parent", parent, R.layout.layout_address_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "view");
        return new AddressViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.addressList.size();
    }
}
