/*
 * Turns the outcome of a request whose body is ignored into a single true or false call on
 * onResult, showing a toast for a failure first. A successful status reports true at once. An
 * error status tries to read the error body as an ErrorResponseBody, shows its first message and
 * then reports false. A transport failure shows the throwable's message and reports false. Because
 * the constructor takes a RefreshOnSuccessLambda, a true result makes the cart fragment run
 * validateAndCheckout.
 */
package app.cart;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.io.StringReader;
import java.util.List;

import ce.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.reflect.TypeToken;
import pf.Call;
import pf.Callback;
import pf.Response;
import com.google.gson.internal.Primitives;
import kotlin.Unit;
import za.Gson;
import ze.ResponseBody;
import app.model.Error;
import app.model.ErrorResponseBody;

public final class BooleanResultCallback implements Callback<ResponseBody> {
    public final FragmentActivity fragment;
    public final Function1<Boolean, Unit> onResult;

    public BooleanResultCallback(FragmentActivity fragment, RefreshOnSuccessLambda onResult) {
        this.fragment = fragment;
        this.onResult = onResult;
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            this.onResult.invoke(Boolean.TRUE);
        } else {
            final FragmentActivity activity = this.fragment;
            ResponseBody responseBody = response.errorBody();
            String string = responseBody != null ? responseBody.o() : null;
            // With no error body, no toast is shown, but false is still reported below.
            if (string != null) {
                try {
                    Object parsed = new Gson().fromJson(new StringReader(string), TypeToken.get(ErrorResponseBody.class).getType());
                    List<Error> list = Primitives.wrap(ErrorResponseBody.class).cast(parsed).errors;
                    Intrinsics.checkNotNullParameter(list, "<this>");
                    // The first error is used only when the list has one; an empty list, a null
                    // first entry or a null message all fall back to the fixed text.
                    Error elementAtOrNull = (Error) (!list.isEmpty() ? list.get(0) : null);

                    String message;
                    if (elementAtOrNull == null || (message = elementAtOrNull.message) == null) {
                        message = "Unknown error occurred";
                    }

                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Log.e("API_ERROR", "Error parsing error response", e);
                }
            }
            // Runs after every error status, whether a toast was shown or parsing failed.
            this.onResult.invoke(Boolean.FALSE);
        }
        String.valueOf(response.errorBody());
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // String.valueOf turns a null message into the text "null" instead of failing.
        Toast.makeText(this.fragment, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
        this.onResult.invoke(Boolean.FALSE);
    }
}
