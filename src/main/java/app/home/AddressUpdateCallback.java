/*
 * Handles the reply to an address update request. A 200 or 201 reply toasts success, dismisses the
 * sheet and invokes onSaved. Any other unsuccessful reply has its error body read as JSON; the
 * errors text is cut and split into key and value pieces, and each "message" value is toasted. A
 * network failure either finishes the same way as a success or toasts the throwable's message.
 */
package app.home;

import android.content.Context;
import android.widget.Toast;

import com.ixvoro.alyousifi.R;

import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ze.ResponseBody;
import pf.Call;
import pf.Callback;
import pf.Response;

public final class AddressUpdateCallback implements Callback<Object> {
    public final AddressFormSheet form;

    public AddressUpdateCallback(AddressFormSheet form) {
        this.form = form;
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable t) {
        String string = this.form.activity.getString(R.string.end_of_input);
        // The resource text is compiled as a regular expression, and find() matches it anywhere in
        // the failure message.
        Pattern pattern = Pattern.compile(string);
        String message;
        // a failure whose message matches end_of_input is treated as a successful update
        if (pattern.matcher(String.valueOf(t.getMessage())).find()) {
            message = this.form.activity.getString(R.string.address_updated_successfully);
            // Unlike onResponse, the sheet is dismissed before onSaved runs and the toast comes
            // last.
            this.form.dismiss();
            Function0<Unit> onSaved = this.form.onSaved;
            if (onSaved != null) {
                onSaved.invoke();
            }
        } else {
            message = String.valueOf(t.getMessage());
        }

        Toast.makeText(this.form.activity, message, 1).show();
    }

    @Override
    public final void onResponse(Call<Object> call, Response<Object> response) {
        try {
            int code = response.code();

            // A successful code other than 200 or 201 fails both checks, so it shows nothing and
            // leaves the sheet open.
            if (code != 200 && code != 201) {
                if (!response.isSuccessful()) {
                    try {
                        ResponseBody errorBody = response.errorBody();
                        String message = errorBody.o();
                        // A body that is not a JSON object, or that lacks an errors key, throws
                        // here, and the inner catch toasts the exception message.
                        JSONObject jsonObject = new JSONObject(message);
                        String mParsedError = jsonObject.getString("errors");
                        // strip two characters from each end of the errors text
                        mParsedError = ke.l.u0(ke.l.s0(mParsedError, 2)).toString();
                        mParsedError = ke.l.u0(ke.l.s0(mParsedError, 2)).toString();
                        // Each comma-separated piece is split on the colon. A piece whose first
                        // part equals the quoted key "message" toasts its second part, so several
                        // messages give several toasts.
                        for (String next : (List<String>) ke.k_2.n0(
                                mParsedError, new String[]{","}, 0, 6
                        )) {
                            List<String> parts = (List<String>) ke.k_2.n0(
                                    next, new String[]{":"}, 2, 2);

                            if (ke.k_2.r0(parts.get(0)).toString().equals(
                                    "\"message\"")) {
                                Context context = this.form.activity;
                                Toast text = Toast.makeText(context, parts.get(1), 1);
                                text.show();
                            }
                        }
                    }
                    catch (Exception e) {
                        Context context = this.form.activity;
                        Toast text = Toast.makeText(context, e.getMessage(), 1);
                        text.show();
                    }
                }
            }
            else {
                Context context = this.form.activity;
                Toast text = Toast.makeText(context, context.getString(R.string.address_updated_successfully), 1);
                text.show();
                this.form.dismiss();
                Function0<Unit> onSaved = this.form.onSaved;
                if (onSaved != null) {
                    onSaved.invoke();
                }
            }
        }
        catch (Exception e) {
        }
    }
}
