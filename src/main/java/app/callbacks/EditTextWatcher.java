/*
 * Moves input focus from one text field to a second once the first field holds exactly one
 * character after trimming. Only onTextChanged does any work; the other two watcher hooks are
 * empty.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import unnamed.CommonUtilsKt;

public final class EditTextWatcher implements TextWatcher {
   public final EditText first;
   public final EditText second;

   public EditTextWatcher(EditText first, EditText second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
      // This checks the first field's content, not the changed text. A trimmed length of 0, or of
      // 2 or more, leaves focus where it is, and text of only spaces counts as empty.
      if (CommonUtilsKt.getTrimmedLength(this.first) == 1) {
         this.second.requestFocus();
      }

   }
}
