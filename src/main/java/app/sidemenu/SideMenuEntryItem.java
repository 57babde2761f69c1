/*
 * Parcelable, JSON-mapped leaf of the side menu holding a name, uid and url string. equals and
 * hashCode compare all three with null allowed. writeToParcel writes them as three strings and
 * SideMenuEntryItemCreator reads them back in the same order. SideMenuEntry embeds this type and
 * relies on that exact layout when it nests one inside its own parcel.
 */
package app.sidemenu;

import android.os.Parcel;
import android.os.Parcelable;

import de.Checks;

import ab.JsonField;

import unnamed.CommonUtilsKt;
import unnamed.DataHelpers;

public final class SideMenuEntryItem implements Parcelable {

    public static final Parcelable.Creator<SideMenuEntryItem> CREATOR = new SideMenuEntryItemCreator();
    @JsonField("name")
    public String name;
    @JsonField("uid")
    public String uid;
    @JsonField("url")
    public String url;

    /**
     * Defaults every field to an empty string rather than null. A default item therefore prints
     * and compares as three empty strings.
     */
    public SideMenuEntryItem() {
        this("", "", "");
    }

    public SideMenuEntryItem(String name, String uid, String url) {
        this.name = name;
        this.uid = uid;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String name = this.name;
        String uid = this.uid;
        String url = this.url;
        StringBuilder builder = CommonUtilsKt.buildString5("SideMenuItemsEntriesItem(name=", name, ", uid=", uid, ", url=");
        return DataHelpers.appendWithSuffix(builder, url, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SideMenuEntryItem)) {
            return false;
        }
        SideMenuEntryItem that = (SideMenuEntryItem)other;
        if (!Checks.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Checks.areEqual(this.uid, that.uid)) {
            return false;
        }
        if (!Checks.areEqual(this.url, that.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        int urlHash = 0;
        // The hash chain matches field order in equals, with null treated as 0. For example, an
        // item whose three fields are all null hashes to 0.
        int namePart = (name == null ? 0 : name.hashCode()) * 31;
        String uid = this.uid;
        int uidPart = (namePart + (uid == null ? 0 : uid.hashCode())) * 31;
        String url = this.url;
        if (url != null) {
            urlHash = url.hashCode();
        }
        return uidPart + urlHash;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter("out", out);
        // The order name, uid, url must match the constructor argument order read back in
        // createFromParcel. Changing either side alone would swap fields.
        out.writeString(this.name);
        out.writeString(this.uid);
        out.writeString(this.url);
    }

    public static final class SideMenuEntryItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkParameter("parcel", parcel);
            // The three reads run left to right and so fill name, uid and url in the order they
            // were written.
            return new SideMenuEntryItem(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new SideMenuEntryItem[size];
        }
    }
}
