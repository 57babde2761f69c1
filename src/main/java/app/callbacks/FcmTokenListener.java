/*
 * Completion listener for a task whose string result is sent to the store backend as this device's
 * id. On success it builds a bearer header from the stored access token and keeps it in
 * loginActivity.authorization. It then builds a per-user device URL from the stored user uid and
 * enqueues a registerDevice call whose reply goes to LoginCallback3. An unsuccessful task or a
 * null result sends nothing.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvoro.alyousifi.ui.LoginActivity;
import core.AppContextHolder;
import app.model.SaveDeviceModel;
import api.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;
import unnamed.StringUtils;
import views.TextUtils2;

import java.util.Objects;

public final class FcmTokenListener implements v6.d_2 {
    public final LoginActivity loginActivity;

    @Override
    public final void a(v6.i_2 task) {
        LoginActivity loginActivity = this.loginActivity;

        final int i = LoginActivity.DEFAULT_FLAG;

        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Both n() and a non-null j() are required; otherwise the method ends without a request.
        if (task.n() && task.j() != null) {
            Object result = task.j();
            Objects.requireNonNull(result);
            String token = (String) result;

            SharedPreferences sharedPreferences = loginActivity.getSharedPreferences("App_PREF", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(PREF_NAME, MODE)");
            String accessToken = sharedPreferences.getString("access_token", "");
            Intrinsics.checkNotNull(accessToken);
            // The header is stored on the activity and also passed to the call below. An empty
            // stored token gives just "Bearer ".
            loginActivity.authorization = StringUtils.concat("Bearer ", accessToken);
            Context context = AppContextHolder.context;
            // The URL is base, then user uid, then "/device". If AppContextHolder.context is null,
            // String.valueOf(null) yields the text "null", giving .../users/null/device.
            String baseUrl1 = CommonUtilsKt.concat3("https://api.shop.example/occ/v2/store/users/",
                    String.valueOf(context != null
                    ? TextUtils2.getPrefString(context, "App_PREF", 0, "context.getSharedPreferences(PREF_NAME, MODE)", "user_uid", "")
                    : null), "/device");
            SaveDeviceModel deviceModel = new SaveDeviceModel(0);
            deviceModel.deviceId = token;

            deviceModel.deviceType = "android";
            deviceModel.version = "1.0";
            // registerDevice may return null, so the result is checked before enqueueing.
            pf.Call<SaveDeviceModel> registerDevice = ApiClient.getApi().registerDevice(baseUrl1, deviceModel, "application/json", loginActivity.authorization);
            if (registerDevice != null) {
                registerDevice.enqueue(new LoginCallback3(loginActivity));
            }

        }
    }

    public FcmTokenListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }
}
