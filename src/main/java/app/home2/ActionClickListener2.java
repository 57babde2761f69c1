/*
 * Serves as one click handler for several screens, choosing its behaviour from the action code
 * given at construction and casting owner and payload to the types that action expects. Most
 * actions open a screen: product detail from a card or list adapter, all answers for a product
 * question, or an in-app web page for a product's media content. Action 6 posts the typed question
 * for the current product through the shared ApiClient. Action 1 toggles the compare mode held on
 * a HomeViewModel and its icon, and action 5 stores Arabic as the app language before posting a
 * delayed task. Owner and payload must match the action, or the casts throw ClassCastException.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.c1_2;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.AllAnswersActivity;
import com.ixvoro.alyousifi.ui.BottomNavigationActivity;
import com.ixvoro.alyousifi.ui.More__webview;
import com.ixvoro.alyousifi.ui.ProductDetailPage;

import api.ApiClient;
import app.callbacks.ProductQuestionCallback;
import app.model.FAQQuestionsAnswerModel;
import app.model.ProductModel;
import app.model.QuestionRequest;
import app.model3.ProductDetail;
import app.home3.MostProductsAdapter;
import app.productdetail.adapter.ProductQaAdapter;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import viewmodel.HomeViewModel;
import locale.LocaleUtil;
import prefs.PrefsHelper;
import unnamed.StringUtils;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0, 1, 2, 4, 5 and 6 falls to the media
     * web page branch.
     */
    public final int action;
    /**
     * First object the branch reads: an adapter, view model, activity, text field or product
     * detail, depending on action.
     */
    public final Object owner;
    /**
     * Second object the branch reads, such as the clicked product, the question data, a view
     * holder, a context or the page; also cast per action.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (this.action) {

            case 0: {
                ProductCardAdapter adapter = (ProductCardAdapter) this.owner;
                ProductModel product = (ProductModel) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$data");
                // Unlike action 2, this branch also passes fromCart as true, so the detail page
                // can tell the two entry points apart.
                Intent intent = new Intent(adapter.context, ProductDetailPage.class);
                // String.valueOf turns a null product code into the text null rather than failing.
                intent.putExtra("product_code", String.valueOf(product.code));
                intent.putExtra("fromCart", true);
                adapter.context.startActivity(intent);
                return;
            }

            case 4: {
                ProductQaAdapter adapter = (ProductQaAdapter) this.owner;
                FAQQuestionsAnswerModel qaData = (FAQQuestionsAnswerModel) this.payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intent intent = new Intent(adapter.context, AllAnswersActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("qaData", qaData);
                bundle.putString("product_code", adapter.productCode);
                intent.putExtras(bundle);
                Context ctx = adapter.context;
                // The product code goes in the bundle beside the parcelable question so the
                // answers screen knows which product it belongs to; a null adapter context skips
                // the launch.
                if (ctx != null) ctx.startActivity(intent);
                return;
            }

            case 6: {
                EditText askQ = (EditText) this.owner;
                ProductDetailPage page = (ProductDetailPage) this.payload;

                int DEFAULT_INDEX_Temp = ProductDetailPage.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(page, "this$0");
                CharSequence text = askQ.getText();
                Intrinsics.checkNotNullExpressionValue(text, "askQ.text");
                int length = text.length();
                boolean hasText = length > 0;
                // An empty field shows the type_question toast and sends nothing; whitespace-only
                // text counts as non-empty and is posted.
                if (hasText) {

                    String question = askQ.getText().toString();
                    SharedPreferences languagePref2 = page.getSharedPreferences("App_PREF", 0);
                    Intrinsics.checkNotNullExpressionValue(languagePref2, "context.getSharedPreferences(PREF_NAME, MODE)");
                    String accessToken = languagePref2.getString("access_token", "");
                    Intrinsics.checkNotNull(accessToken);
                    boolean hasToken = accessToken.length() > 0;
                    // The stored token gets the Bearer prefix only when non-empty, so a user
                    // without a token sends an empty string rather than a bare prefix.
                    if (hasToken) {

                        accessToken = StringUtils.buildString2("Bearer ", accessToken);

                    }
                    SharedPreferences languagePref = page.getSharedPreferences("App_PREF", 0);

                    Intrinsics.checkNotNullExpressionValue(languagePref, "context.getSharedPreferences(PREF_NAME, MODE)");

                    // Language defaults to en when none is stored and is appended as the lang
                    // query value of the question endpoint.
                    String languageCode = languagePref.getString("Language", "en");
                    String urlQuestion = "https://api.shop.example/occ/v2/best/products/faqs/postQuestion?fields=FULL&lang=";
                    String url = StringUtils.buildString2(urlQuestion, languageCode);
                    QuestionRequest questionRequest = new QuestionRequest(page.mProductCode, question);
                    ApiClient instance = ApiClient.getInstance();
                    Call<Void> call = instance.postQuestion(questionRequest, url, accessToken);
                    // postQuestion may return null, in which case nothing is sent but the keyboard
                    // is still hidden below; a sent question is handled later by
                    // ProductQuestionCallback for this page.
                    if (call != null) {
                        call.enqueue(new ProductQuestionCallback(page));
                    }

                    // Mode 3 is the standard soft input state that keeps the keyboard hidden, so
                    // it closes after the question is submitted.
                    page.getWindow().setSoftInputMode(3);
                } else {


                    String string = page.getString(R.string.type_question);
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(page, string, 1).show();
                }
                return;
            }


            case 2: {
                ProductAdapter productAdapter = (ProductAdapter) this.owner;
                ProductModel product = (ProductModel) this.payload;
                Intrinsics.checkNotNullParameter(productAdapter, "this$0");
                Intrinsics.checkNotNullParameter(product, "$data");
                Intent intent = new Intent(productAdapter.rootView.getContext(), ProductDetailPage.class);
                intent.putExtra("product_code", String.valueOf(product.code));
                productAdapter.rootView.getContext().startActivity(intent);
                return;
            }


            case 1: {
                HomeViewModel viewModel = (HomeViewModel) this.owner;
                MostProductsAdapter.MostProductsViewHolder holder = (MostProductsAdapter.MostProductsViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(viewModel, "$mostViewModel");
                Intrinsics.checkNotNullParameter(holder, "$holder");

                // compareMode is a 0/1 flag kept on the view model, so it is shared by every
                // holder using that model; any non-zero value counts as on and is reset to 0.
                if (viewModel.compareMode == 0) {
                    holder.binding.imageView1.setImageResource(R.mipmap.compare);
                    viewModel.compareMode = 1;
                } else {
                    viewModel.compareMode = 0;
                    holder.binding.imageView1.setImageResource(R.mipmap.compare_icon);
                }
                return;
            }


            case 5: {
                BottomNavigationActivity activity = (BottomNavigationActivity) this.owner;
                Context ctx = (Context) this.payload;
                int DEFAULT_INDEX = BottomNavigationActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(ctx, "$currContext");
                // The locale is applied and the language saved before the delay, so the task
                // posted 500 ms later runs with Arabic already stored; the Handler uses the
                // current thread's looper.
                LocaleUtil.setLocale(ctx, "ar");
                PrefsHelper.saveLanguage(ctx, "ar", "");
                Handler handler = new Handler();
                handler.postDelayed(new c1_2(3, ctx), 500);
                return;
            }


            default: {
                ProductDetail productDetail = (ProductDetail) this.owner;
                ProductDetailPage page = (ProductDetailPage) this.payload;
                Intrinsics.checkNotNullParameter(productDetail, "$productDetailDataModel");
                Intrinsics.checkNotNullParameter(page, "this$0");
                String mpn = productDetail.flixMediaMpn;
                // flixMediaMpn must be non-null or the check throws; it is placed in the mpn path
                // segment of the media URL.
                Intrinsics.checkNotNullParameter(mpn, "productCode");
                String url = "https://media.flixcar.com/delivery/webcall/content/YOUR_DISTRIBUTOR_ID/en/mpn/" + mpn + "/ean/%7Bean%7D";
                // The web page screen gets the product code, ProductDetails as fragmentToLoad, and
                // the built URL.
                Intent intent = new Intent(page, More__webview.class);
                intent.putExtra("PRODUCT_CODE", page.mProductCode);
                intent.putExtra("fragmentToLoad", "ProductDetails");
                intent.putExtra("url", url);
                page.startActivity(intent);
            }
        }
    }

    /**
     * Argument order is owner, action, payload, which differs from the field order, so callers
     * must pass owner first.
     */
    public ActionClickListener2(Object owner, int action, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }
}
