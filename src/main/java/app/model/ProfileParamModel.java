/*
 * An immutable value of first name, last name and phone strings with JSON field names, compared
 * and hashed on all three fields. It is not Parcelable, so it has no parcel layout to keep in
 * step.
 */
package app.model;

import json.JsonField;
import util.Checks;

public final class ProfileParamModel {
    @JsonField("firstName")
    public final String firstName;
    @JsonField("lastName")
    public final String lastName;
    @JsonField("phone")
    public final String phone;

    /**
     * Parameter order is firstName, lastName, phone.
     */
    public ProfileParamModel(String str, String str2, String str3) {
        this.firstName = str;
        this.lastName = str2;
        this.phone = str3;
    }

    public ProfileParamModel() {
        this("", "", "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileParamModel)) {
            return false;
        }
        ProfileParamModel profileParamModel = (ProfileParamModel) other;
        if (!Checks.areEqual(this.firstName, profileParamModel.firstName)) {
            return false;
        }
        if (!Checks.areEqual(this.lastName, profileParamModel.lastName)) {
            return false;
        }
        if (Checks.areEqual(this.phone, profileParamModel.phone)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.firstName;
        int i = 0;
        // Null fields add 0. The default instance has three empty strings and hashes to 0;
        // otherwise the result is (firstName × 31 + lastName) × 31 + phone hashes.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.lastName;
        hashCode = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.phone;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfileParamModel(firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(")");
        return sb.toString();
    }
}
