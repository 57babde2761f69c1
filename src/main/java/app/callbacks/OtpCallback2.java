/*
 * Handles the device-save reply on the OTP screen. A failed call shows the exception message as a
 * toast. A received reply only has its status code read into a local, with no further effect.
 */
package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.OtpScreen;

import app.model.SaveDeviceModel;
import kotlin.jvm.internal.Intrinsics;

public final class OtpCallback2 implements pf.Callback<SaveDeviceModel> {

    public final OtpScreen screen;

    public OtpCallback2(OtpScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onFailure(pf.Call<SaveDeviceModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A null exception message is shown as the text "null".
        Toast.makeText(this.screen, String.valueOf(t.getMessage()), 0).show();
    }

    @Override
    public final void onResponse(pf.Call<SaveDeviceModel> call, pf.Response<SaveDeviceModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        try {
            int code = response.code();
        } catch (Exception ignored) {
        }

    }
}
