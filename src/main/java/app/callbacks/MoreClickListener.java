/*
 * Click handler for two More-screen entries, chosen by the action code given at construction.
 * Action 0 opens the system share chooser with a plain-text link to the app's store listing. Any
 * other value builds the delivery-process URL for the fragment's language and stores it in webUrl.
 * It then opens that URL in the in-app web view with the delivery-process title.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.More__webview;

import de.Intrinsics;
import unnamed.CommonUtilsKt;

public final class MoreClickListener implements View.OnClickListener {
   public final int action;
   public final MoreFragment fragment;

   public MoreClickListener(MoreFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         Fragment host = this.fragment;
         Intrinsics.checkNotNullParameter("this$0", host);
         // The share path does not need moreScreen, because the chooser is started directly from
         // the fragment.
         Intent intent = new Intent("android.intent.action.SEND");
         intent.setType("text/plain");
         intent.putExtra("android.intent.extra.TEXT",
                 "https://play.google.com/store/apps/details?id=com.ixvoro.alyousifi");
         host.startActivity(Intent.createChooser(intent, "Share"));
         return;
      }
      default: {
         MoreFragment host = this.fragment;
         Intrinsics.checkNotNullParameter("this$0", host);
         host.webUrl = CommonUtilsKt.concat("https://www.store.example/", host.language, "/deliveryProcessInfo?source=app");
         View moreScreen = host.moreScreen;
         // The web path throws if moreScreen has not been set, so the fragment's view must exist
         // before this runs.
         if (moreScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moreScreen");
            throw null;
         }
         Context context = moreScreen.getContext();
         Intent intent = new Intent(context, More__webview.class);
         intent.putExtra("url", host.webUrl);
         intent.putExtra("appbar", host.getResources().getString(R.string.label_delivery_process));
         intent.putExtra("fragmentToLoad", "MORE");
         host.startActivity(intent);
         return;
      }
      }
   }
}
