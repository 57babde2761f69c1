package callbacks;

import android.content.Intent;
import android.view.View;

import com.ixvoro.alyousifi.ScanBarCode;
import com.ixvoro.alyousifi.ui.ProductDetailPage;

/**
 * Click handler for the two header icons of the product page. action 0 opens the barcode
 * scanner, and any other value is the wishlist heart.
 */
public final class PdpIconClickListener implements View.OnClickListener {
    public final ProductDetailPage page;
    public final int action;

    public PdpIconClickListener(ProductDetailPage page, int action) {
        this.page = page;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ProductDetailPage page = this.page;
        switch (this.action) {
            case 0:
                page.startActivity(new Intent(page, ScanBarCode.class));
                return;
            default:
                // Guests only get the login prompt. For a signed-in user the heart follows the
                // wishlist state the product response and the wishlist callbacks keep in
                // mStateFlag: a listed product is removed, any other is added. The icon changes
                // when the callback reports success.
                if (!page.mIsLoggedIn) {
                    page.onWishlistClicked();
                } else if (page.mStateFlag) {
                    page.removeFromWishlist(null);
                } else {
                    page.addToWishlist(null);
                }
                return;
        }
    }
}
