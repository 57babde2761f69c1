/*
 * Opens the saved-addresses screen, fills in or edits the address form sheet it shows, and checks
 * what the user's addresses endpoint holds afterwards. sheet waits for the sheet fragment and its
 * area list, and fill sets every field of a complete address. addresses reads the user's list back
 * through call. The new-address and edit tests poll the endpoint until the change shows. The
 * missing-field test settles briefly and expects the list to stay empty.
 */
package com.ixvoro.alyousifi.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;
import app.home.AddressFormSheet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.SavedAddresses;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The address sheet of the saved addresses: a new address, an edited one, a missing field. */
public class AddressSheetTest extends HomeSupport {

    private static AddressFormSheet sheet(SavedAddresses screen) {
        AddressFormSheet[] found = new AddressFormSheet[1];
        // The one-element array lets the lambda hand the found fragment out. The sheet counts as
        // ready only once its areaList is set, since fill selects an area by position.
        waitUntil(() -> (found[0] = (AddressFormSheet) screen.getSupportFragmentManager()
                .findFragmentByTag("ModalBottomSheet")) != null && found[0].areaList != null);
        return found[0];
    }

    private static void fill(AddressFormSheet form) {
        form.firstNameField.setText("Hana");
        form.lastNameField.setText("Test");
        form.phoneNumberField.setText("50000009");
        // Position 1 of the area list is saved as the region Al Farwaniyah, as the first test
        // asserts.
        form.areaDropDown.setSelection(1);
        form.blockField.setText("4");
        form.streetField.setText("Gulf Road");
        form.line1Field.setText("12");
        form.floorField.setText("3");
        form.line2Field.setText("7");
    }

    private static JsonArray addresses(User user) {
        return call("GET", "/occ/v2/shop/users/" + user.uid + "/addresses", user.token, null).getAsJsonArray("addresses");
    }

    @Test
    public void newAddressFromTheSheetIsSaved() {
        User user = signIn();
        SavedAddresses screen = start(SavedAddresses.class, new Intent());
        screen.findViewById(R.id.addNewAddressButton).performClick();
        AddressFormSheet form = sheet(screen);

        fill(form);
        form.requireView().findViewById(R.id.confirm).performClick();

        // The save is confirmed by polling until the list holds exactly one address.
        waitUntil(() -> addresses(user).size() == 1);
        JsonObject saved = addresses(user).get(0).getAsJsonObject();
        assertEquals("Gulf Road", saved.get("street").getAsString());
        assertEquals("Al Farwaniyah", saved.getAsJsonObject("region").get("name").getAsString());
    }

    @Test
    public void editedAddressIsUpdated() {
        User user = signIn();
        // The address is created through the API with the region Al Jahra, so the edit sheet has
        // known values to show. The id in the answer is kept so the address can be read back
        // later.
        String id = call("POST", "/occ/v2/shop/users/" + user.uid + "/addresses", user.token,
                "{\"firstName\":\"Hana\",\"lastName\":\"Test\",\"phone\":\"50000009\",\"town\":\"4\","
                        + "\"street\":\"Gulf Road\",\"building\":\"12\",\"floor\":\"3\",\"flat\":\"7\","
                        + "\"region\":{\"isocode\":\"KW-JA\",\"name\":\"Al Jahra\"},\"country\":{\"isocode\":\"KW\"}}")
                .get("id").getAsString();
        SavedAddresses screen = start(SavedAddresses.class, new Intent());
        item(screen.mSavedAddressRecyclerView, 0).findViewById(R.id.edit).performClick();
        AddressFormSheet form = sheet(screen);
        assertEquals("Gulf Road", form.streetField.getText().toString());
        // The sheet is prefilled from row 0: the street text and the selected area match what was
        // posted.
        assertEquals("Al Jahra", ((Spinner) form.areaDropDown).getSelectedItem());

        form.streetField.setText("Arabian Gulf Street");
        form.requireView().findViewById(R.id.confirm).performClick();

        waitUntil(() -> "Arabian Gulf Street".equals(call("GET", "/occ/v2/shop/users/" + user.uid + "/addresses/" + id,
                user.token, null).get("street").getAsString()));
        // Still one address, so confirming the edit updated the posted address instead of adding
        // another.
        assertEquals(1, addresses(user).size());
    }

    @Test
    public void aMissingFloorIsReportedAndNothingIsSent() {
        User user = signIn();
        SavedAddresses screen = start(SavedAddresses.class, new Intent());
        screen.findViewById(R.id.addNewAddressButton).performClick();
        AddressFormSheet form = sheet(screen);
        fill(form);
        // Everything else is filled and only the floor is blanked, so the toast names that field.
        form.floorField.setText("");

        form.requireView().findViewById(R.id.confirm).performClick();
        settle(500);

        assertEquals("Floor is required", ShadowToast.getTextOfLatestToast());
        assertEquals(0, addresses(user).size());
    }
}
