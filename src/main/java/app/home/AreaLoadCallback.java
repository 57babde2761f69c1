/*
 * Receives the regions list for the address form. On a 200 reply it stores the regions, fills the
 * area spinner and prefills the fields when editing, while a network failure shows a short toast.
 */
package app.home;

import android.widget.Toast;

import java.util.Objects;

import app.address.RegionArrayModel;
import pf.Call;
import pf.Callback;
import pf.Response;

public final class AreaLoadCallback implements Callback<RegionArrayModel> {
    public final AddressFormSheet form;

    public AreaLoadCallback(AddressFormSheet form) {
        this.form = form;
    }

    @Override
    public final void onFailure(Call<RegionArrayModel> call, Throwable t) {
        Toast.makeText(this.form.activity, String.valueOf(t.getMessage()), 0).show();
    }

    @Override
    public final void onResponse(Call<RegionArrayModel> call, Response<RegionArrayModel> response) {
        try {
            if (response.code() == 200) {
                RegionArrayModel body = response.body();
                // A null body or regions list throws here, and the catch leaves the spinner empty.
                // populateAreaDropDown runs before fillAddressFields so that the selection index
                // has an adapter to refer to.
                this.form.areaList = Objects.requireNonNull(body.regions);
                AddressFormSheet.populateAreaDropDown(this.form);
                if (this.form.address != null) {
                    AddressFormSheet.fillAddressFields(this.form);
                }
            }
        }
        catch (Exception e) {
        }
    }
}
