/*
 * Lists saved addresses, showing name, both address lines, phone and full address per row, with
 * edit and delete icons. The edit icon gets a listener holding the row's AddressDto, the delete
 * icon one holding its position, and both receive this adapter. The constructor stores the
 * activity, fragment manager and three callbacks as public fields, so code holding the adapter can
 * reach them.
 */
package ui.address;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.address.AddressDto;
import callbacks.AddressItemAction;
import app.callbacks.AddressListUpdater;
import app.callbacks.AddressesResetAction;
import app.home2.ItemClickListener;
import app.home2.NavigationClickListener;

import ce.Function0;
import ce.Function2;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.SavedAddresses;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.CommonUtilsKt;

public final class SavedAddressAdapter extends RecyclerView.Adapter {
    public final List<AddressDto> addressList;
    public final Activity activity;
    public final FragmentManager fragmentManager;
    /**
     * Filled from an AddressItemAction by an unchecked cast; takes a position and the address
     * list.
     */
    public final Function2<Integer, List<AddressDto>, Unit> editAction;
    /**
     * Holds the AddressesResetAction as given; it takes no arguments.
     */
    public final Function0<Unit> resetAction;
    public final Function2<Integer, List<AddressDto>, Unit> listUpdater;


    /**
     * Binds all seven child views once; any missing id makes its not-null check throw.
     */
    public static final class SavedAddressViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView addressText;
        public ImageView editButton;
        public ImageView deleteButton;
        public TextView line1Text;
        public TextView line2Text;
        public TextView phoneText;

        public SavedAddressViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.name)");
            this.nameText = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.address);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.address)");
            this.addressText = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.edit);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.edit)");
            this.editButton = (ImageView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.delete);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.delete)");
            this.deleteButton = (ImageView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.line1Text);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.line1Text)");
            this.line1Text = (TextView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.line2Text);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.line2Text)");
            this.line2Text = (TextView) findViewById6;
            View findViewById7 = itemView.findViewById(R.id.phoneNo);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.phoneNo)");
            this.phoneText = (TextView) findViewById7;
        }
    }

    /**
     * Only the list is null-checked. editAction and listUpdater are cast through raw Function2, so
     * the objects passed must implement Function2 at runtime or a ClassCastException is thrown
     * here. The activity parameter is a SavedAddresses stored as a plain Activity.
     */
    public SavedAddressAdapter(ArrayList<AddressDto> arrayList, SavedAddresses activity, FragmentManager fragmentManager, AddressListUpdater listUpdater, AddressesResetAction resetAction, AddressItemAction editAction) {
        Intrinsics.checkNotNullParameter(arrayList, "addressList");

        this.addressList = arrayList;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.editAction = (Function2<Integer, List<AddressDto>, Unit>) (Function2) editAction;
        this.resetAction = resetAction;
        this.listUpdater = (Function2<Integer, List<AddressDto>, Unit>) (Function2) listUpdater;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedAddressViewHolder savedAddressViewHolder = (SavedAddressViewHolder) holder;
        AddressDto addressDto = this.addressList.get(position);
        // A null line or phone field shows as empty text.
        savedAddressViewHolder.line1Text.setText(addressDto.line1);
        savedAddressViewHolder.line2Text.setText(addressDto.line2);
        savedAddressViewHolder.phoneText.setText(addressDto.phoneNo);
        savedAddressViewHolder.addressText.setText(addressDto.address);
        // String concatenation turns a null part into "null": a first name with no last name shows
        // as the first name followed by " null".
        savedAddressViewHolder.nameText.setText(addressDto.firstName + " " + addressDto.lastName);
        savedAddressViewHolder.addressText.setText(addressDto.address);
        // The edit listener receives the AddressDto itself rather than its position, with 1 as its
        // second argument.
        savedAddressViewHolder.editButton.setOnClickListener(new NavigationClickListener(this, 1, addressDto));
        // The delete listener receives the position captured at this bind, with 4 as its second
        // argument.
        savedAddressViewHolder.deleteButton.setOnClickListener(new ItemClickListener(position, 4, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates layout_saved_address_item for each new row holder.
        View itemView = CommonUtilsKt.inflateItemView("parent", parent, R.layout.layout_saved_address_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "view");
        return new SavedAddressViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of addressList, so changes to that list show once the
        // adapter is notified.
        return this.addressList.size();
    }
}
