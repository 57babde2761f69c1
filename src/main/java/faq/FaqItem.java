package faq;

/**
 * A question and answer row of the product page's FAQ list. The page shows empty placeholder
 * rows, so both start empty.
 */
public final class FaqItem {

    public String question = "";

    public String answer = "";
}
