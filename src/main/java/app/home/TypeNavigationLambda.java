/*
 * Handles a tap on a CMS component at a given position. When the component has media, the Boolean
 * argument chooses between opening the gift card screen and opening category details for the first
 * media item's category URL and name. A component with no media ignores the tap and still returns
 * Unit.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.ixvoro.alyousifi.GiftCard;
import com.ixvoro.alyousifi.ui.CategoriesDetails;

import app.model.CmsComponentModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

public final class TypeNavigationLambda extends Lambda<kotlin.Unit>
        implements ce.Function4<Integer, ArrayList<CmsComponentModel>, String, Boolean, kotlin.Unit> {
    public final HomeFragment home;

    public TypeNavigationLambda(HomeFragment homeFragment) {
        super(4);
        this.home = homeFragment;
    }

    @Override
    public final kotlin.Unit u(Integer position, ArrayList list, Boolean isGiftCard) {
        ArrayList arrayList;
        int intValue = position.intValue();
        ArrayList<CmsComponentModel> arrayList2 = (ArrayList) list;
        boolean booleanValue = isGiftCard;
        de.Intrinsics.checkNotNullParameter(arrayList2, "data");
        HomeFragment homeFragment = this.home;
        int homeIndex = HomeFragment.defaultIndex;
        homeFragment.getClass();
        // An out-of-range position throws here, before the media check.
        CmsComponentModel componentModel = arrayList2.get(intValue);
        de.Intrinsics.checkNotNullExpressionValue(componentModel, "list[position]");
        CmsComponentModel cmsComponentModel = componentModel;
        // The first comparison is between two identical constants and so always holds; only a
        // non-null, non-empty media list decides whether navigation happens.
        if (de.Intrinsics.areEqual("ACTION_NAVIGATE", "ACTION_NAVIGATE") && (arrayList = cmsComponentModel.medias) != null && arrayList.size() > 0) {
            if (booleanValue) {
                View view = homeFragment.homeScreen;
                if (view == null) {
                    // homeScreen must be set on the fragment before a navigation tap, or this
                    // throws.
                    de.Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
                    throw null;
                }
                // The gift card screen gets no extras; the component's media serves only as the
                // gate above.
                Intent intent = new Intent(view.getContext(), (Class<?>) GiftCard.class);
                homeFragment.startActivity(intent);
            } else {
                View view2 = homeFragment.homeScreen;
                if (view2 == null) {
                    de.Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
                    throw null;
                }
                Intent intent2 = new Intent(view2.getContext(), (Class<?>) CategoriesDetails.class);
                // PRODUCT_TYPE carries the first media item's category URL and CATEGORY_NAME
                // carries its name. Any later media items are ignored.
                intent2.putExtra("PRODUCT_TYPE", cmsComponentModel.medias.get(0).categoryUrl);
                intent2.putExtra("CATEGORY_NAME", cmsComponentModel.medias.get(0).name);
                homeFragment.startActivity(intent2);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
