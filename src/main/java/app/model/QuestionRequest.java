package app.model;

/**
 * A question about a product, as posted from the product page's "ask a question" dialog.
 */
public final class QuestionRequest extends UpdateRequest {

    public QuestionRequest(String code, String question) {
        super(code, question);
    }
}
