/*
 * Builds the "more" screen. It inflates the layout, attaches a listener object to each menu row
 * and routes the four social icons to this fragment's own onClick. It also reads the stored
 * language into language and fills the app version label from the package info. onClick maps the
 * clicked icon's id to a fixed page URL and opens it with an ACTION_VIEW intent. Any throwable
 * from onCreateView, including the checked exception declared by getPackageInfo, is rethrown
 * without a throws clause.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.ixvoro.alyousifi.R;
import kotlin.jvm.internal.Intrinsics;

public final class MoreFragment extends Fragment implements View.OnClickListener {
    /**
     * Passed as the int argument of the privacy-policy MenuClickListener; the store-locator row
     * uses the same class with 1.
     */
    public static final int initialFlag = 0;

    /**
     * Root view inflated in onCreateView and returned from it. Every findViewById below goes
     * through it.
     */
    public View moreScreen;

    public LinearLayout payInstallmentsLink;
    public LinearLayout aboutUsLink;
    public LinearLayout contactUsLink;
    public LinearLayout privacyPolicyLink;
    public LinearLayout termsAndConditionsLink;
    public LinearLayout deliveryProcessLink;
    public LinearLayout shareAppLink;
    public LinearLayout faqsLink;
    public ImageView mTwitter;
    public ImageView mFacebook;
    public ImageView mInsta;
    public ImageView mYoutube;
    public TextView appVersionTextView;

    /**
     * Filled from the "Language" preference in onCreateView. It stays "" when the fragment is not
     * added.
     */
    public String language = "";

    /**
     * Set by onClick to the page of the clicked social icon just before that page is opened. It
     * keeps the value from the last click.
     */
    public String url = "";
    public String webUrl = "";
    public String installmentsUrl = "";
    public String privacyUrl = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // attachToRoot is false because the fragment attaches the returned view itself.
            // Inflating with true would add it to the container twice.
            View view = inflater.inflate(R.layout.activity_more, container, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026y_more, container, false)");
            this.moreScreen = view;
            // When isAdded() is false, none of the link and icon fields are assigned and no listeners
            // are attached. They stay null.
            if (this.isAdded()) {
                // The store-locator row is looked up and given its listener, but it is not kept in
                // a field.
                View findViewById = moreScreen.findViewById(R.id.storeLocatorLink);
                Intrinsics.checkNotNullExpressionValue(findViewById, "MyAccountScreen.findView\u2026Id(R.id.storeLocatorLink)");
                ((LinearLayout) findViewById).setOnClickListener((View.OnClickListener) new MenuClickListener(this, 1));

                View findViewById2 = moreScreen.findViewById(R.id.payInstallmentsLink);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "MyAccountScreen.findView\u2026R.id.payInstallmentsLink)");
                payInstallmentsLink = (LinearLayout) findViewById2;

                View findViewById3 = moreScreen.findViewById(R.id.aboutUsLink);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "MyAccountScreen.findViewById(R.id.aboutUsLink)");
                aboutUsLink = (LinearLayout) findViewById3;

                View findViewById4 = moreScreen.findViewById(R.id.contactUsLink);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "MyAccountScreen.findViewById(R.id.contactUsLink)");
                contactUsLink = (LinearLayout) findViewById4;

                View findViewById5 = moreScreen.findViewById(R.id.privacyPolicyLink);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "MyAccountScreen.findView\u2026d(R.id.privacyPolicyLink)");
                privacyPolicyLink = (LinearLayout) findViewById5;

                View findViewById6 = moreScreen.findViewById(R.id.termsAndConditionsLink);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "MyAccountScreen.findView\u2026d.termsAndConditionsLink)");
                termsAndConditionsLink = (LinearLayout) findViewById6;

                View findViewById7 = moreScreen.findViewById(R.id.deliveryProcessLink);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "MyAccountScreen.findView\u2026R.id.deliveryProcessLink)");
                deliveryProcessLink = (LinearLayout) findViewById7;

                View findViewById8 = moreScreen.findViewById(R.id.shareAppLink);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "MyAccountScreen.findViewById(R.id.shareAppLink)");
                shareAppLink = (LinearLayout) findViewById8;

                View findViewById9 = moreScreen.findViewById(R.id.faqsLink);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "MyAccountScreen.findViewById(R.id.faqsLink)");
                faqsLink = (LinearLayout) findViewById9;

                View findViewById10 = moreScreen.findViewById(R.id.twitter);
                Intrinsics.checkNotNullExpressionValue(findViewById10, "MyAccountScreen.findViewById(R.id.twitter)");
                mTwitter = (ImageView) findViewById10;


                View findViewById11 = moreScreen.findViewById(R.id.facebook);
                Intrinsics.checkNotNullExpressionValue(findViewById11, "MyAccountScreen.findViewById(R.id.facebook)");
                mFacebook = (ImageView) findViewById11;

                View findViewById12 = moreScreen.findViewById(R.id.insta);
                Intrinsics.checkNotNullExpressionValue(findViewById12, "MyAccountScreen.findViewById(R.id.insta)");
                mInsta = (ImageView) findViewById12;

                View findViewById13 = moreScreen.findViewById(R.id.youtube);
                Intrinsics.checkNotNullExpressionValue(findViewById13, "MyAccountScreen.findViewById(R.id.youtube)");
                mYoutube = (ImageView) findViewById13;

                // These four icons share this fragment as their listener, so all their clicks land
                // in onClick and are told apart there by view id.
                mTwitter.setOnClickListener(this);
                mYoutube.setOnClickListener(this);
                mInsta.setOnClickListener(this);
                mFacebook.setOnClickListener(this);

                // When getContext() returns null, value stays null and is passed to c before being stored
                // in language.
                Context context = this.getContext();
                String value = null;
                if (context != null) {
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "it.applicationContext");

                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
                    // A missing "Language" key gives "" through the default argument.
                    value = String.valueOf(sharedPreferences.getString("Language", ""));
                }
                Intrinsics.checkNotNull(value);
                language = value;

                // The same listener classes serve two rows each, told apart by the int argument.
                // MoreClickListener takes 0 for share and 1 for delivery process.
                // AboutFaqClickListener takes 0 for about us and 1 for FAQs. MoreClickListener2
                // takes 0 for contact us and 1 for installments.
                shareAppLink.setOnClickListener(new MoreClickListener(this, 0));

                aboutUsLink.setOnClickListener(new AboutFaqClickListener(this, 0));

                contactUsLink.setOnClickListener(new MoreClickListener2(this, 0));

                privacyPolicyLink.setOnClickListener(new MenuClickListener(this, initialFlag));

                // The terms-and-conditions row uses ViewClickHandler from app.home, created with 7
                // and this fragment.
                termsAndConditionsLink.setOnClickListener(new app.home.ViewClickHandler(7, this));
                deliveryProcessLink.setOnClickListener(new MoreClickListener(this, 1));
                faqsLink.setOnClickListener(new AboutFaqClickListener(this, 1));
                payInstallmentsLink.setOnClickListener(new MoreClickListener2(this, 1));

            }

            // This runs outside the isAdded() check, so the version label is filled in even when the
            // links are not wired.
            View findViewById = moreScreen.findViewById(R.id.app_version);
            Intrinsics.checkNotNullExpressionValue(findViewById, "moreScreen.findViewById(R.id.app_version)");
            appVersionTextView = (TextView) findViewById;
            // getPackageInfo declares a checked NameNotFoundException. The catch below rethrows it
            // without onCreateView declaring it. requireActivity throws if the fragment has no
            // activity.
            PackageInfo pInfo = requireActivity().getApplicationContext().getPackageManager().getPackageInfo(requireActivity().getApplicationContext().getPackageName(), 0);
            String packageName = pInfo.versionName;
            TextView appVersionTextView = this.appVersionTextView;
            // This guards the property before use; after the assignment above it is not null at
            // this point.
            if (appVersionTextView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appVersionTextView");
                throw null;
            }


            Object[] args = {packageName};
            // The version name is formatted into label_app_version through getString's format
            // arguments.
            appVersionTextView.setText(getResources().getString(R.string.label_app_version, args));


            return moreScreen;
        } catch (Throwable throwable) {
            // rethrow always throws, so no value is ever returned. The leading throw only lets the
            // compiler treat the catch block as ending the method.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNull(v);
        // Only the four social icon ids lead to a page. Any other id returns before an intent is
        // built, leaving url unchanged.
        switch (v.getId()) {
            case R.id.twitter:
                url = "https://twitter.com/examplestore/";
                break;

            case R.id.facebook:
                url = "https://www.facebook.com/examplestore/";
                break;

            case R.id.insta:
                url = "https://www.instagram.com/examplestore/";
                break;

            case R.id.youtube:
                url = "https://www.youtube.com/user/examplestore";
                break;

            default:
                return;
        }
        // ACTION_VIEW with the page URL lets the system choose an app that can show it.
        // startActivity throws ActivityNotFoundException if none can.
        Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse(url));
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))");
        this.startActivity(intent);

    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // whether checked or not.
        throw (T) thrown;
    }
}
