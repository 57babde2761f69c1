/*
 * Holds the free-text fields of a contact form, each tagged with a JSON key, and lets Android pass
 * an instance between components as a Parcelable. CREATOR rebuilds an instance by reading five
 * strings in the exact order writeToParcel writes them and feeding them straight into the
 * five-argument constructor. The write order, the read order and that constructor's parameter
 * order must therefore stay aligned. equals, hashCode and toString all cover the same five fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CommonUtils;
import unnamed.StringUtils;
import json.JsonField;
import runtime.Checks;

public final class ContactUsModel implements Parcelable {

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<ContactUsModel> CREATOR = new ContactUsModelCreator();

    public static final class ContactUsModelCreator implements Parcelable.Creator<ContactUsModel> {
        @Override
        public ContactUsModel createFromParcel(Parcel parcel) {
            Checks.checkParameter("parcel", parcel);
            // Java evaluates arguments left to right, so the five reads fill name, email, phone,
            // subject and comment in that order, matching writeToParcel.
            return new ContactUsModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public ContactUsModel[] newArray(int i) {
            return new ContactUsModel[i];
        }
    }

    /**
     * The fields are public and non-final, so they can change after construction; changing one
     * while the object sits in a hash-based collection breaks lookups, because equals and hashCode
     * read them.
     */
    @JsonField("comment")
    public String comment;

    @JsonField("email")
    public String email;

    @JsonField("name")
    public String name;

    @JsonField("phone")
    public String phone;

    @JsonField("subject")
    public String subject;

    public ContactUsModel() {
        this(0);
    }

    /**
     * For any value of i this yields an instance whose five fields are all empty strings rather
     * than null.
     */
    public ContactUsModel(int i) {
        this("", "", "", "", "");
    }

    public ContactUsModel(String name, String email, String phone, String subject, String comment) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.subject = subject;
        this.comment = comment;
    }

    @Override
    public final int describeContents() {
        // Zero tells Android the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactUsModel)) {
            return false;
        }
        ContactUsModel contactUsModel = (ContactUsModel) obj;
        return Checks.areEqual(this.name, contactUsModel.name) && Checks.areEqual(this.email, contactUsModel.email) && Checks.areEqual(this.phone, contactUsModel.phone) && Checks.areEqual(this.subject, contactUsModel.subject) && Checks.areEqual(this.comment, contactUsModel.comment);
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int i = 0;
        // This is a 31-multiplier fold in which a null field counts as 0. For example, name "a"
        // (hash 97) with every other field null gives 97*31^4 = 89581537; larger values wrap on
        // int overflow.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String email = this.email;
        int hashCode2 = (hashCode + (email == null ? 0 : email.hashCode())) * 31;
        String phone = this.phone;
        int hashCode3 = (hashCode2 + (phone == null ? 0 : phone.hashCode())) * 31;
        String subject = this.subject;
        int hashCode4 = (hashCode3 + (subject == null ? 0 : subject.hashCode())) * 31;
        String comment = this.comment;
        if (comment != null) {
            i = comment.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        String name = this.name;
        String email = this.email;
        String phone = this.phone;
        String subject = this.subject;
        String comment = this.comment;
        StringBuilder builder = CommonUtils.startBuilder("ContactUsModel(name=", name, ", email=", email, ", phone=");
        StringUtils.appendAll(builder, phone, ", subject=", subject, ", comment=");
        return StringUtils.appendAndFinish(builder, comment, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // createFromParcel reads back in this write order, with no field markers, so a new field
        // must go at the same position in both.
        Checks.checkParameter("out", parcel);
        parcel.writeString(this.name);
        parcel.writeString(this.email);
        parcel.writeString(this.phone);
        parcel.writeString(this.subject);
        parcel.writeString(this.comment);
    }
}
