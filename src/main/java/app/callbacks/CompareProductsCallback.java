/*
 * Handles the reply to a product comparison request for CompareProductActivity. A 401 logs the
 * session out through SessionManager, and a 200 whose body has a data list hands that list to
 * populateCompareList. Any other status does nothing, and a network failure shows its message in a
 * short toast.
 */
package app.callbacks;

import android.widget.Toast;

import app.model.CompareModel;
import app.model.ProductModel2;
import com.ixvoro.alyousifi.ui.CompareProductActivity;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import pf.Call;
import pf.Callback;
import pf.Response;
import util.AuthConstants;

public final class CompareProductsCallback implements Callback<CompareModel> {
    public final CompareProductActivity compareActivity;

    @Override
    public void onFailure(Call<CompareModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Toast.makeText(this.compareActivity, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call<CompareModel> call, Response<CompareModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            int code = response.rawResponse.code;
            if (code == 401) {
                AuthConstants.SessionManager.INSTANCE.logout(this.compareActivity);
            } else if (code == 200) {
                Object body = response.body;
                // A null body on a 200 fails this check and the catch absorbs it, as it does any
                // other exception, so nothing is shown.
                Intrinsics.checkNotNull(body);
                ArrayList<ProductModel2> compareList = ((CompareModel) body).data;
                // A body whose data is null leaves the comparison screen as it was.
                if (compareList != null) {
                    CompareProductActivity.populateCompareList(this.compareActivity, compareList);
                }
            }
        } catch (Exception e) {
        }
    }

    public CompareProductsCallback(CompareProductActivity compareActivity) {
        this.compareActivity = compareActivity;
    }
}
