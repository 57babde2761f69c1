package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.ixvoro.alyousifi.ui.CheckoutActivity;

import api.model2.ApiError;
import api.model2.CartRequest;
import api.model2.OrderEntry;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.AuthConstants.SessionManager;

/**
 * Reply to switching the checkout entry at position to pickup-in-store. On 200 the entry is
 * updated with the request built in the store popup (the picked store as its point of service),
 * the popup closes and the cart reloads once the update is stored; otherwise the server's first
 * error is shown.
 */
public final class PlaceOrderCallback implements Callback<OrderEntry> {
    public final CheckoutActivity activity;
    public final CartRequest request;
    public final int position;

    public PlaceOrderCallback(CheckoutActivity activity, CartRequest request, int position) {
        this.activity = activity;
        this.request = request;
        this.position = position;
    }

    @Override
    public void onResponse(Call<OrderEntry> call, Response<OrderEntry> response) {
        if (response.code() == 401) {
            SessionManager.INSTANCE.handleUnauthorized(activity);
            return;
        }
        if (response.code() == 200) {
            activity.sendEntryUpdate(request, position, activity.<ApiError>reloadingCallback(null));
            AlertDialog popup = activity.popupDialog;
            if (popup != null) {
                popup.dismiss();
            }
            return;
        }
        String message = null;
        try {
            ResponseBody errorBody = response.errorBody();
            ApiError error = errorBody == null ? null : new Gson().fromJson(errorBody.string(), ApiError.class);
            if (error != null && error.errors != null && !error.errors.isEmpty()) {
                message = error.errors.get(0).message;
            }
        } catch (Exception e) {
            Log.w("PlaceOrderCallback", "Could not read error body", e);
        }
        if (message == null) {
            message = (response.code() + " " + response.message()).trim();
        }
        Toast.makeText(activity, String.valueOf(message), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(Call<OrderEntry> call, Throwable t) {
        Toast.makeText(activity, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
