package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the answer post (POST .../products/faqs/postAnswer): the product, the question answered
 * and the text. models.AnswerRequest is the form callers build.
 */
public class ActionRequest {

    @SerializedName("productCode")
    public final String productCode;

    @SerializedName("questionCode")
    public final String questionCode;

    @SerializedName("answer")
    public final String answer;

    public ActionRequest(String productCode, String questionCode, String answer) {
        this.productCode = productCode;
        this.questionCode = questionCode;
        this.answer = answer;
    }
}
