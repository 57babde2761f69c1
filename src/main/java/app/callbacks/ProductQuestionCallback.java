/*
 * Handles the result of posting a product question from a ProductDetailPage. A 200 closes the
 * page's question dialog, reloads its FAQs and confirms with a short toast. Other codes show the
 * first message from the parsed ApiError body. A 401 first hands the page to
 * SessionManager.handleExpiredSession. Failures and caught exceptions show their message on the
 * page.
 */
package app.callbacks;

import android.content.Context;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import app.model.Error;
import api.model2.ApiError;
import kotlin.jvm.internal.Intrinsics;
import util.AuthConstants;
import util.SessionManager;

import java.util.ArrayList;

public final class ProductQuestionCallback implements pf.Callback<Void> {
    /**
     * Page whose dialog, FAQ list and context are used by both callbacks.
     */
    public final ProductDetailPage page;

    public ProductQuestionCallback(ProductDetailPage productDetailPage) {
        this.page = productDetailPage;
    }

    @Override
    public final void onFailure(pf.Call<Void> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        Toast.makeText(this.page, (CharSequence) String.valueOf(th.getMessage()), 0).show();
    }

    @Override
    public final void onResponse(pf.Call<Void> call, pf.Response<Void> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.code() == 401) {
                int code = AuthConstants.code;
                // Control continues after this call, so a 401 also reaches the error parsing below
                // and ends in a toast.
                SessionManager.INSTANCE.handleExpiredSession(this.page);
            }
            String str = null;
            if (response.code() == 200) {
                androidx.appcompat.app.AlertDialog questionDialog = this.page.mDialog;
                // A null dialog is skipped; the FAQ reload and the confirmation still happen.
                if (questionDialog != null) {
                    questionDialog.dismiss();
                }
                this.page.loadFaqs();
                Context context = this.page;
                Toast.makeText(context, context.getString(R.string.question_posted), 0).show();
                return;
            }
            za.Gson gson = new za.Gson();
            ze.b0_2 responseBody = response.errorBody();
            // A missing error body throws here, and the catch shows that exception's message
            // instead.
            Intrinsics.checkNotNull(responseBody);
            ApiError apiError = (ApiError) gson.fromJson(responseBody.c(), ApiError.class);
            ArrayList<Error> arrayList = apiError != null ? apiError.errors : null;
            Error error;
            // An empty errors list makes get(0) throw. The catch then shows the exception message.
            if (!(arrayList == null || (error = arrayList.get(0)) == null)) {
                str = error.message;
            }
            // The error toast uses m6.AppContextHolder.context as its context, not the page.
            Toast.makeText(m6.AppContextHolder.context, (CharSequence) String.valueOf(str), 1).show();
        } catch (Exception e) {
            Toast.makeText(this.page, (CharSequence) String.valueOf(e.getMessage()), 1).show();
        }
    }
}
