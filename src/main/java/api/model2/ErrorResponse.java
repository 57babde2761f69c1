package api.model2;

import app.model.Error;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Body of the cart-entries call (GET .../carts/{id}/entries) and the shape most error bodies are
 * read into. The entries arrive as "orderEntries" (or "entries"); callers read them as entries,
 * and the cart badge callbacks read the same list as orders.
 */
@JsonAdapter(JsonHooks.class)
public final class ErrorResponse implements JsonHooks.AfterRead {

    @SerializedName("errors")
    public ArrayList<Error> errors;

    @SerializedName(value = "orderEntries", alternate = {"entries"})
    public ArrayList<OrderEntry> entries;

    /** The same list as entries. */
    public transient ArrayList<OrderEntry> orders;

    @Override
    public void afterRead() {
        this.orders = this.entries;
    }

    @Override
    public String toString() {
        return "ErrorResponse(errors=" + this.errors + ", entries=" + this.entries + ")";
    }
}
