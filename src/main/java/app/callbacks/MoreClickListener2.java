/*
 * Handles two kinds of click on the more screen, chosen by the action code. Code 0 opens the
 * contact screen. Any other code opens the instalment payment page in the in-app web view. Both
 * branches build their Intent from the context of the fragment's moreScreen view and pass the
 * toolbar title as the "appbar" extra.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.ContactUs;
import com.ixvoro.alyousifi.ui.More__webview;
import kotlin.jvm.internal.Intrinsics;

public final class MoreClickListener2 implements View.OnClickListener {

    /**
     * 0 opens ContactUs. Every other value opens More__webview.
     */
    public final int clickAction;
    public final MoreFragment moreFragment;

    public MoreClickListener2(MoreFragment fragment, int action) {
        this.clickAction = action;
        this.moreFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        Intent intent;
        switch (clickAction) {
            case 0: {
                MoreFragment fragment = moreFragment;
                int i = MoreFragment.initialFlag;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any failure here, including an unbound moreScreen, is caught, and the click then
                // does nothing.
                try {
                    View screen = fragment.moreScreen;
                    if (screen == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moreScreen");
                        throw null;
                    }
                    context = screen.getContext();

                    Intent intent2 = new Intent(context, ContactUs.class);
                    intent2.putExtra("appbar", fragment.getResources().getString(R.string.contact_us));
                    fragment.startActivity(intent2);
                } catch (Exception exception) {
                }
                return;
            }
            default: {
                MoreFragment fragment = moreFragment;
                int i = MoreFragment.initialFlag;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The URL is written to the fragment first and read back from that field for the
                // "url" extra.
                fragment.installmentsUrl = "https://installments.shop.example/";

                // This branch has no try block, so an unbound moreScreen throws out of onClick.
                View screen = fragment.moreScreen;
                if (screen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moreScreen");
                    throw null;
                }
                context = screen.getContext();

                intent = new Intent(context, More__webview.class);
                intent.putExtra("url", fragment.installmentsUrl);
                intent.putExtra("appbar", fragment.getResources().getString(R.string.label_pay_installments));
                intent.putExtra("fragmentToLoad", "MORE");
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
