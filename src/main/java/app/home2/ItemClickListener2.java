/*
 * Handles clicks in several lists, with the branch chosen by an integer type. Type 0 removes a
 * product from the compare list, 1 passes a facet's nested query value to a filter adapter's
 * search callback, and 2 selects, collapses or opens a side menu entry. Any other type toggles the
 * warranty selection of a checkout row. Each branch casts target and data back to the classes its
 * constructor paired with that type, so a listener built with mismatched objects throws
 * ClassCastException on click. The general constructor stores the adapter in data; the other two
 * fix the type at 2 and at 0.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.ui.CategoriesDetails;

import java.util.ArrayList;
import java.util.Objects;

import api.model2.OrderEntry;
import api.model2.Product;
import app.model2.FacetValueModel;
import app.model2.QueryDataModel;
import app.model3.ProductDetail;
import app.sidemenu.SideMenuItem;
import checkout.CheckoutAdapter;
import kotlin.jvm.functions.Function3;
import utils.PrefsHelper;

public final class ItemClickListener2 implements View.OnClickListener {
	public final int type;
	public final int position;
	public final Object target;
	public final Object data;
	/**
	 * The caller must pick a type whose branch matches the objects passed. For example, type 1
	 * needs a FacetValueModel target and a FilterValueAdapter adapter.
	 */
	public ItemClickListener2(Object target, RecyclerView.Adapter adapter, int position, int type) {
		this.type = type;
		this.target = target;
		this.data = adapter;
		this.position = position;
	}

	public ItemClickListener2(int position, MenuAdapter menuAdapter, SideMenuItem sideMenuItem) {
		this.type = 2;
		this.position = position;
		this.target = menuAdapter;
		this.data = sideMenuItem;
	}

	public ItemClickListener2(CompareAdapter homeFragment, int position, ProductDetail productDetail) {
		this.type = 0;
		this.target = homeFragment;
		this.position = position;
		this.data = productDetail;
	}

	@Override
	public void onClick(View view) {
		int type = this.type;
		int canOpen = 0;
		Integer num = null;
		Object value = null;
		switch(type) {
			case 0: {
				CompareAdapter homeFragment = (CompareAdapter)this.target;
				int a = this.position;
				ProductDetail productDetail = (ProductDetail)this.data;
				// Removes the row at the captured position. The stored list below changes only if
				// it holds this product's code; otherwise only the adapter row goes.
				homeFragment.items.remove(a);
				Context mContext = homeFragment.headerView.getContext();
				SharedPreferences sharedPreferences = mContext.getSharedPreferences("App_PREF", 0);
				// Stored compare list is a comma separated list of product codes
				ArrayList arrayList = td.k_2.q1(ke.k_2.n0(String.valueOf(sharedPreferences.getString("COMPARE_LIST", "")),
						new String[]{","}, 0, 6));
				if (arrayList.contains(productDetail.code)) {
					String code = productDetail.code;
					arrayList.remove(code);
					String joined = td.k_2.k1(arrayList, ",", null, null, null, 62);
					Context viewContext = homeFragment.headerView.getContext();
					PrefsHelper.saveString(viewContext, "COMPARE_LIST", joined);
					// An empty joined string means the last code has left the stored list, and
					// only then is the adapter's onCompareClick callback invoked.
					if (Objects.equals(joined, "")) {
						homeFragment.onCompareClick.invoke();
					}
				}
				// Rebinds every remaining row, so positions captured by other listeners are
				// refreshed after the removal.
				homeFragment.notifyDataSetChanged();
				return;
			}
			case 1: {
				FacetValueModel entryModel = (FacetValueModel)this.target;
				FilterValueAdapter adapter = (FilterValueAdapter)this.data;
				int position = this.position;
				QueryDataModel node = entryModel.query;
				// The value sits two query levels deep. If either level is missing, value stays
				// null and the search callback is not called.
				if (node != null) {
					QueryDataModel child = node.query;
					if (child != null) {
						value = child.value;
					}
				}
				if (value != null) {
					((Function3) adapter.onSearch).invoke(position, value, "ACTION_LIST_RETURN");
				}
				return;
			}
			case 2: {
				int i = this.position;
				final MenuAdapter menuAdapter = (MenuAdapter)this.target;
				SideMenuItem sideMenuItem = (SideMenuItem)this.data;
				// Tapping the entry that is already selected clears the selection by storing -1.
				if (i == menuAdapter.selectedPosition) {
					i = -1;
				} else {
					ArrayList<SideMenuItem> arrayList = sideMenuItem.children;
					if(arrayList != null) {
						num = arrayList.size();
						value = num;
					}
					// An entry whose children list is null or empty opens CategoriesDetails with
					// its uid and name and leaves the selection unchanged. For example, an entry
					// with three children instead becomes the selected position.
					if (value == null || num.intValue() <= 0) {
						Intent intent = new Intent(menuAdapter.context, CategoriesDetails.class);
						intent.putExtra("PRODUCT_TYPE", sideMenuItem.uid);
						intent.putExtra("CATEGORY_NAME", sideMenuItem.name);
						// The fromCategory extra is added only when the adapter's route equals
						// "fromCategory" exactly.
						if (!Objects.equals(menuAdapter.fromRoute, "") && Objects.equals(menuAdapter.fromRoute, "fromCategory")) {
							intent.putExtra("fromCategory", true);
						}
						// The activity starts only when the uid's string form is not empty.
						if (String.valueOf(sideMenuItem.uid).length() > 0) {
							canOpen = 1;
						}
						if (canOpen != 0) {
							menuAdapter.context.startActivity(intent);
						}
						return;
					}
				}
				// Stores the new selection, or -1, and rebinds every row so the adapter can redraw
				// from it.
				menuAdapter.selectedPosition = i;
				menuAdapter.notifyDataSetChanged();
				return;
			}
			default: {
				final CheckoutAdapter.CheckoutItemHolder holder = (CheckoutAdapter.CheckoutItemHolder)this.target;
				final CheckoutAdapter adapter = (CheckoutAdapter)this.data;
				final int position = this.position;
				Object object;
				Product product;
				String code;
				// An unchecked box hides the message button and the gift wrap title and reports
				// false for this entry's product code.
				if (!holder.warrantyCheckBox.isChecked()) {
					holder.addMessageButton.setVisibility(8);
					CheckoutAdapter.SelectionListener listener = adapter.selectionListener;
					object = adapter.orderEntries.get(position);
					product = ((OrderEntry)object).product;
					code = product.code;
					// A null product code throws NullPointerException here, before the selection
					// listener is called.
					Objects.requireNonNull(code);
					listener.onItemChecked(position, code, false);
					holder.giftWrapMessageTitle.setVisibility(8);
				} else {
					CheckoutAdapter.SelectionListener listener = adapter.selectionListener;
					object = adapter.orderEntries.get(position);
					product = ((OrderEntry)object).product;
					code = product.code;
					Objects.requireNonNull(code);
					// On the checked path the message button is shown, but the gift wrap title is
					// left as it was.
					listener.onItemChecked(position, code, true);
					holder.addMessageButton.setVisibility(0);
				}
				return;
			}
		}
	}
}
