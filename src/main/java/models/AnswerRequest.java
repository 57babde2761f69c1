package models;

import app.model.ActionRequest;

/**
 * An answer to a product question, posted from the all-answers screen.
 */
public final class AnswerRequest extends ActionRequest {

    public AnswerRequest(String productCode, String questionCode, String answer) {
        super(productCode, questionCode, answer);
    }
}
