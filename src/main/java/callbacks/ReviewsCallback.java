package callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

import java.util.ArrayList;

import app.model.ProductReviewModel;
import http.Call;
import http.Callback;
import http.Response;
import utils.AuthConstants;

/**
 * Result of the product's review list request. A 200 stores the reviews in mReviewList, which
 * the all-reviews link hands to CustomerReviewListActivity.
 */
public final class ReviewsCallback implements Callback<ProductReviewModel> {
    public final ProductDetailPage page;

    public ReviewsCallback(ProductDetailPage page) {
        this.page = page;
    }

    @Override
    public final void onResponse(Call<ProductReviewModel> call, Response<ProductReviewModel> response) {
        try {
            int code = response.rawResponse.code;
            if (code == 401) {
                AuthConstants.SessionManager.INSTANCE.logout(this.page);
                return;
            }
            if (code == 200) {
                ProductReviewModel body = response.body;
                // A product without reviews gets an empty list, so the link opens an empty
                // screen rather than failing on an unset list.
                ArrayList reviews = body != null ? body.reviews : null;
                this.page.mReviewList = reviews != null ? reviews : new ArrayList<>();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onFailure(Call<ProductReviewModel> call, Throwable t) {
        Toast.makeText(this.page, String.valueOf(t.getMessage()), 0).show();
    }
}
