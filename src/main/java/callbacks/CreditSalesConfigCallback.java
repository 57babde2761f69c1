/*
 * Receives the credit-sales options response and fills in the CreditSales form. onFailure shows an
 * error toast. onResponse checks the status code, stores the four option lists on the screen, and
 * builds one spinner adapter per list through show.
 */
package callbacks;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.ixvoro.alyousifi.ui.CreditSales;

import java.util.ArrayList;

import app.payment.model.CreditsalesConfigModel;
import app.utils.AuthConstants.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommonUtilsKt;

/**
 * Result of the credit-sales options request. A 200 keeps the four option lists on the form and
 * shows each in its spinner; a 401 ends the session.
 */
public final class CreditSalesConfigCallback implements pf.Callback<CreditsalesConfigModel> {
    public final CreditSales creditSales;

    public CreditSalesConfigCallback(CreditSales creditSales) {
        this.creditSales = creditSales;
    }

    @Override
    public final void onFailure(pf.Call<CreditsalesConfigModel> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        CommonUtilsKt.showErrorToast(t, this.creditSales, 0);
    }

    @Override
    public final void onResponse(pf.Call<CreditsalesConfigModel> call, pf.Response<CreditsalesConfigModel> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // 401 is checked first and returns, so an expired session logs out without touching
            // the form.
            if (response.code() == 401) {
                SessionManager.instance.logout(this.creditSales);
                return;
            }
            // Any code other than 200 or 401 is ignored, and the spinners stay as they were.
            if (response.code() == 200) {
                CreditsalesConfigModel config = response.body();
                // A 200 without a body fails this check before anything is assigned. The catch
                // below swallows the exception, so the form stays unchanged.
                Intrinsics.checkNotNull(config);
                CreditSales sales = this.creditSales;
                // The lists are stored before the spinners are filled, so the screen holds the
                // same list objects that each adapter shows.
                sales.nationalityList = config.nationality;
                sales.incomeTypeList = config.incomeType;
                sales.preferredAreaList = config.preferredArea;
                sales.tenureList = config.tenure;
                show(sales.nationalitySpinner, config.nationality);
                show(sales.incomeTypeSpinner, config.incomeType);
                show(sales.preferredAreaSpinner, config.preferredArea);
                show(sales.tenureSpinner, config.tenure);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Binds the options to the spinner using the platform's simple item and dropdown layouts, with
     * creditSales as the adapter's Context.
     */
    private void show(Spinner spinner, ArrayList<String> options) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this.creditSales, android.R.layout.simple_spinner_item, options);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }
}
