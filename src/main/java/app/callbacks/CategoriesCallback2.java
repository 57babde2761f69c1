/*
 * Retrofit callback that feeds a home-data response into a CategoriesDetails screen. A 200 with a
 * non-null component list is handed to CategoriesDetails.showBanners, a 401 logs the session out
 * through AuthConstants.SessionManager, and a network failure shows the throwable's message as a
 * toast. Any exception raised while handling a response is caught and ignored, so the screen shows
 * nothing in that case.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CategoriesDetails;

import java.util.ArrayList;

import app.model.CmsComponentModel;
import app.model.HomeDataArrayModel;
import helpers.AuthConstants;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoriesCallback2 implements Callback<HomeDataArrayModel> {
    public final CategoriesDetails details;

    public CategoriesCallback2(CategoriesDetails details) {
        this.details = details;
    }

    @Override
    public final void onFailure(Call<HomeDataArrayModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // String.valueOf turns a null message into the text "null"; 0 is the short toast duration.
        Toast.makeText(this.details, String.valueOf(t.getMessage()), 0).show();
    }

    @Override
    public final void onResponse(Call<HomeDataArrayModel> call, Response<HomeDataArrayModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        try {
            // A 401 cannot also match the 200 check below, so logging out is its only effect.
            if (response.raw().code() == 401) {
                int unauthorizedCode = AuthConstants.sessionFlag;
                AuthConstants.SessionManager.INSTANCE.logout(this.details);
            }
            if (response.raw().code() == 200) {
                if (response.body() != null) {
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    if (((HomeDataArrayModel) body).component != null) {
                        ArrayList<CmsComponentModel> componentModels;
                        // The body was already checked non-null above, so this branch always
                        // yields its component list.
                        if (response.body() != null) {
                            componentModels = response.body().component;
                        } else {
                            componentModels = null;
                        }
                        Intrinsics.checkNotNull(componentModels);
                        CategoriesDetails.showBanners(details, componentModels);
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
