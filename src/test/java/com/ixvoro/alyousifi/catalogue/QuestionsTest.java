/*
 * Covers asking and answering product questions. askQuestion opens the ask dialog from the product
 * page, types into it, submits, and waits for a toast. questions reads a product's FAQ list
 * straight from the backend, so tests can compare screen and server. A signed-in customer's
 * question is stored with their name. An empty question only raises a toast and leaves both the
 * dialog and the list unchanged. Answers are posted from AllAnswersActivity, which opens when a
 * question row is tapped.
 */
package com.ixvoro.alyousifi.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.AllAnswersActivity;
import com.ixvoro.alyousifi.ui.ProductDetailPage;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Questions and answers on the product page. */
public class QuestionsTest extends CatalogueShop {

    private static JsonArray questions(String product) {
        return json("GET", "/occ/v2/shop/products/faqs/" + product, null, null).getAsJsonObject().getAsJsonArray("questions");
    }

    /**
     * Newly posted questions are expected at the end of the list, so the last element is the one
     * just added. An empty list makes get throw.
     */
    private static JsonObject last(JsonArray list) {
        return list.get(list.size() - 1).getAsJsonObject();
    }

    private static Dialog askQuestion(ProductDetailPage page, String text) {
        page.findViewById(R.id.pdpQaAskQuestion).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.askQ)).setText(text);
        dialog.findViewById(R.id.submitButton).performClick();
        // Submitting is answered by a toast whether the text is valid or empty, so waiting on one
        // covers both cases.
        waitUntil(() -> toast() != null);
        return dialog;
    }

    @Test
    public void askingAQuestionPostsItUnderTheCustomersName() {
        signIn();
        ProductDetailPage page = productPage("P1005");

        Dialog dialog = askQuestion(page, "Does it support fast charging?");

        assertEquals(string(R.string.question_posted), toast());
        assertFalse(dialog.isShowing());
        JsonObject posted = last(questions("P1005"));
        assertEquals("Does it support fast charging?", posted.get("question").getAsString());
        // The stored user name comes from the signed-in account, not from anything typed.
        assertEquals("Cat", posted.getAsJsonObject("user").get("name").getAsString());
    }

    @Test
    public void anEmptyQuestionIsNotSent() {
        ProductDetailPage page = productPage("P1006");
        // The count is taken first so the check below proves nothing was posted.
        int before = questions("P1006").size();

        Dialog dialog = askQuestion(page, "");

        assertEquals(string(R.string.type_question), toast());
        assertTrue(dialog.isShowing());
        assertEquals(before, questions("P1006").size());
    }

    @Test
    public void aQuestionsPageShowsItsAnswersAndPostsANewOne() {
        // The question is posted straight to the backend before the page opens, so the page loads
        // it with the product's other questions.
        json("POST", "/occ/v2/shop/products/faqs/postQuestion", null, "{\"code\":\"P1007\",\"question\":\"Is it dual SIM?\"}");
        ProductDetailPage page = productPage("P1007");
        RecyclerView rows = page.mQaRecyclerView;
        waitUntil(() -> rows.getChildCount() > 0);
        assertTrue(visibleText(rows).contains("Is it dual SIM?"));

        // The last row holds the question just posted.
        rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.qaView).performClick();
        Intent next = nextStartedByApp();
        assertEquals(AllAnswersActivity.class.getName(), next.getComponent().getClassName());
        AllAnswersActivity answers = start(AllAnswersActivity.class, next);
        assertEquals("Is it dual SIM?", answers.mQuestion.getText().toString());

        answers.mPostQValue.setText("Yes, two nano SIMs.");
        answers.mPostQBtn.performClick();
        waitUntil(() -> toast() != null);

        assertEquals(string(R.string.answer_posted), toast());
        // The new answer shows first in the answers list and is the only answer stored on that
        // question.
        assertTrue(visibleText(answers.mAnswerRV).startsWith("Yes, two nano SIMs.\n"));
        JsonArray stored = last(questions("P1007")).getAsJsonArray("answers");
        assertEquals(1, stored.size());
        assertEquals("Yes, two nano SIMs.", stored.get(0).getAsJsonObject().get("answer").getAsString());
    }
}
