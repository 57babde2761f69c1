/*
 * Handles the server reply to an add-address request made from an AddressFormSheet. A 201 reply
 * runs the form's onSaved callback, closes the sheet and shows a success toast. Any other reply
 * has its error body parsed with Gson into AddressDto, and the first error's message is toasted. A
 * network failure toasts the throwable's message.
 */
package app.home;

import android.content.Context;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;
import com.google.gson.Gson;

import app.address.AddressDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model.Error;
import ze.ResponseBody;
import pf.Call;
import pf.Callback;
import pf.Response;

public final class AddressAddCallback implements Callback<AddressDto> {
    public final AddressFormSheet form;

    public AddressAddCallback(AddressFormSheet form) {
        this.form = form;
    }

    @Override
    public final void onFailure(Call<AddressDto> call, Throwable t) {
        // Duration 0 is Toast.LENGTH_SHORT, and String.valueOf turns a null message into the text
        // "null".
        Toast.makeText(this.form.activity, String.valueOf(t.getMessage()), 0).show();
    }

    @Override
    public final void onResponse(Call<AddressDto> call, Response<AddressDto> response) {
        try {
            Toast text;
            // Only 201 counts as success, so a 200 reply also takes the error-body branch.
            if (response.code() == 201) {
                Function0<Unit> onSaved = this.form.onSaved;
                // onSaved may be null, so it is checked first; it runs before the sheet is
                // dismissed and before the toast is built.
                if (onSaved != null) {
                    onSaved.invoke();
                }
                this.form.dismiss();
                Context context = this.form.activity;
                text = Toast.makeText(context, context.getString(R.string.address_added_successfully), 1);
            }
            else {
                Gson gson = new Gson();
                ResponseBody errorBody = response.errorBody();
                AddressDto dto = gson.
                        fromJson(errorBody.c(), AddressDto.class);
                Error error;
                String message;
                // Only the first error is shown; an empty errors list makes get(0) throw, and the
                // outer catch then shows the exception message.
                if (dto != null && dto.errors != null && (error = dto.errors.get(0)) != null) {
                    message = error.message;
                }
                else {
                    message = null;
                }
                // A missing dto, errors list or first error leaves message null, which
                // String.valueOf shows as "null" in a long toast.
                text = Toast.makeText(this.form.activity, String.valueOf(message), 1);
            }
            text.show();
        }
        catch (Exception e) {
            Toast.makeText(this.form.activity, String.valueOf(e.getMessage()), 0).show();
        }
    }
}
