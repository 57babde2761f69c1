/*
 * Shows the categories side menu. onCreateView inflates the layout and stores it in homeScreen;
 * when the fragment is added, it also finds the menu views and asks the API for the navigation
 * tree in the saved language. The reply goes to CategoriesMenuCallback, which reads homeScreen and
 * menuRecyclerView from this fragment, so both are assigned before the call is enqueued. The
 * inflated view is returned whether or not the request was sent.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;

import com.ixvoro.alyousifi.R;

import kotlin.jvm.internal.Intrinsics;

import pf.Call;

import app.sidemenu.SideMenuModel;

import unnamed.StringUtils;

public final class CategoriesSideMenuFragment extends Fragment {
    /**
     * Root of the inflated layout, set on every onCreateView and read by the callback for its
     * contexts.
     */
    public View homeScreen;
    /**
     * Assigned only on the isAdded path, which is also the only path that sends the request whose
     * callback fills it.
     */
    public RecyclerView menuRecyclerView;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the container is used only for layout parameters and the view
        // is returned unattached.
        View viewInflate = layoutInflater.inflate(com.ixvoro.alyousifi.R.layout.fragment_categories_side_manu, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "inflater.inflate(R.layou\u2026e_manu, container, false)");
        this.homeScreen = viewInflate;
        // Views are looked up and the request is sent only when isAdded() is true. Otherwise the bare
        // inflated view is returned and the menu stays empty.
        if (isAdded()) {
            View view = this.homeScreen;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
                throw null;
            }
            View viewFindViewById = view.findViewById(R.id.menuCloseIcon);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "homeScreen.findViewById(R.id.menuCloseIcon)");
            ImageView menuCloseIcon = (ImageView) viewFindViewById;
            View view2 = this.homeScreen;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
                throw null;
            }
            View viewFindViewById2 = view2.findViewById(R.id.sideMenu);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "homeScreen.findViewById(R.id.sideMenu)");
            this.menuRecyclerView = (RecyclerView) viewFindViewById2;
            View view3 = this.homeScreen;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
                throw null;
            }
            View viewFindViewById3 = view3.findViewById(R.id.menuLayout);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "homeScreen.findViewById(R.id.menuLayout)");
            FrameLayout menuLayout = (FrameLayout) viewFindViewById3;
            // getActivity() can be null; in that case no preference is read and language stays
            // null.
            Context context = getActivity();
            String language;
            if (context != null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("App_PREF", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                // Reads the Language key from App_PREF in private mode 0; a missing key is read as
                // empty.
                language = String.valueOf(sharedPreferences.getString("Language", ""));
            } else {
                language = null;
            }
            String url = StringUtils.concat("https://api.store.example//occ/v2/site/sitecms/navigation?uid=BestSiteNavigationBarNode&lang=", String.valueOf(language));
            // getNavigation may return null, and then nothing is enqueued and the menu stays
            // empty.
            Call<SideMenuModel> call = ApiClient.getApi().getNavigation(url);
            if (call != null) {
                call.enqueue(new CategoriesMenuCallback(this));
            }
        }
        View view4 = this.homeScreen;
        if (view4 != null) {
            return view4;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
        throw null;
    }
}
