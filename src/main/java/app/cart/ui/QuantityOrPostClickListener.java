/*
 * Kind 0 raises a cart entry's quantity by one. It reads the displayed count, checks it against
 * the stock level and the product's maxQuantity, and then passes a count-updating lambda, the
 * product code, the new quantity and the entry number to the adapter's onDeliverySelected. Any
 * other kind posts the FAQ answer typed in AllAnswersActivity through ApiClient, and
 * AnswerPostCallback handles the reply. Both branches cast the untyped fields, so the constructor
 * arguments must match the kind.
 */
package app.cart.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.callbacks.AnswerPostCallback;

import ce.s_2;

import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.AllAnswersActivity;

import api.model2.OrderEntry;
import api.model2.Product;
import api.model2.Stock;

import kotlin.jvm.internal.Intrinsics;
import models.AnswerRequest;
import app.model.FAQQuestionsAnswerModel;

import api.ApiClient;

import unnamed.StringUtils;

import util.TextUtils2;

public final class QuantityOrPostClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * For kind 0 these hold the cart holder, entry and adapter. For any other kind they hold the
     * activity, the question code and the answer model.
     */
    public final Object target;
    public final Object data;
    public final Object owner;

    public QuantityOrPostClickListener(Object target, Object data, Object owner, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CartItemAdapter.CartItemViewHolder cartItemViewHolder = (CartItemAdapter.CartItemViewHolder) this.target;
                OrderEntry orderEntry = (OrderEntry) this.data;
                CartItemAdapter cartItemAdapter = (CartItemAdapter) this.owner;
                Intrinsics.checkNotNullParameter(cartItemViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(orderEntry, "$data");
                Intrinsics.checkNotNullParameter(cartItemAdapter, "this$0");
                // The count shown on screen is the value used; text that is not an integer throws
                // NumberFormatException.
                int currentCount = Integer.parseInt(cartItemViewHolder.itemCount.getText().toString());
                Integer stockLevel = null;
                Stock stock = orderEntry.product.stock;
                if (stock != null) {
                    stockLevel = stock.stockLevel;
                }
                // A product with no stock object or no stock level throws here.
                Intrinsics.checkNotNull(stockLevel);
                // Example: count 3 and stock 5 pass this check. With maxQuantity 4, 3 < 4, so the
                // new count is 4. With count 4 and maxQuantity 4, the click returns silently,
                // without a toast.
                if (currentCount < stockLevel.intValue()) {
                    Integer maxQuantity = orderEntry.product.maxQuantity;
                    Intrinsics.checkNotNull(maxQuantity);
                    int newCount;
                    s_2 onDeliverySelected;
                    ce.a_2<kotlin.Unit> updateCount;
                    // A maxQuantity of 0 or less means there is no per-product cap, and only the
                    // stock level limits the count.
                    if (maxQuantity.intValue() > 0) {
                        int countBeforeLimit = Integer.parseInt(cartItemViewHolder.itemCount.getText().toString());
                        Integer limit = orderEntry.product.maxQuantity;
                        Intrinsics.checkNotNull(limit);
                        if (countBeforeLimit >= limit.intValue()) {
                            return;
                        }
                        CharSequence text = cartItemViewHolder.itemCount.getText();
                        Intrinsics.checkNotNull(text);
                        newCount = Integer.parseInt(text.toString()) + 1;
                        onDeliverySelected = cartItemAdapter.onDeliverySelected;
                        // The two branches differ only in this lambda: QuantityIncrementLambda
                        // here, QuantityIncrementAltLambda when there is no cap.
                        updateCount = new QuantityIncrementLambda(cartItemViewHolder);
                    } else {
                        CharSequence text = cartItemViewHolder.itemCount.getText();
                        Intrinsics.checkNotNull(text);
                        newCount = Integer.parseInt(text.toString()) + 1;
                        onDeliverySelected = cartItemAdapter.onDeliverySelected;
                        updateCount = new QuantityIncrementAltLambda(cartItemViewHolder);
                    }
                    Product product = orderEntry.product;
                    Intrinsics.checkNotNull(product);
                    String productCode = product.code;
                    Intrinsics.checkNotNull(productCode);
                    Integer newQuantity = newCount;
                    Integer entryNumber = orderEntry.entryNumber;
                    Intrinsics.checkNotNull(entryNumber);
                    // The holder's text is not changed here; only the lambda handed over has
                    // access to the holder.
                    onDeliverySelected.a(updateCount, productCode, newQuantity, entryNumber, Boolean.TRUE);
                } else {
                    Context context = cartItemAdapter.activity;
                    // Shown when the displayed count has reached or passed the stock level; the
                    // duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(context, context.getString(R.string.stock_limit_reached), 1).show();
                }
                return;
            default:
                AllAnswersActivity allAnswersActivity = (AllAnswersActivity) this.target;
                String questionCode = (String) this.data;
                FAQQuestionsAnswerModel answerModel = (FAQQuestionsAnswerModel) this.owner;
                int defaultIndex = AllAnswersActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(allAnswersActivity, "this$0");
                EditText editText = allAnswersActivity.mPostQValue;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPostQValue");
                    throw null;
                } else if (!TextUtils2.isEqualTo(editText, "")) {
                    EditText answerField = allAnswersActivity.mPostQValue;
                    if (answerField != null) {
                        String answer = answerField.getText().toString();
                        // The activity's language is appended as the lang query value of the post
                        // endpoint.
                        String url = StringUtils.concat("https://api.commerce.example/occ/v2/store/products/faqs/postAnswer?lang=", allAnswersActivity.language);
                        // With no answer model, the request carries a null code next to the
                        // question code and the answer text.
                        AnswerRequest request = new AnswerRequest(questionCode, answerModel != null ? answerModel.code : null, answer);
                        // The reply goes to AnswerPostCallback with the activity, the model and
                        // the posted text; this method returns without waiting for it.
                        ApiClient.getInstance().postAnswer(url, request).enqueue(new AnswerPostCallback(allAnswersActivity, answerModel, answer));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mPostQValue");
                    throw null;
                }
                return;
        }
    }
}
