package api.model2;

import app.model.Error;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Result of the cart-entry calls (add, update, gift wrap, gift card order). Callers look only at
 * the errors of a failed call.
 */
public final class ApiError {

    @SerializedName("errors")
    public ArrayList<Error> errors;

    @Override
    public String toString() {
        return "ApiError(errors=" + this.errors + ")";
    }
}
