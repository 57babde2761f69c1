/*
 * Three-argument item callback that, for the ACTION_NAVIGATE action, opens CategoriesDetails for
 * the CMS component at the given position. The component's first media supplies the category URL
 * and name, which travel to the new activity as the PRODUCT_TYPE and CATEGORY_NAME extras. Every
 * other action, and any component without a usable URL, returns kotlin.Unit with nothing started.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvoro.alyousifi.ui.CategoriesDetails;

import app.model.CmsComponentModel;
import app.model.MediasModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryNavigateAction extends Lambda implements ce.q_2 {
    public final HomeFragment fragment;

    public CategoryNavigateAction(HomeFragment homeFragment) {
        super(3);
        this.fragment = homeFragment;
    }

    @Override
    public final Object g(Object position, Object list, Object actionArg) {
        int i = ((Number) position).intValue();
        ArrayList data = (ArrayList) list;
        String action = (String) actionArg;
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(action, "action");
        HomeFragment fragment = this.fragment;
        int index = HomeFragment.defaultIndex;
        fragment.getClass();
        // position must be a valid index into data or ArrayList.get throws, and the element must
        // be a CmsComponentModel or the cast below fails.
        Object item = data.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        CmsComponentModel componentItem = (CmsComponentModel) item;
        // Any other action string leaves the component untouched.
        if (Intrinsics.areEqual(action, "ACTION_NAVIGATE")) {
            ArrayList<MediasModel> medias = componentItem.medias;
            String categoryName = null;
            MediasModel firstMedia;
            String categoryUrl;
            // Only the first media is used. An empty medias list is treated like a missing
            // one, so no category URL is read.
            if (medias != null && !medias.isEmpty() && (firstMedia = medias.get(0)) != null) {
                categoryUrl = firstMedia.categoryUrl;
            } else {
                categoryUrl = null;
            }
            // The branch above makes categoryUrl non-null only when medias is non-null and
            // non-empty, so the repeated get(0) reads below cannot go out of range. A URL of "#"
            // stops navigation here.
            if (categoryUrl != null && !Intrinsics.areEqual(String.valueOf(componentItem.medias.get(0).categoryUrl), "#")) {
                ArrayList<MediasModel> medias3 = componentItem.medias;
                MediasModel firstMedia3;
                String categoryUrl3;
                if (medias3 != null && (firstMedia3 = medias3.get(0)) != null) {
                    categoryUrl3 = firstMedia3.categoryUrl;
                } else {
                    categoryUrl3 = null;
                }
                // A URL of "" passes the check above, being neither null nor "#", and is rejected
                // here instead.
                if (!Intrinsics.areEqual(categoryUrl3, "")) {
                    // homeScreen supplies the context for the Intent; if it was never set, the
                    // lateinit check throws instead of navigating.
                    View view = fragment.homeScreen;
                    if (view != null) {
                        Context context = view.getContext();
                        Intent intent = new Intent(context, CategoriesDetails.class);
                        ArrayList<MediasModel> medias4 = componentItem.medias;
                        MediasModel firstMedia4;
                        String categoryUrl4;
                        if (medias4 != null && (firstMedia4 = medias4.get(0)) != null) {
                            categoryUrl4 = firstMedia4.categoryUrl;
                        } else {
                            categoryUrl4 = null;
                        }
                        intent.putExtra("PRODUCT_TYPE", categoryUrl4);
                        ArrayList<MediasModel> medias5 = componentItem.medias;
                        if (medias5 != null) {
                            MediasModel firstMedia5 = medias5.get(0);
                            if (firstMedia5 != null) {
                                // The name may be null, in which case CATEGORY_NAME is put as a
                                // null extra.
                                categoryName = firstMedia5.name;
                            }
                        }
                        intent.putExtra("CATEGORY_NAME", categoryName);
                        fragment.startActivity(intent);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("homeScreen");
                        throw null;
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
