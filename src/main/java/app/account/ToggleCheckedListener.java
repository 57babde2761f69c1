/*
 * Reacts to a switch being toggled and picks its behaviour from the type given at construction.
 * Type 0 saves the checked state as the fingerprint preference of an AccountFragment. Any other
 * type restyles the express delivery button of a ProductDetailPage as on or off.
 */
package app.account;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ProductDetailPage;

import prefs.PrefsHelper;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object target;

    /**
     * target must match type: an AccountFragment for 0 and a ProductDetailPage otherwise, or the
     * cast in onCheckedChanged throws ClassCastException.
     */
    public ToggleCheckedListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // type 0 stores the fingerprint setting, any other type styles the express delivery toggle
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0: {
                Fragment accountFragment = (AccountFragment) target;

                SharedPreferences.Editor editor = PrefsHelper.getPreferences(accountFragment.getContext()).edit();
                // The value is saved on every toggle, and apply returns at once without reporting
                // whether the write succeeded.
                editor.putBoolean("fingerprint", isChecked).apply();
                return;
            }
            default: {
                ProductDetailPage productDetailPage = (ProductDetailPage) target;

                if (isChecked) {
                    // Checked shows the toggle_btn background with white text, and unchecked
                    // restores white_toggle with black text, so the two branches must change
                    // together.
                    View view = productDetailPage.mBtnExpressDelivery;
                    view.setBackground(productDetailPage.getDrawable(R.drawable.toggle_btn));
                    TextView textView = productDetailPage.mBtnExpressDelivery;
                    textView.setTextColor(productDetailPage.getColor(R.color.white));
                    return;
                } else {
                    View view2 = productDetailPage.mBtnExpressDelivery;
                    view2.setBackground(productDetailPage.getDrawable(R.drawable.white_toggle));
                    TextView textView2 = productDetailPage.mBtnExpressDelivery;
                    textView2.setTextColor(productDetailPage.getColor(R.color.black));
                    return;
                }
            }
        }
    }
}
