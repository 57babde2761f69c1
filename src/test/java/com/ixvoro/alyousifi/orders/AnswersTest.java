/*
 * Checks the answers flow end to end. A question is created through the shop API, and the app
 * opens the product page and taps that question. An answer is typed and posted, and it must then
 * appear both in the screen's list and in the stored question read back from the API. openQuestion
 * drives the UI from the product page to the answers screen, and questionOf finds one question by
 * its code in the product's question list.
 */
package com.ixvoro.alyousifi.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.AllAnswersActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J14: a product question's answers page, opened from the product page, and posting an answer. */
public class AnswersTest extends OrdersShopTest {
    @Test
    public void anAnswerIsPostedToTheQuestionAndListed() {
        // The nanoTime suffix makes the text unique for each run, so the contains() match in
        // openQuestion cannot land on a question left by an earlier run.
        String question = "Does it fit a 6 litre basket? " + System.nanoTime();
        JsonObject asked = new JsonObject();
        asked.addProperty("productCode", "P4001");
        asked.addProperty("question", question);
        // The code returned for the new question is kept so the question can be found again in the
        // API's list at the end.
        String code = call("POST", "products/faqs/postQuestion", null, asked).get("code").getAsString();
        launchApp();
        AllAnswersActivity answers = openQuestion("P4001", question);
        assertEquals(question, ((TextView) answers.findViewById(R.id.question)).getText().toString());

        ((EditText) answers.findViewById(R.id.postQValue)).setText("Yes, it does.");
        answers.findViewById(R.id.postAnswerBtn).performClick();

        waitForToast(string(R.string.answer_posted));
        RecyclerView list = answers.findViewById(R.id.answerRV);
        waitForRows(list, 1);
        assertTrue(visibleText(row(list, 0)).contains("Yes, it does."));
        JsonArray stored = questionOf("P4001", code).getAsJsonArray("answers");
        assertEquals("Yes, it does.", stored.get(0).getAsJsonObject().get("answer").getAsString());
    }

    /** Opens the product page and taps the question there. */
    private static AllAnswersActivity openQuestion(String product, String question) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailPage.class);
        intent.putExtra("product_code", product);
        ProductDetailPage page = start(ProductDetailPage.class, intent);
        // Rows are scanned only once the adapter exists and holds at least one item; before the
        // question list loads, the loop would see zero rows and fall through to the
        // AssertionError.
        waitUntil(() -> page.mQaRecyclerView.getAdapter() != null && page.mQaRecyclerView.getAdapter().getItemCount() > 0);
        RecyclerView rows = page.mQaRecyclerView;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Each row is matched on its visible text. The first match is tapped, and the screen
            // it starts is returned, cast to the answers activity.
            if (visibleText(row(rows, i)).contains(question)) {
                row(rows, i).findViewById(R.id.qaView).performClick();
                return (AllAnswersActivity) follow(page);
            }
        }
        throw new AssertionError("question not on the product page");
    }

    private static JsonObject questionOf(String product, String code) {
        for (JsonElement q : call("GET", "products/faqs/" + product, null, null).getAsJsonArray("questions")) {
            if (q.getAsJsonObject().get("code").getAsString().equals(code)) {
                return q.getAsJsonObject();
            }
        }
        // The missing question's code becomes the failure message.
        throw new AssertionError(code);
    }
}
