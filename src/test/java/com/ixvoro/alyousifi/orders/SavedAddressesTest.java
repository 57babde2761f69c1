/*
 * Exercises the account's saved-address screen end to end: a new customer signs in, the screen is
 * opened from the account tab, and the add, edit and delete actions are driven through the form
 * dialog and the list rows. After each action the test checks both the row text the screen shows
 * and the addresses the server returns for that customer. openedForm must follow right after the
 * tap that shows the form, since it takes the latest dialog and waits for the area dropdown's
 * adapter before anything is typed.
 */
package com.ixvoro.alyousifi.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvoro.alyousifi.R;
import com.ixvoro.alyousifi.ui.SavedAddresses;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J10: the account's saved addresses: adding, editing and deleting one. */
public class SavedAddressesTest extends OrdersShopTest {
    @Test
    public void aNewAddressIsSavedAndListed() {
        Customer c = newCustomer();
        signIn(c);
        SavedAddresses screen = (SavedAddresses) openFromAccount(R.id.savedAddressLink);

        screen.findViewById(R.id.addNewAddressButton).performClick();
        Dialog form = openedForm();
        // The arguments go firstName, building, block, floor, street, flat, phone, so the row
        // should read Block 3, Street 20 and Building 9, Floor 1, Flat 2.
        fill(form, "Office", "9", "3", "1", "20", "2", "55598765");
        form.findViewById(R.id.confirm).performClick();

        waitForToast(string(R.string.address_added_successfully));
        RecyclerView rows = screen.findViewById(R.id.savedAddresses);
        waitForRows(rows, 1);
        String shown = visibleText(row(rows, 0));
        assertTrue(shown, shown.contains("Office Ali") && shown.contains("Block 3, Street 20")
                && shown.contains("Building 9, Floor 1, Flat 2") && shown.contains("55598765"));
        JsonObject saved = addresses(c).get(0).getAsJsonObject();
        // fill never touches the area dropdown, so the saved region is the one the form sends once
        // its areas have loaded.
        assertEquals("Al Ahmadi", saved.getAsJsonObject("region").get("name").getAsString());
    }

    @Test
    public void editingAnAddressUpdatesIt() {
        Customer c = newCustomer();
        // The address is created over the API before sign-in, so the list already has one row when
        // the screen opens.
        call("POST", "users/current/addresses", c.token, address("Home"));
        signIn(c);
        SavedAddresses screen = (SavedAddresses) openFromAccount(R.id.savedAddressLink);
        RecyclerView rows = screen.findViewById(R.id.savedAddresses);
        waitForRows(rows, 1);

        row(rows, 0).findViewById(R.id.edit).performClick();
        Dialog form = openedForm();
        // The form's fields are filled in after it opens, so the test waits for the first name
        // before reading or typing; building 7 from address() shows up in line1Field.
        waitUntil(() -> text(form, R.id.firstNameField).equals("Home"));
        assertEquals("7", text(form, R.id.line1Field));
        ((EditText) form.findViewById(R.id.StreetField)).setText("44");
        form.findViewById(R.id.confirm).performClick();

        waitForToast(string(R.string.address_updated_successfully));
        // The row changes only after the server answers, so its text is polled rather than read
        // once.
        waitUntil(() -> visibleText(row(rows, 0)).contains("Street 44"));
        assertEquals("44", addresses(c).get(0).getAsJsonObject().get("street").getAsString());
    }

    @Test
    public void deletingAnAddressAsksFirstThenRemovesIt() {
        Customer c = newCustomer();
        call("POST", "users/current/addresses", c.token, address("Home"));
        signIn(c);
        SavedAddresses screen = (SavedAddresses) openFromAccount(R.id.savedAddressLink);
        RecyclerView rows = screen.findViewById(R.id.savedAddresses);
        waitForRows(rows, 1);

        row(rows, 0).findViewById(R.id.delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The server still holds one address while the confirmation is showing, so the delete tap
        // alone removes nothing.
        assertEquals(1, addresses(c).size());
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();

        waitUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, addresses(c).size());
    }

    @Test
    public void theFormReportsTheFirstMissingField() {
        Customer c = newCustomer();
        signIn(c);
        SavedAddresses screen = (SavedAddresses) openFromAccount(R.id.savedAddressLink);
        screen.findViewById(R.id.addNewAddressButton).performClick();
        Dialog form = openedForm();

        form.findViewById(R.id.confirm).performClick();
        // With every field empty, only the first missing field, the first name, is reported.
        assertEquals(string(R.string.firstNameRequired), ShadowToast.getTextOfLatestToast());
        fill(form, "Office", "9", "3", "1", "20", "2", "");
        form.findViewById(R.id.confirm).performClick();
        assertEquals("Phone number is required", ShadowToast.getTextOfLatestToast());
        // Gives any request a chance to go out before checking that nothing was saved.
        settle(300);
        assertEquals(0, addresses(c).size());
    }

    /** The address form sheet, once its areas have loaded. */
    private static Dialog openedForm() {
        // Lets the tapped dialog be shown, so that getLatestDialog returns the form and not an
        // earlier dialog.
        settle(300);
        Dialog form = ShadowDialog.getLatestDialog();
        waitUntil(() -> ((android.widget.Spinner) form.findViewById(R.id.areaDropDown)).getAdapter() != null);
        return form;
    }

    private static void fill(Dialog form, String firstName, String building, String block, String floor,
            String street, String flat, String phone) {
        ((EditText) form.findViewById(R.id.firstNameField)).setText(firstName);
        ((EditText) form.findViewById(R.id.lastNameField)).setText("Ali");
        ((EditText) form.findViewById(R.id.line1Field)).setText(building);
        ((EditText) form.findViewById(R.id.mBlockField)).setText(block);
        ((EditText) form.findViewById(R.id.floorNumber_et)).setText(floor);
        ((EditText) form.findViewById(R.id.StreetField)).setText(street);
        ((EditText) form.findViewById(R.id.line2Field)).setText(flat);
        ((EditText) form.findViewById(R.id.phoneNumberField)).setText(phone);
    }

    private static String text(Dialog form, int id) {
        return ((EditText) form.findViewById(id)).getText().toString();
    }

    private static JsonArray addresses(Customer c) {
        return call("GET", "users/current/addresses", c.token, null).getAsJsonArray("addresses");
    }
}
