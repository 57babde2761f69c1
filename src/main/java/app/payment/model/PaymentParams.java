/*
 * Holds the named string values of a payment request and one three-state Boolean, each keyed to a
 * snake_case JSON name, and moves them through an Android Parcel. Every field may be null, and all
 * but customerIpAddress can be reassigned after construction. writeToParcel and
 * PaymentParamsCreator.createFromParcel share a fixed positional layout that mirrors the
 * 19-argument constructor, so the field order must stay the same in all three places. equals and
 * hashCode cover every field, and toString labels each value with its JSON key.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import util.Checks;

public final class PaymentParams implements Parcelable {
    /**
     * This field has three states, null, true or false. The parcel stores null as one int and a
     * value as two ints, so it is the only field with a variable-width encoding.
     */
    @JsonField("unsigned_field_names")
    public Boolean unsignedFieldNames;
    @JsonField("amount")
    public String amount;
    @JsonField("signature")
    public String signature;
    @JsonField("transaction_uuid")
    public String transactionUuid;
    @JsonField("signed_field_names")
    public String signedFieldNames;
    @JsonField("locale")
    public String locale;
    @JsonField("transaction_type")
    public String transactionType;
    @JsonField("bill_to_email")
    public String billToEmail;
    @JsonField("reference_number")
    public String referenceNumber;
    @JsonField("bill_to_address_country")
    public String billToAddressCountry;
    @JsonField("bill_to_surname")
    public String billToSurname;
    @JsonField("bill_to_address_line1")
    public String billToAddressLine1;
    @JsonField("profile_id")
    public String profileId;
    @JsonField("access_key")
    public String accessKey;
    @JsonField("bill_to_address_city")
    public String billToAddressCity;
    @JsonField("currency")
    public String currency;
    /**
     * Unlike the other fields this one is final, so only the 19-argument constructor can set it.
     * The two shorter constructors leave it null.
     */
    @JsonField("customer_ip_address")
    public final String customerIpAddress;
    @JsonField("bill_to_forename")
    public String billToForename;
    @JsonField("signed_date_time")
    public String signedDateTime;

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<PaymentParams> CREATOR = new PaymentParams.PaymentParamsCreator();

    /**
     * Delegates to the int constructor, so every field starts as null, including the final
     * customerIpAddress.
     */
    public PaymentParams() {
        this(0);
    }

    // The argument is ignored; every field starts out as null.
    public PaymentParams(int mask) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public String toString() {
        // Labels each value with its JSON key rather than its Java field name, and prefixes the
        // output with "Params(" rather than the class name.
        return "Params(unsigned_field_names=" + this.unsignedFieldNames + ", amount=" + this.amount + ", signature="
                + this.signature + ", transaction_uuid=" + this.transactionUuid + ", signed_field_names=" + this.signedFieldNames
                + ", locale=" + this.locale + ", transaction_type=" + this.transactionType + ", bill_to_email=" + this.billToEmail
                + ", reference_number=" + this.referenceNumber + ", bill_to_address_country=" + this.billToAddressCountry
                + ", bill_to_surname=" + this.billToSurname + ", bill_to_address_line1=" + this.billToAddressLine1
                + ", profile_id=" + this.profileId + ", access_key=" + this.accessKey + ", bill_to_address_city="
                + this.billToAddressCity + ", currency=" + this.currency + ", customer_ip_address=" + this.customerIpAddress
                + ", bill_to_forename=" + this.billToForename + ", signed_date_time=" + this.signedDateTime + ")";
    }

    /**
     * The parameters come in the same order as the parcel layout. That is why the creator can pass
     * its reads straight through as arguments, and why reordering parameters means reordering the
     * writes and the reads as well.
     */
    public PaymentParams(Boolean unsignedFieldNames, String amount, String signature, String transactionUuid,
                  String signedFieldNames, String locale, String transactionType, String billToEmail,
                  String referenceNumber, String billToAddressCountry, String billToSurname, String billToAddressLine1,
                  String profileId, String accessKey, String billToAddressCity, String currency,
                  String customerIpAddress, String billToForename, String signedDateTime) {
        this.unsignedFieldNames = unsignedFieldNames;
        this.amount = amount;
        this.signature = signature;
        this.transactionUuid = transactionUuid;
        this.signedFieldNames = signedFieldNames;
        this.locale = locale;
        this.transactionType = transactionType;
        this.billToEmail = billToEmail;
        this.referenceNumber = referenceNumber;
        this.billToAddressCountry = billToAddressCountry;
        this.billToSurname = billToSurname;
        this.billToAddressLine1 = billToAddressLine1;
        this.profileId = profileId;
        this.accessKey = accessKey;
        this.billToAddressCity = billToAddressCity;
        this.currency = currency;
        this.customerIpAddress = customerIpAddress;
        this.billToForename = billToForename;
        this.signedDateTime = signedDateTime;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    public static final class PaymentParamsCreator implements Parcelable.Creator {
        @Override
        public PaymentParams createFromParcel(Parcel in) {
            Checks.checkParameter("parcel", in);
            // Java evaluates arguments left to right, so the reads happen in parameter order: a
            // presence int, a value int only when the presence int is nonzero, then eighteen
            // strings. For example, a null flag consumes one int 0, and the next read is amount. A
            // true flag consumes 1 and then 1.
            return new PaymentParams((in.readInt() == 0) ? null : in.readInt() != 0, in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public PaymentParams[] newArray(int size) {
            return new PaymentParams[size];
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentParams)) {
            return false;
        } else {
            PaymentParams params = (PaymentParams) other;
            // Compares all nineteen fields in declaration order and returns false at the first
            // mismatch, so an instance equals another only when every field matches.
            if (!Checks.areEqual(this.unsignedFieldNames, params.unsignedFieldNames)) {
                return false;
            } else if (!Checks.areEqual(this.amount, params.amount)) {
                return false;
            } else if (!Checks.areEqual(this.signature, params.signature)) {
                return false;
            } else if (!Checks.areEqual(this.transactionUuid, params.transactionUuid)) {
                return false;
            } else if (!Checks.areEqual(this.signedFieldNames, params.signedFieldNames)) {
                return false;
            } else if (!Checks.areEqual(this.locale, params.locale)) {
                return false;
            } else if (!Checks.areEqual(this.transactionType, params.transactionType)) {
                return false;
            } else if (!Checks.areEqual(this.billToEmail, params.billToEmail)) {
                return false;
            } else if (!Checks.areEqual(this.referenceNumber, params.referenceNumber)) {
                return false;
            } else if (!Checks.areEqual(this.billToAddressCountry, params.billToAddressCountry)) {
                return false;
            } else if (!Checks.areEqual(this.billToSurname, params.billToSurname)) {
                return false;
            } else if (!Checks.areEqual(this.billToAddressLine1, params.billToAddressLine1)) {
                return false;
            } else if (!Checks.areEqual(this.profileId, params.profileId)) {
                return false;
            } else if (!Checks.areEqual(this.accessKey, params.accessKey)) {
                return false;
            } else if (!Checks.areEqual(this.billToAddressCity, params.billToAddressCity)) {
                return false;
            } else if (!Checks.areEqual(this.currency, params.currency)) {
                return false;
            } else if (!Checks.areEqual(this.customerIpAddress, params.customerIpAddress)) {
                return false;
            } else if (!Checks.areEqual(this.billToForename, params.billToForename)) {
                return false;
            } else if (!Checks.areEqual(this.signedDateTime, params.signedDateTime)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = result * 31 + fieldHash, counting null
        // as 0, with int overflow wrapping. For example, if only amount were set, with hash h, the
        // result would be h * 31^17, one factor for each of the seventeen fields after it.
        int result = this.unsignedFieldNames == null ? 0 : this.unsignedFieldNames.hashCode();
        result = result * 31 + (this.amount == null ? 0 : this.amount.hashCode());
        result = result * 31 + (this.signature == null ? 0 : this.signature.hashCode());
        result = result * 31 + (this.transactionUuid == null ? 0 : this.transactionUuid.hashCode());
        result = result * 31 + (this.signedFieldNames == null ? 0 : this.signedFieldNames.hashCode());
        result = result * 31 + (this.locale == null ? 0 : this.locale.hashCode());
        result = result * 31 + (this.transactionType == null ? 0 : this.transactionType.hashCode());
        result = result * 31 + (this.billToEmail == null ? 0 : this.billToEmail.hashCode());
        result = result * 31 + (this.referenceNumber == null ? 0 : this.referenceNumber.hashCode());
        result = result * 31 + (this.billToAddressCountry == null ? 0 : this.billToAddressCountry.hashCode());
        result = result * 31 + (this.billToSurname == null ? 0 : this.billToSurname.hashCode());
        result = result * 31 + (this.billToAddressLine1 == null ? 0 : this.billToAddressLine1.hashCode());
        result = result * 31 + (this.profileId == null ? 0 : this.profileId.hashCode());
        result = result * 31 + (this.accessKey == null ? 0 : this.accessKey.hashCode());
        result = result * 31 + (this.billToAddressCity == null ? 0 : this.billToAddressCity.hashCode());
        result = result * 31 + (this.currency == null ? 0 : this.currency.hashCode());
        result = result * 31 + (this.customerIpAddress == null ? 0 : this.customerIpAddress.hashCode());
        result = result * 31 + (this.billToForename == null ? 0 : this.billToForename.hashCode());
        result = result * 31 + (this.signedDateTime == null ? 0 : this.signedDateTime.hashCode());
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter("out", out);
        // Null writes only 0. A value writes 1 and then 1 for true or 0 for false. This matches
        // the conditional double read in the creator.
        Boolean nullableUnsignedFieldNames = this.unsignedFieldNames;
        if (nullableUnsignedFieldNames == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(nullableUnsignedFieldNames ? 1 : 0);
        }

        // The eighteen strings follow in constructor order. Moving any of these writes requires
        // the same move in the creator's argument list.
        out.writeString(this.amount);
        out.writeString(this.signature);
        out.writeString(this.transactionUuid);
        out.writeString(this.signedFieldNames);
        out.writeString(this.locale);
        out.writeString(this.transactionType);
        out.writeString(this.billToEmail);
        out.writeString(this.referenceNumber);
        out.writeString(this.billToAddressCountry);
        out.writeString(this.billToSurname);
        out.writeString(this.billToAddressLine1);
        out.writeString(this.profileId);
        out.writeString(this.accessKey);
        out.writeString(this.billToAddressCity);
        out.writeString(this.currency);
        out.writeString(this.customerIpAddress);
        out.writeString(this.billToForename);
        out.writeString(this.signedDateTime);
    }
}
