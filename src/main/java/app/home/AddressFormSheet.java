/*
 * Bottom-sheet form for entering a new address or editing an existing one. onCreateView binds the
 * fields, makes the country field read-only and starts an asynchronous regions request. The
 * AreaLoadCallback for that request stores areaList and fills the area spinner through
 * populateAreaDropDown; when an address was passed in, it also prefills the fields through
 * fillAddressFields. The activity, address and onSaved passed to the constructor are shared with
 * the add and update callbacks, which use activity for toasts and invoke onSaved after a
 * successful save.
 */
package app.home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixvoro.alyousifi.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Objects;

import app.account.ActionClickListener;
import app.account.ClickHandler;
import app.address.AddressDto;
import app.address.RegionArrayModel;
import app.address.RegionModel;
import api.ApiClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import retrofit2.Call;

public final class AddressFormSheet extends BottomSheetDialogFragment {
   public static final int MODE_DEFAULT = 0;
   /**
    * Null until the regions response arrives; its order defines the spinner positions.
    */
   public ArrayList<RegionModel> areaList;
   public final Activity activity;
   /**
    * When non-null, its values prefill the form once regions have loaded.
    */
   public final AddressDto address;
   public Spinner areaDropDown;
   public EditText avenueField;
   public EditText blockField;
   public EditText emailField;
   public EditText firstNameField;
   public EditText floorField;
   public EditText line1Field;
   public EditText line2Field;
   public EditText countryField;
   public EditText streetField;
   public EditText lastNameField;
   /**
    * Empty until onCreateView reads the saved language; it is sent as the lang query parameter.
    */
   public String language;
   /**
    * May be null; the callbacks check for null before invoking it.
    */
   public final Function0<Unit> onSaved;
   public EditText phoneNumberField;

   public AddressFormSheet(Activity activity, AddressDto address, Function0<Unit> onSaved) {
      this.activity = activity;
      this.address = address;
      this.onSaved = onSaved;
      this.language = "";
   }

   /**
    * Requires onCreateView to have bound the fields, areaList to be set and populateAreaDropDown
    * to have set the adapter, so that the selection index refers to an existing spinner item.
    */
   public static final void fillAddressFields(AddressFormSheet form) {
      AddressDto address = form.address;
      if (address != null) {
         form.firstNameField.setText(address.firstName);
         form.lastNameField.setText(form.address.lastName);
         form.phoneNumberField.setText(form.address.phoneNumber);
         // index counts only areas that did not match, so at the first match it equals that area's
         // position. For areas A, B, C and a saved region B, A advances index to 1, and B selects
         // position 1 and continues without advancing.
         int index = 0;

         // select the saved area in the drop-down
         for (RegionModel area : form.areaList) {
            RegionModel selected = form.address.region;
            if (Objects.equals(selected != null ? selected.name : null, area.name)) {
               form.areaDropDown.setSelection(index);
               continue;
            }

            ++index;
         }

         form.blockField.setText(form.address.block);
         form.streetField.setText(form.address.street);
         form.avenueField.setText(form.address.avenue);
         form.line1Field.setText(form.address.building);
         form.floorField.setText(form.address.floor);
         form.line2Field.setText(form.address.flat);
         form.emailField.setText(form.address.email);
      }
   }

   public static final void populateAreaDropDown(AddressFormSheet form) {
      ArrayList<String> names = new ArrayList<>();
      // String.valueOf turns a null area name into "null", which keeps one entry per area so that
      // spinner position i matches areaList index i.
      for (RegionModel area : form.areaList) {
         names.add(String.valueOf(area.name));
      }

      ArrayAdapter<String> adapter = new ArrayAdapter<>(form.activity, android.R.layout.simple_spinner_dropdown_item, names);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      form.areaDropDown.setAdapter(adapter);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment returns the view and the dialog attaches it.
      View view = inflater.inflate(R.layout.layout_address_fields, container, false);
      // Mode 0 is Context.MODE_PRIVATE, and a missing Language key yields an empty string.
      SharedPreferences sharedPreferences = this.activity.getSharedPreferences("App_PREF", 0);
      this.language = String.valueOf(sharedPreferences.getString("Language", ""));
      ImageView closeBtn = (ImageView) view.findViewById(R.id.closeBtn);
      Button confirm = (Button) view.findViewById(R.id.confirm);
      TextView title = (TextView) view.findViewById(R.id.title);
      this.firstNameField = (EditText) view.findViewById(R.id.firstNameField);
      this.lastNameField = (EditText) view.findViewById(R.id.lastNameField);
      this.avenueField = (EditText) view.findViewById(R.id.avenueField);
      this.line1Field = (EditText) view.findViewById(R.id.line1Field);
      this.line2Field = (EditText) view.findViewById(R.id.line2Field);
      EditText houseNumberField = (EditText) view.findViewById(R.id.houseNumberField);
      EditText cityField = (EditText) view.findViewById(R.id.cityField);
      this.emailField = (EditText) view.findViewById(R.id.email_et);
      this.phoneNumberField = (EditText) view.findViewById(R.id.phoneNumberField);
      this.areaDropDown = (Spinner) view.findViewById(R.id.areaDropDown);
      this.floorField = (EditText) view.findViewById(R.id.floorNumber_et);
      this.blockField = (EditText) view.findViewById(R.id.mBlockField);
      this.streetField = (EditText) view.findViewById(R.id.StreetField);
      this.countryField = (EditText) view.findViewById(R.id.country);
      String url = "https://api.shop.example/occ/v2/shop/countries/KW/regions?fields=regions(name,isocode,isocodeShort)&lang=" + this.language;
      Call<RegionArrayModel> call = ApiClient.getApi().getRegions(url);
      // If getRegions returns null, no callback runs, so the spinner stays empty and an existing
      // address is never prefilled.
      if (call != null) {
         // The response is handled after this method returns, by which time every field used by
         // fillAddressFields has been bound.
         call.enqueue(new AreaLoadCallback(this));
      }

      // the country field is read-only
      this.countryField.setFocusable(false);
      this.countryField.setEnabled(false);
      this.countryField.setCursorVisible(false);
      this.countryField.setKeyListener(null);
      closeBtn.setOnClickListener(new ActionClickListener(3, this));
      confirm.setOnClickListener(new ClickHandler(3, this));
      return view;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // setStyle must run before the dialog is created, so it belongs in onCreate rather than
      // onCreateView.
      setStyle(STYLE_NORMAL, R.style.ThemeOverlay_App_BottomSheetDialog);
   }
}
