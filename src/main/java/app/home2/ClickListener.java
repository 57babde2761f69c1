/*
 * Single click handler that picks one of four actions by kind: a gift card tap, an
 * express-delivery choice on a cart row, a civil-id confirmation on a checkout row, or a category
 * tap. The first constructor stores an adapter as target and an item as data; kind 0 and the
 * default branch use it. The second stores a view holder as target and its adapter as data; kinds
 * 1 and 2 use it. Each branch casts to the types it expects, so every kind must be paired with
 * matching objects.
 */
package app.home2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.cart.ui.CartItemAdapter;
import checkout.CheckoutAdapter;
import app.giftcard.GiftCardCategory;
import app.home3.CategoriesAdapter;
import text.StringExtensions;
import text.StringHelper;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;
    public final int position;

    public ClickListener(RecyclerView.Adapter adapter, int position, Object data, int kind) {
        this.kind = kind;
        this.target = adapter;
        this.position = position;
        this.data = data;
    }

    public ClickListener(RecyclerView.ViewHolder viewHolder, RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.target = viewHolder;
        this.data = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GiftCardAdapter giftCardAdapter = (GiftCardAdapter) this.target;
                int pos = this.position;
                GiftCardCategory giftCardCategory = (GiftCardCategory) this.data;
                // With more than four gift cards, the last position is the "view all" slot,
                // matching the layout choice in GiftCardAdapter.onBindViewHolder. For example,
                // with six items a tap on position 5 opens the full list instead of selecting a
                // card.
                if (giftCardAdapter.items.size() > 4 && pos == giftCardAdapter.items.size() - 1) {
                    giftCardAdapter.listener.onViewAllClicked();
                    return;
                }
                String url = "";
                String code;
                String id;
                // Only a first image with a non-empty URL yields a payload of full URL, image code
                // and category id; otherwise all three are passed as empty strings. A null image
                // code throws at requireNonNull.
                if (!giftCardCategory.images.isEmpty() && giftCardCategory.images.get(0).url != null && !Objects.equals(giftCardCategory.images.get(0).url, "")) {
                    String path = giftCardCategory.images.get(0).url;
                    Objects.requireNonNull(path);
                    url = "https://api.storefront.example/" + path;
                    code = giftCardCategory.images.get(0).code;
                    Objects.requireNonNull(code);
                    id = String.valueOf(giftCardCategory.id);
                } else {
                    code = "";
                    id = "";
                }
                giftCardAdapter.listener.onGiftSelected(url, code, id);
                return;
            }
            case 1: {
                CartItemAdapter.CartItemViewHolder cartItemViewHolder = (CartItemAdapter.CartItemViewHolder) this.target;
                CartItemAdapter cartItemAdapter = (CartItemAdapter) this.data;
                int pos = this.position;
                cartItemViewHolder.expressRadio.setChecked(false);
                cartItemAdapter.deliveryListener.onDeliveryOptionSelected("express-delivery", pos);
                return;
            }
            case 2: {
                CheckoutAdapter.CheckoutItemHolder checkoutItemHolder = (CheckoutAdapter.CheckoutItemHolder) this.target;
                CheckoutAdapter checkoutAdapter = (CheckoutAdapter) this.data;
                int pos = this.position;
                String obj = checkoutItemHolder.personSpinner.getSelectedItem().toString();
                String obj2 = checkoutItemHolder.civilIdNoInput.getText().toString();
                // An empty civil ID stops with a toast and the listener is not called. Otherwise
                // the selected person, the position and the civil ID go to onDateSelected.
                if (Objects.equals(obj2, "")) {
                    Toast.makeText(checkoutAdapter.activity, "Enter civil id ", 0).show();
                } else {
                    checkoutAdapter.selectionListener.onDateSelected(obj, pos, obj2);
                }
                return;
            }
            default: {
                CategoriesAdapter categoriesAdapter = (CategoriesAdapter) this.target;
                int pos = this.position;
                String str2 = (String) this.data;
                // Nothing happens when the adapter has no categories. The data string is trimmed
                // and passed through StringHelper.removeAfter with "/giftcard"; null data is
                // passed on as null.
                if (categoriesAdapter.categories != null) {
                    categoriesAdapter.listener.onItemClicked(pos, categoriesAdapter.categories, StringHelper.removeAfter(str2 == null ? null : StringExtensions.trim(str2).toString(), "/giftcard", false));
                }
                return;
            }
        }
    }
}
