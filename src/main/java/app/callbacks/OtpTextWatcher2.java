/*
 * Moves focus through one-time-code fields. When the watched view is field 1, 2 or 3 and its text
 * after a change is exactly one character, focus moves to nextView. A view with any other id is
 * ignored, so such a view needs no next view.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixvoro.alyousifi.R;

import de.Intrinsics;

public final class OtpTextWatcher2 implements TextWatcher {
   public final View nextView;
   public final View view;

   public OtpTextWatcher2(View view, View nextView) {
      this.view = view;
      this.nextView = nextView;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      Intrinsics.checkNotNullParameter("editable", editable);
      String text = editable.toString();
      View current = this.view;
      int id = current.getId();
      // All three ids run the same length check. Deleting the character (length 0) or pasting more
      // than one character keeps focus where it is.
      if (id != R.id.otpField1) {
         if (id != R.id.otpField2) {
            if (id != R.id.otpField3) {
               return;
            }

            if (text.length() != 1) {
               return;
            }
         } else {
            if (text.length() != 1) {
               return;
            }
         }
      } else {
         if (text.length() != 1) {
            return;
         }
      }

      View next = this.nextView;
      // For the three listed fields, nextView must not be null, or this check throws as soon as a
      // single character is entered.
      Intrinsics.checkNotNull(next);
      next.requestFocus();
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      Intrinsics.checkNotNullParameter("arg0", sequence);
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
      Intrinsics.checkNotNullParameter("arg0", sequence);
   }
}
