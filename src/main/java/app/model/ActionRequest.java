package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the answer post (POST .../products/faqs/postAnswer): the question, the answer being
 * replied to (may be null) and the text. models.AnswerRequest is the form callers build.
 */
public class ActionRequest {

    @SerializedName("questionCode")
    public final String questionCode;

    @SerializedName("answerCode")
    public final String answerCode;

    @SerializedName("answer")
    public final String answer;

    public ActionRequest(String questionCode, String answerCode, String answer) {
        this.questionCode = questionCode;
        this.answerCode = answerCode;
        this.answer = answer;
    }
}
