package app.callbacks;

import android.widget.Toast;

import com.ixvoro.alyousifi.ui.OtpScreen;

import app.model.SaveDeviceModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Save-device callback for the OTP screen; only a failure produces anything the user sees.
 */
public final class OtpCallback2 implements pf.d_2<SaveDeviceModel> {

    public final OtpScreen screen;

    public OtpCallback2(OtpScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void j(pf.b_2<SaveDeviceModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Duration 0 is Toast.LENGTH_SHORT; a null message is shown as "null".
        Toast.makeText(this.screen, String.valueOf(t.getMessage()), 0).show();
    }

    @Override
    public final void p(pf.b_2<SaveDeviceModel> call, pf.a0_2<SaveDeviceModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        try {
            int code = response.a.r;
        } catch (Exception ignored) {
        }

    }
}
