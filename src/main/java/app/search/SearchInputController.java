package app.search;

import android.view.View;
import android.widget.EditText;

/**
 * A search field with a clear button: ClickHandler's default kind empties editText and then calls
 * onTextCleared, which hides the button and keeps the field focused for new input.
 */
public class SearchInputController {
    public final EditText editText;
    public final View clearButton;

    public SearchInputController(EditText editText, View clearButton) {
        this.editText = editText;
        this.clearButton = clearButton;
    }

    public void onTextCleared() {
        if (clearButton != null) {
            clearButton.setVisibility(View.GONE);
        }
        editText.requestFocus();
    }
}
