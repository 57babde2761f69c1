/*
 * Handles taps on MoreFragment menu entries, choosing which screen to open from an action code
 * fixed at construction.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.More__webview;
import com.ixvoro.alyousifi.ui.StoreLocator;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Owning fragment. A tap reads several of its fields and writes privacyUrl.
     */
    public final MoreFragment this$0;

    public MenuClickListener(MoreFragment moreFragment, int action) {
        this.action = action;
        this.this$0 = moreFragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens the privacy policy page, any other value opens the store locator.
        switch (this.action) {
            case 0: {
                MoreFragment moreFragment7 = this.this$0;
                Intrinsics.checkNotNullParameter(moreFragment7, "this$0");
                // The URL is rebuilt on every tap from the fragment's current language, so a
                // language change is picked up without recreating the listener.
                moreFragment7.privacyUrl = "https://www.store-site.example/" + moreFragment7.language + "/privacypolicyinfo?source=app";
                View view2 = moreFragment7.moreScreen;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moreScreen");
                    throw null;
                }
                Context context = view2.getContext();
                // The web view screen receives the privacy policy title, a source tag and the URL
                // as extras; the same URL is also kept in privacyUrl.
                Intent intent = new Intent(context, More__webview.class);
                intent.putExtra("appbar", moreFragment7.getResources().getString(R.string.privacy_policy));
                intent.putExtra("fragmentToLoad", "MORE");
                intent.putExtra("url", moreFragment7.privacyUrl);
                moreFragment7.startActivity(intent);
                return;
            }
            default: {
                MoreFragment moreFragment = this.this$0;
                Intrinsics.checkNotNullParameter(moreFragment, "this$0");
                // This branch takes its Context from moreFragment.getContext(), not from moreScreen.
                Context context = moreFragment.getContext();
                moreFragment.startActivity(new Intent(context, StoreLocator.class));
                return;
            }
        }
    }
}
