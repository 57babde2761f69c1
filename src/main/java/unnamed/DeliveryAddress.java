/*
 * Gson fills these public fields from an order's address JSON, each under the key named in its
 * @SerializedName. Keys missing from the JSON leave their fields null, and region and country are
 * parsed as nested RegionModel and CountryModel objects.
 */
package unnamed;

import app.address.CountryModel;
import app.address.RegionModel;
import com.google.gson.annotations.SerializedName;

/**
 * The delivery address of an order.
 */
public final class DeliveryAddress {

    @SerializedName("title")
    public String title;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    /**
     * Nothing here builds formattedAddress from the other parts; it holds whatever the JSON sent.
     */
    @SerializedName("formattedAddress")
    public String formattedAddress;
    @SerializedName("line1")
    public String line1;
    @SerializedName("line2")
    public String line2;
    @SerializedName("area")
    public String area;
    @SerializedName("street")
    public String street;
    @SerializedName("building")
    public String building;
    @SerializedName("flat")
    public String flat;
    @SerializedName("city")
    public String city;
    @SerializedName("district")
    public String district;
    @SerializedName("postalCode")
    public String postalCode;
    @SerializedName("region")
    public RegionModel region;
    @SerializedName("country")
    public CountryModel country;
}
