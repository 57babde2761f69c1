/*
 * Retrofit callback for a SaveDeviceModel request made with the login activity; when the call
 * fails, it shows the throwable's message, or "null", as a short toast.
 */
package app.callbacks;

import android.widget.Toast;

import app.model.SaveDeviceModel;
import com.ixvoro.alyousifi.ui.LoginActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback3 implements Callback<SaveDeviceModel> {

    public final LoginActivity loginActivity;
    public LoginCallback3(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onResponse(Call<SaveDeviceModel> call, Response<SaveDeviceModel> response) {
        try {
            int code = response.raw().code();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onFailure(Call<SaveDeviceModel> call, Throwable t) {
        Toast.makeText(loginActivity, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
