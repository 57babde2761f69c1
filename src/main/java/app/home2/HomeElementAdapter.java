/*
 * Lays out the home page as one row per section, each row holding either a vertical product list
 * or a two-column banner grid. onBindViewHolder picks the kind from the section uid and from the
 * first component's medias. Product rows get a new HomeSectionAdapter built with the current
 * deliveryTermsList. On the fallback product path, CompareActionHandler routes compare taps to
 * onAction through sendCompareAction, and ListUpdateHandler replaces deliveryTermsList. Adapters
 * created after such a replacement start with the newer list.
 */
package app.home2;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.alyousifi.R;

import app.home.HomeActionCallback;
import app.model.CmsComponentModel;
import app.model.HomeDataArrayModel;
import app.model.MediasModel;
import app.model.ProductModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;

import java.util.ArrayList;
import java.util.List;

public final class HomeElementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced on every bind of a product section, so it refers to the adapter of the most
     * recently bound one.
     */
    public HomeSectionAdapter homeProductLayoutAdapter;
    public final View rootView;
    public final ArrayList<HomeDataArrayModel> sections;
    /**
     * Receives the position, the list and "ACTION_COMPARE" from sendCompareAction.
     */
    public final Function3<Integer, ArrayList<ProductModel>, String, Unit> onAction;
    /**
     * Starts empty. ListUpdateHandler replaces it, and each HomeSectionAdapter receives the list
     * current at its creation.
     */
    public List<MediasModel> deliveryTermsList;

    public HomeElementAdapter(View rootView, ArrayList<HomeDataArrayModel> sections, HomeActionCallback action) {
        this.rootView = rootView;
        this.sections = sections;
        this.onAction = action;
        this.deliveryTermsList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.sections.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Object obj = this.sections.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mList[position]");
        HomeDataArrayModel mHomeList = (HomeDataArrayModel) obj;
        HomeElementViewHolder holder = (HomeElementViewHolder) viewHolder;
        ArrayList<CmsComponentModel> listCmsComponent = mHomeList.cmsComponents;
        // A section with null or empty cmsComponents binds nothing, so a recycled holder keeps the
        // visibility and adapter of its previous section.
        if (listCmsComponent != null && listCmsComponent.size() > 0) {
            // These uids always take the product-list path, even when their first component has
            // medias. For example, "Section4-MobileHomePage" becomes a product list.
            if (Intrinsics.areEqual(mHomeList.uid, "BottomHeaderSlot-mobileHomePage") || Intrinsics.areEqual(mHomeList.uid, "Section4-MobileHomePage") || Intrinsics.areEqual(mHomeList.uid, "Section2A-MobileHomePage") || Intrinsics.areEqual(mHomeList.uid, "Section6-MobileHomePage") || Intrinsics.areEqual(mHomeList.uid, "Section1-MobileHomePage") || Intrinsics.areEqual(mHomeList.uid, "Section3-MobileHomePage") || Intrinsics.areEqual(mHomeList.uid, "Section2C-MobileHomePage") || Intrinsics.areEqual(mHomeList.uid, "Section12-MobileHomePage") || Intrinsics.areEqual(mHomeList.uid, "Section1-Mobilepage")) {
                holder.productRecyclerView.setVisibility(View.VISIBLE);
                holder.elementRecyclerView.setVisibility(View.GONE);
                if (listCmsComponent.size() > 0) {
                    // This path wires ActionDispatcher and ListUpdateAction instead of the compare
                    // and list-update handlers used by the fallback path below.
                    this.homeProductLayoutAdapter = new HomeSectionAdapter(this.rootView, listCmsComponent, this.deliveryTermsList, new ActionDispatcher(this), new ListUpdateAction(this));
                    holder.productRecyclerView.setLayoutManager(new LinearLayoutManager(this.rootView.getContext()));
                    holder.productRecyclerView.setLayoutManager(new LinearLayoutManager(this.rootView.getContext()));
                    holder.productRecyclerView.setAdapter(this.homeProductLayoutAdapter);
                }
            } else {
                RecyclerView.Adapter adapter = null;
                RecyclerView recyclerView = null;
                // Other sections are chosen by their first component: medias present gives the
                // banner grid, medias absent gives the product list. For example, a section whose
                // first component has two medias shows a two-column grid fed with all its
                // components.
                if (listCmsComponent.get(0).medias != null) {
                    holder.elementRecyclerView.setVisibility(View.VISIBLE);
                    holder.productRecyclerView.setVisibility(View.GONE);
                    ArrayList<MediasModel> arrayList_medias = listCmsComponent.get(0).medias;
                    if ((arrayList_medias != null ? Integer.valueOf(arrayList_medias.size()) : null) == null) {
                        return;
                    }
                    // Banner clicks go to DefaultActionHandler, which does not call onAction.
                    adapter = new HomeBannerAdapter2(this.rootView, listCmsComponent, new DefaultActionHandler(this));
                    // banners are laid out two per row
                    holder.elementRecyclerView.setLayoutManager(new GridLayoutManager(this.rootView.getContext(), 2));
                    recyclerView = holder.elementRecyclerView;
                } else {
                    holder.productRecyclerView.setVisibility(View.VISIBLE);
                    holder.elementRecyclerView.setVisibility(View.GONE);
                    if (listCmsComponent.size() <= 0){
                        return;
                    }else {
                        // Here CompareActionHandler and ListUpdateHandler are wired, which call
                        // sendCompareAction and replace deliveryTermsList.
                        this.homeProductLayoutAdapter = new HomeSectionAdapter(this.rootView, listCmsComponent, this.deliveryTermsList, new CompareActionHandler(this), new ListUpdateHandler(this));
                        holder.productRecyclerView.setLayoutManager(new LinearLayoutManager(this.rootView.getContext()));
                        holder.productRecyclerView.setLayoutManager(new LinearLayoutManager(this.rootView.getContext()));
                        recyclerView = holder.productRecyclerView;
                        adapter = this.homeProductLayoutAdapter;
                    }
                }
                // Both branches that reach this point have set recyclerView and adapter.
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout, home_element_layout, serves every section; viewType is ignored.
        View view = CommonUtilsKt.inflateItemView("parent", parent, R.layout.home_element_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new HomeElementViewHolder(view);
    }

    /**
     * Each row holds both lists; onBindViewHolder shows one and hides the other.
     */
    public static final class HomeElementViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView elementRecyclerView;
        public final RecyclerView productRecyclerView;

        public HomeElementViewHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.homeElementRV);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.homeElementRV)");
            elementRecyclerView = (RecyclerView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.homeElementProductRV);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.homeElementProductRV)");
            productRecyclerView = (RecyclerView) findViewById2;
        }
    }

    /**
     * Called by CompareActionHandler with its owner. It forwards the index and list to onAction
     * with the fixed action "ACTION_COMPARE".
     */
    public static final void sendCompareAction(HomeElementAdapter homeElementAdapter, int index, ArrayList list) {
        homeElementAdapter.onAction.invoke(index, list, "ACTION_COMPARE");
    }
}
