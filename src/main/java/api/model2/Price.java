/*
 * Holds a price as five strings, filled through the constructors, from fields tagged with JSON key
 * names, or from a Parcel. writeToParcel and PriceCreator.createFromParcel must keep the same
 * order: currencyCode, currencyIso, formattedValue, priceType, value. equals and hashCode both
 * cover all five fields, so prices that compare equal also hash alike.
 */
package api.model2;

import android.os.Parcel;
import android.os.Parcelable;
import json.JsonField;
import util.Checks;

public final class Price implements Parcelable {

    /**
     * The keys "currencyISO" and "currencyIso" differ only in letter case, and each fills its own
     * field.
     */
    @JsonField("currencyISO")
    public String currencyCode;
    @JsonField("currencyIso")
    public String currencyIso;
    @JsonField("formattedValue")
    public String formattedValue;
    @JsonField("priceType")
    public String priceType;
    @JsonField("value")
    public String value;

    /**
     * Goes through the int constructor, so formattedValue starts as an empty string while the
     * other four fields start null.
     */
    public Price() {
        this(0);
    }

    /**
     * The int argument is ignored.
     */
    public Price(int unused) {
        this(null, null, "", null, null);
    }

    public Price(String currencyCode, String currencyIso, String formattedValue, String priceType, String value) {
        this.currencyCode = currencyCode;
        this.currencyIso = currencyIso;
        this.formattedValue = formattedValue;
        this.priceType = priceType;
        this.value = value;
    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR field to rebuild instances from
     * a Parcel.
     */
    public static final Parcelable.Creator<Price> CREATOR = new PriceCreator();

    public final String getFormattedValue() {
        return formattedValue;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public String toString() {
        // The currencyCode field is labelled "currencyISO" here, after its JSON key.
        return "Price(currencyISO=" + this.currencyCode + ", currencyIso=" + this.currencyIso + ", formattedValue=" + this.formattedValue + ", priceType=" + this.priceType + ", value=" + this.value + ')';
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Price)) {
            return false;
        }

        Price price = (Price) object;
        String ownCurrencyCode = this.currencyCode;
        String otherCurrencyCode = price.currencyCode;
        if (!Checks.areEqual(ownCurrencyCode, otherCurrencyCode)) {
            return false;
        }
        String ownCurrencyIso = this.currencyIso;
        String otherCurrencyIso = price.currencyIso;
        if (!Checks.areEqual(ownCurrencyIso, otherCurrencyIso)) {
            return false;
        }
        String ownFormattedValue = this.formattedValue;
        String otherFormattedValue = price.formattedValue;
        if (!Checks.areEqual(ownFormattedValue, otherFormattedValue)) {
            return false;
        }
        String ownPriceType = this.priceType;
        String otherPriceType = price.priceType;
        if (!Checks.areEqual(ownPriceType, otherPriceType)) {
            return false;
        }
        String ownValue = this.value;
        String otherValue = price.value;
        if (!Checks.areEqual(ownValue, otherValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String currencyCode = this.currencyCode;
        // Each field's hash is added and the running sum multiplied by 31, with null counting as
        // 0. For example, if every field is null except value "A", the result is 65. Overflow
        // wraps silently.
        int result = (currencyCode == null ? 0 : currencyCode.hashCode()) * 31;
        String currencyIso = this.currencyIso;
        int result2 = (result + (currencyIso == null ? 0 : currencyIso.hashCode())) * 31;
        String formattedValue = this.formattedValue;
        int result3 = (result2 + (formattedValue == null ? 0 : formattedValue.hashCode())) * 31;
        String priceType = this.priceType;
        int result4 = (result3 + (priceType == null ? 0 : priceType.hashCode())) * 31;
        String value = this.value;
        int i = 0;
        if (value != null) {
            i = value.hashCode();
        }
        return result4 + i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkParameter("out", parcel);
        // Parcel strings are read back by position, so this order must match the reads in
        // createFromParcel.
        parcel.writeString(currencyCode);
        parcel.writeString(currencyIso);
        parcel.writeString(formattedValue);
        parcel.writeString(priceType);
        parcel.writeString(value);
    }

    public static final class PriceCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Checks.checkParameter("parcel", parcel);
            // Java evaluates arguments left to right, so the five reads fill the constructor
            // parameters in the order they were written.
            return new Price(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            // The array's slots all start as null.
            return new Price[size];
        }
    }
}
