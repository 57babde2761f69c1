/*
 * Describes one payment-mode option: code, name, type, description, priority, selected and
 * disabled flags, and an optional balance. It is mapped from JSON via @JsonField and passed as a
 * Parcelable, and all of its fields are mutable and nullable. The parcel layout is code, selected,
 * disabled, the four strings description, priority, type and name, then balance. Each nullable
 * Boolean and the nullable Float carry an int presence marker ahead of the value, and equals and
 * hashCode compare all eight fields in that same order.
 */
package app.checkout.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.Checks;

import json.JsonField;

import unnamed.CommonUtilsKt;

public final class PaymentItemModel implements Parcelable {
    public static final Parcelable.Creator<PaymentItemModel> CREATOR = new Creator();
    @JsonField("balance")
    public Float balance;
    @JsonField("code")
    public String code;
    @JsonField("description")
    public String description;
    @JsonField("isDisabled")
    public Boolean disabled;
    @JsonField("name")
    public String name;
    @JsonField("priority")
    public String priority;
    @JsonField("isSelected")
    public Boolean selected;
    @JsonField("type")
    public String type;

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter("parcel", parcel);
            String readString = parcel.readString();
            Boolean bool = null;
            // selected is read into a local before disabled because both must come off the parcel
            // in write order before the constructor call. A 0 marker gives null and nothing
            // further is read.
            Boolean valueOf = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            // disabled uses the same marker scheme written out as an if: a non-zero marker is
            // followed by an int, and any non-zero value there means true.
            if (parcel.readInt() != 0) {
                bool = Boolean.valueOf(parcel.readInt() != 0);
            }
            // Arguments run left to right, so the four strings are read as description, priority,
            // type and name, and the balance marker comes last. A 0 marker yields null without
            // reading a float.
            return new PaymentItemModel(readString, valueOf, bool, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Float.valueOf(parcel.readFloat()));
        }

        @Override
        public final Object[] newArray(int i) {
            return new PaymentItemModel[i];
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The flags are printed under the JSON-style names isSelected and isDisabled, and a null
        // field appears as the text null.
        sb.append("PaymentItemModel(code=");
        sb.append(this.code);
        sb.append(", isSelected=");
        sb.append(this.selected);
        sb.append(", isDisabled=");
        sb.append(this.disabled);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", balance=");
        sb.append(this.balance);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentItemModel)) {
            return false;
        }
        PaymentItemModel paymentItemModel = (PaymentItemModel) obj;
        if (!Checks.areEqual(this.code, paymentItemModel.code)) {
            return false;
        }
        if (!Checks.areEqual(this.selected, paymentItemModel.selected)) {
            return false;
        }
        if (!Checks.areEqual(this.disabled, paymentItemModel.disabled)) {
            return false;
        }
        if (!Checks.areEqual(this.description, paymentItemModel.description)) {
            return false;
        }
        if (!Checks.areEqual(this.priority, paymentItemModel.priority)) {
            return false;
        }
        if (!Checks.areEqual(this.type, paymentItemModel.type)) {
            return false;
        }
        if (!Checks.areEqual(this.name, paymentItemModel.name)) {
            return false;
        }
        return Checks.areEqual(this.balance, paymentItemModel.balance);
    }

    @Override
    public final int hashCode() {
        String str = this.code;
        int i = 0;
        // Nulls contribute 0 to the 31-multiplier fold. For example, code null and selected FALSE
        // give (0 + 1237)*31 = 38347 before disabled is added.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.selected;
        int hashCode2 = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.disabled;
        int hashCode3 = (hashCode2 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str2 = this.description;
        int hashCode4 = (hashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.priority;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.type;
        int hashCode6 = (hashCode5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.name;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Float f = this.balance;
        // balance is the last field, so it is added without a further multiply.
        if (f != null) {
            i = f.hashCode();
        }
        return hashCode7 + i;
    }

    public PaymentItemModel() {
        this(0);
    }

    /**
     * The int argument is unused. The defaults are selected and disabled set to FALSE, with every
     * other field null, including balance.
     */
    public PaymentItemModel(int i) {
        this(null, Boolean.FALSE, Boolean.FALSE, null, null, null, null, null);
    }

    /**
     * The parameter order follows the parcel order, not the declaration order.
     */
    public PaymentItemModel(String str, Boolean bool, Boolean bool2, String str2, String str3, String str4, String str5, Float f) {
        this.code = str;
        this.selected = bool;
        this.disabled = bool2;
        this.description = str2;
        this.priority = str3;
        this.type = str4;
        this.name = str5;
        this.balance = f;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Checks.checkNotNullParameter("out", parcel);
        parcel.writeString(this.code);
        Boolean bool = this.selected;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, bool);
        }
        Boolean bool2 = this.disabled;
        if (bool2 == null) {
            parcel.writeInt(0);
        } else {
            CommonUtilsKt.writeNullableBoolean(parcel, 1, bool2);
        }
        parcel.writeString(this.description);
        parcel.writeString(this.priority);
        parcel.writeString(this.type);
        parcel.writeString(this.name);
        Float f = this.balance;
        // A missing balance writes only the 0 marker and returns early. A present balance writes 1
        // and then the float, and the reader checks for that marker before reading the float.
        if (f == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeFloat(f.floatValue());
    }
}
