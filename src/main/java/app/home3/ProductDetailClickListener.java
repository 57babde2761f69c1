/*
 * Opens the product detail screen from the clicked view's context, using a plain intent that
 * carries no extras.
 */
package app.home3;

import android.content.Intent;
import android.view.View;

import com.ixvoro.alyousifi.ui.ProductDetailPage;

public final class ProductDetailClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(view.getContext(), ProductDetailPage.class);
        view.getContext().startActivity(intent);
    }
}
