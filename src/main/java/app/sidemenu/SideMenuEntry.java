/*
 * Parcelable, JSON-mapped menu entry holding a name, a uid and one nested SideMenuEntryItem.
 * equals and hashCode cover all three fields, and any of them may be null. writeToParcel and
 * SideMenuEntryCreator must keep the same layout: an int flag, the nested item only when the flag
 * is 1, then name, then uid.
 */
package app.sidemenu;

import android.os.Parcel;
import android.os.Parcelable;

import de.Checks;

import ab.JsonField;

import unnamed.DataHelpers;

public final class SideMenuEntry implements Parcelable {

    /**
     * Android uses this creator to rebuild instances from a parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<SideMenuEntry> CREATOR = new SideMenuEntryCreator();
    @JsonField("entries")
    public SideMenuEntryItem entries;
    @JsonField("name")
    public String name;
    @JsonField("uid")
    public String uid;

    public SideMenuEntry(SideMenuEntryItem entries, String name, String uid) {
        this.entries = entries;
        this.name = name;
        this.uid = uid;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        SideMenuEntryItem entries = this.entries;
        String name = this.name;
        String uid = this.uid;
        StringBuilder builder = new StringBuilder();
        builder.append("SideMenuItemsEntries(entries=");
        builder.append(entries);
        builder.append(", name=");
        builder.append(name);
        builder.append(", uid=");
        return DataHelpers.appendWithSuffix(builder, uid, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SideMenuEntry)) {
            return false;
        }
        SideMenuEntry that = (SideMenuEntry)other;
        if (!Checks.areEqual(this.entries, that.entries)) {
            return false;
        }
        if (!Checks.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Checks.areEqual(this.uid, that.uid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SideMenuEntryItem entries = this.entries;
        int uidHash = 0;
        // Null fields count as 0 in the usual 31-multiplier chain, so an entry with all fields
        // null hashes to (0*31+0)*31+0 = 0.
        int entriesPart = (entries == null ? 0 : entries.hashCode()) * 31;
        String name = this.name;
        int namePart = (entriesPart + (name == null ? 0 : name.hashCode())) * 31;
        String uid = this.uid;
        if (uid != null) {
            uidHash = uid.hashCode();
        }
        return namePart + uidHash;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter("out", out);
        SideMenuEntryItem entries = this.entries;
        // Writes flag 0 so the reader knows no nested item follows and reads name next. Flag 1
        // means the item's own strings come before name.
        if (entries == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            entries.writeToParcel(out, flags);
        }
        out.writeString(this.name);
        out.writeString(this.uid);
    }

    public static final class SideMenuEntryCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkParameter("parcel", parcel);
            // Java evaluates arguments left to right, so the reads happen in written order (flag,
            // optional item, name, uid). This matches writeToParcel; reordering the arguments
            // would misread the parcel.
            return new SideMenuEntry((parcel.readInt() == 0 ? null : SideMenuEntryItem.CREATOR.createFromParcel(parcel)), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Gives the platform a correctly typed array when it unparcels arrays of entries.
            return new SideMenuEntry[size];
        }
    }
}
