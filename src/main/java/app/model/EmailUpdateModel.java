/*
 * Holds a message string and an optional integer status in mutable fields, and can cross a Parcel.
 * The status is written with a presence flag so that null survives the round trip. writeToParcel
 * and the CREATOR's createFromParcel must agree on the layout: string, then flag, then the value
 * if present.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import util.Checks;

public final class EmailUpdateModel implements Parcelable {
    public static final Creator<EmailUpdateModel> CREATOR = new EmailUpdateModelCreator();
    @JsonField("message")
    public String message;
    /**
     * The status may be null, but the no-argument constructor starts it at 0, not null.
     */
    @JsonField("status")
    public Integer status;

    public static final class EmailUpdateModelCreator implements Creator<EmailUpdateModel> {
        @Override
        public final EmailUpdateModel createFromParcel(Parcel parcel) {
            Checks.checkNotNull("parcel", parcel);
            // Reads the message, then a flag int. A flag of 0 means null and nothing more is read;
            // any other flag is followed by the value. The flag readInt in the ternary condition
            // runs before the value readInt, which matches the write order.
            return new EmailUpdateModel(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final EmailUpdateModel[] newArray(int i) {
            return new EmailUpdateModel[i];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public EmailUpdateModel(String str, Integer num) {
        this.message = str;
        this.status = num;
    }

    public EmailUpdateModel() {
        // A default instance therefore parcels as an empty message, flag 1 and value 0.
        this("", Integer.valueOf(0));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailUpdateModel)) {
            return false;
        }
        EmailUpdateModel emailUpdateModel = (EmailUpdateModel) other;
        if (!Checks.areEqual(this.message, emailUpdateModel.message)) {
            return false;
        }
        if (Checks.areEqual(this.status, emailUpdateModel.status)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        int i = 0;
        // The result is the message hash times 31 plus the status value, since Integer hashes to
        // its own int, and a null field counts as 0. For example, a null message with status 7
        // gives 7.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.status;
        if (num != null) {
            i = num.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmailUpdateModel(message=");
        sb.append(this.message);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Integer num = this.status;
        Checks.checkNotNull("out", parcel);
        parcel.writeString(this.message);
        // A null status is written as a single 0 flag; otherwise flag 1 followed by the value.
        int i2 = 0;
        if (num == null) {
            i2 = 0;
        } else {
            parcel.writeInt(1);
            i2 = num.intValue();
        }
        parcel.writeInt(i2);
    }
}
