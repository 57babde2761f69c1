/*
 * Click handler for two buttons on the product detail page, chosen by clickAction. A value of 0
 * opens the bottom-navigation activity with the cart fragment requested. Every other value clears
 * the selected extended warranty by resetting its heading text, its code and its remove button.
 */
package callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;

public final class PdpButtonClickListener implements View.OnClickListener {
    public final int clickAction;
    public final ProductDetailPage productDetailPage;

    public PdpButtonClickListener(ProductDetailPage productDetailPage, int clickAction) {
        this.clickAction = clickAction;
        this.productDetailPage = productDetailPage;
    }

    @Override
    public void onClick(View view) {
        switch (clickAction) {
            case 0:
                // Open the cart tab.
                Intent intent = new Intent(productDetailPage, BottomNavigationActivity.class);
                // The fragmentToLoad extra carries "MY_CART" for the receiving activity to read.
                intent.putExtra("fragmentToLoad", "MY_CART");
                productDetailPage.startActivity(intent);
                break;
            default:
                // Remove the selected extended warranty.
                productDetailPage.mWarrantyRecyclerView.getClass();
                TextView mWarrantyHeadingValue = productDetailPage.mWarrantyText;
                mWarrantyHeadingValue.setText(productDetailPage.getString(R.string.select_extended_warranty));
                productDetailPage.mSelectedWarrantyCode = "";
                // Hiding the remove button goes with the cleared code and the default heading set
                // above.
                productDetailPage.mWarrantyRemove.setVisibility(View.GONE);
                break;
        }
    }
}
