/*
 * Builds the side menu as nested lists. Each row shows an icon loaded from the server and the
 * item's name. An item with children gets a child `MenuAdapter` one level deeper, attached to the
 * row's inner list. The row at `selectedPosition` is drawn expanded and highlighted, and every
 * other row is collapsed. Row clicks go to `ItemClickListener2` with the position, this adapter
 * and the item; `fromRoute` is passed unchanged to every level.
 */
package app.home2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import app.sidemenu.SideMenuItem;
import pa.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;

public final class MenuAdapter extends RecyclerView.Adapter {
    public Context context;
    public String fromRoute;
    /**
     * Top-level menus use 0 and each nested menu adds one; rows at any non-zero level hide their
     * icon.
     */
    public final int level;
    public final ArrayList<SideMenuItem> menuList;
    /**
     * Starts at -1, so no row is expanded until a selection is made.
     */
    public int selectedPosition;

    public static final class MenuViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout menuItem;
        public final ImageView menuDropIcon;
        public final ImageView menuIcon;
        public final ConstraintLayout menuNameView;
        public final RecyclerView subMenuList;
        public final TextView menuName;

        public MenuViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.nameCard);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.nameCard)");
            CardView cardView = (CardView) findViewById;
            View findViewById2 = view.findViewById(R.id.menuIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.menuIcon)");
            this.menuIcon = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.menuName);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.menuName)");
            this.menuName = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.menuNameView);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.menuNameView)");
            this.menuNameView = (ConstraintLayout) findViewById4;
            View findViewById5 = view.findViewById(R.id.menuDropIcon);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.menuDropIcon)");
            this.menuDropIcon = (ImageView) findViewById5;
            View findViewById6 = view.findViewById(R.id.subMenuRV);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.subMenuRV)");
            this.subMenuList = (RecyclerView) findViewById6;
            View findViewById7 = view.findViewById(R.id.menuItem);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.menuItem)");
            this.menuItem = (ConstraintLayout) findViewById7;
            View findViewById8 = view.findViewById(R.id.imageNameGap);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.findViewById(R.id.imageNameGap)");
            LinearLayoutCompat imageNameGap = (LinearLayoutCompat) findViewById8;
            View findViewById9 = view.findViewById(R.id.imageNameGap2);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.findViewById(R.id.imageNameGap2)");
            LinearLayoutCompat imageNameGap2 = (LinearLayoutCompat) findViewById9;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ArrayList<SideMenuItem> arrayList = this.menuList;
        Integer num = null;
        MenuViewHolder holder = (MenuViewHolder) viewHolder;
        SideMenuItem sideMenuItem;
        // A null menu list leaves the row unbound, and `getItemCount` reports 0 for it anyway.
        if (arrayList != null) {
            sideMenuItem = arrayList.get(position);
        } else {
            sideMenuItem = null;
        }
        if (sideMenuItem != null) {
            ((RequestBuilder) ((RequestBuilder) CommonUtilsKt.loadGlideRequest("https://api.shop.example/" + sideMenuItem.icon, Glide.with(this.context), R.mipmap.gift_icon_1)).error(R.mipmap.gift_icon_1)).into(holder.menuIcon);
            holder.menuName.setText(sideMenuItem.name);
            if (this.level != 0) {
                holder.menuIcon.setVisibility(8);
            }
            ArrayList<SideMenuItem> arrayList2 = sideMenuItem.children;
            if (arrayList2 != null) {
                num = Integer.valueOf(arrayList2.size());
            }
            // Null and empty child lists are treated alike: no arrow and no child adapter.
            if (num != null && num.intValue() > 0) {
                // A new child adapter is built on every bind, so its own selection starts again at
                // -1 and nested rows come back collapsed.
                MenuAdapter subMenuAdapter = new MenuAdapter(sideMenuItem.children, this.context, this.level + 1, this.fromRoute);
                holder.menuDropIcon.setVisibility(0);
                ViewUtils.setupList(1, holder.subMenuList);
                holder.subMenuList.setAdapter(subMenuAdapter);
            } else {
                holder.menuDropIcon.setVisibility(8);
            }
            holder.menuItem.setOnClickListener(new ItemClickListener2(position, this, sideMenuItem));
            // The expanded style ends the bind early, so the collapsed style below applies only to
            // rows that are not selected.
            if (this.selectedPosition == position) {
                holder.menuDropIcon.setRotation(180.0f);
                holder.subMenuList.setVisibility(0);
                holder.menuNameView.setBackgroundColor(this.context.getColor(R.color.yellow_select));
                return;
            }
            holder.menuDropIcon.setRotation(0.0f);
            holder.subMenuList.setVisibility(8);
            holder.menuNameView.setBackgroundColor(this.context.getColor(R.color.light_white));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View itemView = CommonUtilsKt.inflateItemView("parent", parent, R.layout.layout_menu, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "view");
        return new MenuViewHolder(itemView);
    }

    /**
     * The menu list may be null, but the context and `fromRoute` must not be.
     */
    public MenuAdapter(ArrayList<SideMenuItem> arrayList, Context context, int level, String fromRoute) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(fromRoute, "fromRoute");
        this.menuList = arrayList;
        this.context = context;
        this.level = level;
        this.fromRoute = fromRoute;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        ArrayList<SideMenuItem> arrayList = this.menuList;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }
}
