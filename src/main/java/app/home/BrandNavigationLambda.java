/*
 * Handles a three-argument callback (position, list of CMS components, action string) by opening
 * the category details screen filtered to a brand. This happens only when the action is a
 * navigation request and the chosen component has media. The position indexes the list, and the
 * first media item's category URL becomes the PRODUCT_BRAND extra.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.ixvoro.alyousifi.ui.CategoriesDetails;

import app.model.CmsComponentModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

public final class BrandNavigationLambda extends Lambda implements ce.Function3 {
    public final HomeFragment home;

    public BrandNavigationLambda(HomeFragment homeFragment) {
        super(3);
        this.home = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ArrayList arrayList;
        int intValue = ((Number) obj).intValue();
        ArrayList arrayList2 = (ArrayList) obj2;
        String str = (String) obj3;
        de.Intrinsics.checkNotNullParameter(arrayList2, "data");
        de.Intrinsics.checkNotNullParameter(str, "action");
        HomeFragment homeFragment = this.home;
        int homeIndex = HomeFragment.defaultIndex;
        homeFragment.getClass();
        // An out-of-range position throws IndexOutOfBoundsException here, before the action is
        // even checked.
        CmsComponentModel componentModel = (CmsComponentModel) arrayList2.get(intValue);
        de.Intrinsics.checkNotNullExpressionValue(componentModel, "list[position]");
        // Any other action, or a null or empty media list, does nothing and still returns Unit.
        if (de.Intrinsics.areEqual(str, "ACTION_NAVIGATE") && (arrayList = componentModel.medias) != null && arrayList.size() > 0) {
            View view = homeFragment.homeScreen;
            if (view == null) {
                // homeScreen must be set on the fragment before a navigation click, or this
                // throws.
                de.Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
                throw null;
            }
            Intent intent = new Intent(view.getContext(), (Class<?>) CategoriesDetails.class);
            intent.putExtra("PRODUCT_BRAND", componentModel.medias.get(0).categoryUrl);
            homeFragment.startActivity(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
