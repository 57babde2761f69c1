/*
 * Sets a boolean flag in shared preferences when the request succeeds. The flag is written through
 * the application context held by AppContextHolder. Failures and unsuccessful responses leave the
 * flag as it was.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.SaveDeviceModel;
import core.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import pf.Call;
import pf.Callback;
import pf.Response;

public final class SubscribeCallback implements Callback<SaveDeviceModel> {
    @Override // pf.Callback
    public final void onFailure(Call<SaveDeviceModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }

    @Override // pf.Callback
    public final void onResponse(Call<SaveDeviceModel> call, Response<SaveDeviceModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            Context context = AppContextHolder.appContext;
            // The application context must already be set, or checkNotNull throws.
            Intrinsics.checkNotNull(context);
            SharedPreferences.Editor edit = context.getSharedPreferences("BestAlYousifi", 0).edit();
            edit.putBoolean("isPrmotiopnalOffersSubscribed", true);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background; readers must use this exact key spelling.
            edit.apply();
        }
    }
}
