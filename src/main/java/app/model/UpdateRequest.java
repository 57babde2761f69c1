package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the product-question post (POST .../products/faqs/postQuestion): the product code and
 * the question text. QuestionRequest is the form callers build.
 */
public class UpdateRequest {

    @SerializedName("code")
    public final String code;

    @SerializedName("question")
    public final String question;

    public UpdateRequest(String code, String question) {
        this.code = code;
        this.question = question;
    }
}
