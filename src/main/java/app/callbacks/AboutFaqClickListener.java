/*
 * Opens one of two information pages from the More screen in an in-app web view. The action code
 * given at construction picks the page: 0 opens the about-us page with the about-us title, and any
 * other value opens the FAQ page with the FAQ title. Each branch first stores the built URL in the
 * fragment's webUrl and then reads it back into the intent. Each branch also needs the fragment's
 * moreScreen view to exist, because that view's context starts the activity.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.More__webview;

import de.Intrinsics;
import unnamed.CommonUtilsKt;

public final class AboutFaqClickListener implements View.OnClickListener {
   public final int action;
   public final MoreFragment fragment;

   public AboutFaqClickListener(MoreFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         MoreFragment host = this.fragment;
         Intrinsics.checkNotNullParameter("this$0", host);
         host.webUrl = CommonUtilsKt.concat("https://www.store.example/", host.language, "/aboutusInfo?source=app");
         View moreScreen = host.moreScreen;
         // If moreScreen is unset this throws instead of opening the page, so the listener must
         // only fire after the fragment's view has been created.
         if (moreScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moreScreen");
            throw null;
         }
         Context context = moreScreen.getContext();
         Intent intent = new Intent(context, More__webview.class);
         intent.putExtra("url", host.webUrl);
         intent.putExtra("appbar", host.getResources().getString(R.string.about_us));
         // Both pages get the same "fragmentToLoad" extra of "MORE", so the web view can tell
         // which screen opened it.
         intent.putExtra("fragmentToLoad", "MORE");
         host.startActivity(intent);
         return;
      }
      // Any action value other than 0 lands here, not only 1.
      default: {
         MoreFragment host = this.fragment;
         Intrinsics.checkNotNullParameter("this$0", host);
         host.webUrl = CommonUtilsKt.concat("https://www.store.example/", host.language, "/faqsInfo?source=app");
         View moreScreen = host.moreScreen;
         if (moreScreen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("moreScreen");
            throw null;
         }
         Context context = moreScreen.getContext();
         Intent intent = new Intent(context, More__webview.class);
         intent.putExtra("url", host.webUrl);
         intent.putExtra("appbar", host.getResources().getString(R.string.label_faqs));
         intent.putExtra("fragmentToLoad", "MORE");
         host.startActivity(intent);
         return;
      }
      }
   }
}
