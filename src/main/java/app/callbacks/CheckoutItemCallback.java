/*
 * Retrofit callback for saving an address for one checkout entry. A 200 or 201 whose body carries
 * an id passes that id, with the productName and requestItem given at construction, to
 * CheckoutActivity.setAddressForEntry. A 401 logs out through AuthConstants.SessionManager and,
 * being neither 200 nor 201, then reaches the error branch, which toasts the first message of the
 * Gson-parsed error body. Network failures and exceptions during handling show an error toast
 * through showErrorToastFromActivity.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.CheckoutActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.address.AddressModel;
import api.model2.ErrorResponse;
import app.model.Error;
import unnamed.CommonUtilsKt;
import helpers.AuthConstants;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CheckoutItemCallback implements Callback<AddressModel> {
    public final CheckoutActivity activity;
    /**
     * Carried unchanged to setAddressForEntry together with requestItem and the returned id.
     */
    public final String productName;
    public final AddressModel requestItem;

    public CheckoutItemCallback(CheckoutActivity activity, String productName, AddressModel requestItem) {
        this.activity = activity;
        this.productName = productName;
        this.requestItem = requestItem;
    }

    @Override
    public final void onFailure(Call<AddressModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        CommonUtilsKt.showErrorToastFromActivity(t, activity, 0);
    }

    @Override
    public final void onResponse(Call<AddressModel> call, Response<AddressModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (response.raw().code() == 401) {
                int unauthorizedCode = AuthConstants.sessionFlag;
                AuthConstants.SessionManager.INSTANCE.logout(this.activity);
            }

            int code = response.raw().code();
            // 201 counts as success here as well as 200.
            if (code == 200 || code == 201) {
                AddressModel addressModel = response.body();
                // A success with no body or no id does nothing, not even a toast.
                if (addressModel != null && addressModel.id != null) {
                    CheckoutActivity checkout = activity;
                    String name  = productName;
                    AddressModel item = requestItem;

                    String id = addressModel.id;
                    Intrinsics.checkNotNull(id);

                    CheckoutActivity.setAddressForEntry(
                            checkout,
                            name,
                            item,
                            id
                    );
                }
            } else {
                // Only the first error's message is shown, and a null message appears as "null".
                // An empty errors list throws at get(0), and the catch reports it with an error toast.
                String errorMessage;

                Gson parser = new Gson();
                ResponseBody errorBody = response.errorBody();
                // A missing error body makes checkNotNull throw, which the catch reports with an
                // error toast.
                Intrinsics.checkNotNull(errorBody);
                String errorBodyString = errorBody.string();
                ErrorResponse error = parser.fromJson(errorBodyString, ErrorResponse.class);

                errorMessage = null;
                if (error != null) {
                    ArrayList<Error> errors = error.errors;
                    if (errors != null) {
                        Error first = errors.get(0);
                        if (first != null) {
                            errorMessage = first.message;
                        }
                    }
                }

                Toast.makeText(activity, String.valueOf(errorMessage), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            CommonUtilsKt.showErrorToastFromActivity(e, activity, 0);
        }
    }
}
