package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.account.ActionClickListener;
import app.home2.ActionClickListener6;
import app.model.ForceUpdateModel;
import com.ixvoro.alyousifi.ui.SplashScreen;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the device/updateRequired check. A forced update shows a dialog that only leads to the
 * store page; a soft update shows the same dialog with a "Later" button, which dismisses it and
 * goes on with the splash (ActionClickListener6, default kind). With no update, an error answer or
 * a failed request the splash goes on at once.
 */
public final class SplashUpdateCallback implements Callback<ForceUpdateModel> {
    public final SplashScreen splashScreen;
    public final Context context;

    public SplashUpdateCallback(SplashScreen splashScreen, Context context) {
        this.splashScreen = splashScreen;
        this.context = context;
    }

    @Override
    public void onResponse(Call<ForceUpdateModel> call, Response<ForceUpdateModel> response) {
        ForceUpdateModel model = response.code() == 200 ? response.body() : null;
        // A screen that already left (deep link, banner tap) gets no dialog.
        if (splashScreen.isFinishing()) {
            return;
        }
        if (model != null && model.isForceUpdateRequired) {
            showUpdateDialog(true);
        } else if (model != null && model.isSoftUpdateRequired) {
            showUpdateDialog(false);
        } else {
            splashScreen.setupSkipButtons();
        }
    }

    @Override
    public void onFailure(Call<ForceUpdateModel> call, Throwable t) {
        // Without an answer the app is not held back.
        if (!splashScreen.isFinishing()) {
            splashScreen.setupSkipButtons();
        }
    }

    /**
     * The buttons get their listeners after show(), so a tap does not close the dialog by itself:
     * "Update" opens the store page (ActionClickListener kind 13) and leaves a forced dialog open.
     */
    private void showUpdateDialog(boolean forced) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("Update available")
                .setMessage(forced
                        ? "A new version of the app is required. Please update to continue."
                        : "A new version of the app is available.")
                .setCancelable(false)
                .setPositiveButton("Update", null);
        if (!forced) {
            builder.setNegativeButton("Later", null);
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new ActionClickListener(13, splashScreen));
        if (!forced) {
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setOnClickListener(new ActionClickListener6(alertDialog, 7, splashScreen));
        }
    }
}
