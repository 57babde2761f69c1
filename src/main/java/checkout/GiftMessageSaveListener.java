/*
 * Saves a gift message typed in a dialog for one checkout row. Empty input only shows a short
 * toast; non-empty text is passed with the row position to the adapter's selectionListener, the
 * row's button and message title are updated, and the dialog held in the shared popup box is
 * hidden.
 */
package checkout;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class GiftMessageSaveListener implements View.OnClickListener {
    public final EditText messageInput;
    public final CheckoutAdapter fragment;
    public final int position;
    public final CheckoutAdapter.CheckoutItemHolder holder;
    public final ObjectRef popup;

    public GiftMessageSaveListener(EditText editText, CheckoutAdapter addressAreaAdapter, int i, CheckoutAdapter.CheckoutItemHolder itemHolder, ObjectRef objectRef) {
        this.messageInput = editText;
        this.fragment = addressAreaAdapter;
        this.position = i;
        this.holder = itemHolder;
        this.popup = objectRef;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = messageInput;
        CheckoutAdapter addressAreaAdapter = fragment;
        int i = position;
        CheckoutAdapter.CheckoutItemHolder itemHolder = holder;
        ObjectRef objectRef = popup;
        Intrinsics.checkNotNullParameter(addressAreaAdapter, "this$0");
        Intrinsics.checkNotNullParameter(itemHolder, "$holder");
        Intrinsics.checkNotNullParameter(objectRef, "$mPopup");
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "message.text");
        // Only zero length is rejected; a message made of spaces passes and is saved as typed.
        if (text.length() == 0) {
            Toast.makeText(addressAreaAdapter.activity, "Gift message should not be empty", 0).show();
            return;
        }
        addressAreaAdapter.selectionListener.saveMessage(editText.getText().toString(), i);
        // The button now reads Edit, and the title becomes VISIBLE (0) showing the saved text.
        itemHolder.addMessageButton.setText("Edit");
        itemHolder.giftWrapMessageTitle.setVisibility(0);
        itemHolder.giftWrapMessageTitle.setText(editText.getText().toString());
        // hide keeps the dialog instance in the box so it can be shown again; a null box throws
        // here after the message has already been saved.
        Object o = objectRef.element;
        Intrinsics.checkNotNull(o);
        ((androidx.appcompat.app.AlertDialog) o).hide();
    }
}
