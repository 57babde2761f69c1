/*
 * Handles the reply to a request for a category page's CMS data. A transport failure shows its
 * message in a short toast. A 401 reply is handed to the shared session manager. A 200 reply whose
 * body holds a component list passes that list to the screen's brand ads. Exceptions raised while
 * handling the reply are caught and dropped, so the screen keeps its current content.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CategoriesDetails;

import java.util.ArrayList;

import app.model.CmsComponentModel;
import app.model.HomeDataArrayModel;
import app.session.AuthConstants;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;

public final class CategoriesCallback implements Callback<HomeDataArrayModel> {
    public final CategoriesDetails details;

    public CategoriesCallback(CategoriesDetails categoriesDetails) {
        this.details = categoriesDetails;
    }

    @Override
    public final void onFailure(Call<HomeDataArrayModel> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // String.valueOf turns a null message into the text "null" instead of failing.
        Toast.makeText(this.details, String.valueOf(th.getMessage()), 0).show();
    }

    @Override
    public final void onResponse(Call<HomeDataArrayModel> call, Response<HomeDataArrayModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.rawResponse.code == 401) {
                int i = AuthConstants.defaultValue;
                AuthConstants.SessionManager.instance.handleUnauthorized(this.details);
            }
            // z records whether the component list is present, so a 200 reply whose body has a
            // null list shows nothing.
            boolean z = true;
            if (response.rawResponse.code == 200) {
                HomeDataArrayModel homeDataArrayModel = response.body;
                // A 200 reply with no body throws here, and the catch below drops it.
                Intrinsics.checkNotNull(homeDataArrayModel);
                ArrayList<CmsComponentModel> arrayList = homeDataArrayModel.component;
                if (arrayList == null) {
                    z = false;
                }
                if (z) {
                    CategoriesDetails.showBrandsAds(this.details, arrayList);
                }
            }
        } catch (Exception unused) {
        }
    }
}
