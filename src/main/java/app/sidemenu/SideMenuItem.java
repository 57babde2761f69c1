/*
 * Parcelable, JSON-mapped side-menu node that forms a tree: each node holds child nodes of the
 * same type plus a list of SideMenuEntry values and several strings. equals and hashCode cover all
 * seven fields, so comparing or hashing a node walks its whole subtree and every entry.
 * writeToParcel and SideMenuItemCreator must agree on one layout: a children block, four strings,
 * an entries block, then icon. Each list block is an int flag (0 for null) followed, when
 * non-null, by a count and the elements.
 */
package app.sidemenu;

import android.os.Parcel;
import android.os.Parcelable;

import de.Checks;

import ab.JsonField;

import unnamed.DataHelpers;

import java.util.ArrayList;
import java.util.Iterator;

public final class SideMenuItem implements Parcelable {
    public static final Parcelable.Creator<SideMenuItem> CREATOR = new SideMenuItemCreator();
    /**
     * Recursive list of nested nodes, so one SideMenuItem can carry an entire menu subtree.
     */
    @JsonField("children")
    public ArrayList<SideMenuItem> children;
    @JsonField("imageUrl")
    public String imageUrl;
    @JsonField("name")
    public String name;
    @JsonField("title")
    public String title;
    @JsonField("uid")
    public String uid;
    @JsonField("entries")
    public ArrayList<SideMenuEntry> entries;
    @JsonField("icon")
    public String icon;

    public SideMenuItem() {
        // Defaults both lists to empty lists and every string to empty. A default node therefore
        // parcels with flag-and-count blocks rather than null markers.
        this(new ArrayList(), "", "", "", "", new ArrayList(), "");
    }

    public SideMenuItem(ArrayList<SideMenuItem> children, String imageUrl, String name, String title, String uid, ArrayList<SideMenuEntry> entries, String icon) {
        this.children = children;
        this.imageUrl = imageUrl;
        this.name = name;
        this.title = title;
        this.uid = uid;
        this.entries = entries;
        this.icon = icon;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        ArrayList<SideMenuItem> children = this.children;
        String imageUrl = this.imageUrl;
        String name = this.name;
        String title = this.title;
        String uid = this.uid;
        ArrayList<SideMenuEntry> entries = this.entries;
        String icon = this.icon;
        StringBuilder builder = new StringBuilder();
        builder.append("SideMenuItems(children=");
        builder.append(children);
        builder.append(", imageUrl=");
        builder.append(imageUrl);
        builder.append(", name=");
        DataHelpers.appendPairs(builder, name, ", title=", title, ", uid=");
        builder.append(uid);
        builder.append(", entries=");
        builder.append(entries);
        builder.append(", icon=");
        return DataHelpers.appendWithSuffix(builder, icon, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SideMenuItem)) {
            return false;
        }
        SideMenuItem that = (SideMenuItem) other;
        if (!Checks.areEqual(this.children, that.children)) {
            return false;
        }
        if (!Checks.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Checks.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Checks.areEqual(this.uid, that.uid)) {
            return false;
        }
        if (!Checks.areEqual(this.entries, that.entries)) {
            return false;
        }
        if (!Checks.areEqual(this.icon, that.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ArrayList<SideMenuItem> children = this.children;
        int iconHash = 0;
        // Each field's hash is folded into a 31-multiplier chain in equals order, with null
        // counting as 0. Because the list hashes call hashCode on every element, the cost grows
        // with the size of the subtree.
        int childrenPart = (children == null ? 0 : children.hashCode()) * 31;
        String imageUrl = this.imageUrl;
        int imageUrlPart = (childrenPart + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String name = this.name;
        int namePart = (imageUrlPart + (name == null ? 0 : name.hashCode())) * 31;
        String title = this.title;
        int titlePart = (namePart + (title == null ? 0 : title.hashCode())) * 31;
        String uid = this.uid;
        int uidPart = (titlePart + (uid == null ? 0 : uid.hashCode())) * 31;
        ArrayList<SideMenuEntry> entries = this.entries;
        int entriesPart = (uidPart + (entries == null ? 0 : entries.hashCode())) * 31;
        String icon = this.icon;
        if (icon != null) {
            iconHash = icon.hashCode();
        }
        return entriesPart + iconHash;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter("out", out);
        ArrayList<SideMenuItem> children = this.children;
        // Flag 0 tells createFromParcel to set children to null and go straight to the imageUrl
        // string.
        if (children == null) {
            out.writeInt(0);
        } else {
            // The reader expects a nonzero flag and then an element count before the elements.
            // Each child then writes its own full layout, which recurses through its own children.
            Iterator iterator = DataHelpers.writeListAndIterate(out, 1, children);
            while (iterator.hasNext()) {
                ((SideMenuItem) iterator.next()).writeToParcel(out, flags);
            }
        }
        // These four strings sit between the two list blocks and must stay in the order imageUrl,
        // name, title, uid to match the reads in createFromParcel.
        out.writeString(this.imageUrl);
        out.writeString(this.name);
        out.writeString(this.title);
        out.writeString(this.uid);
        ArrayList<SideMenuEntry> entries = this.entries;
        // The entries block uses the same null-flag scheme as children, so a null entries list
        // round-trips as null and not as an empty list.
        if (entries == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = DataHelpers.writeListAndIterate(out, 1, entries);
            while (iterator.hasNext()) {
                ((SideMenuEntry) iterator.next()).writeToParcel(out, flags);
            }
        }
        out.writeString(this.icon);
    }

    public static final class SideMenuItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkParameter("parcel", parcel);
            // A leading 0 marks a null list; otherwise the element count follows.
            int childrenFlag = parcel.readInt();
            // Stays null unless the entries flag read later is nonzero. This preserves a null list
            // from the writer.
            ArrayList<SideMenuEntry> entries = null;
            int entryIndex = 0;
            ArrayList<SideMenuItem> children;
            if (childrenFlag == 0) {
                children = null;
            } else {
                int childCount = parcel.readInt();
                // Presizes the list from the parcelled count. The loop below reads exactly that
                // many children, and reads none when the count is 0.
                children = new ArrayList<SideMenuItem>(childCount);
                int childIndex = 0;
                while (childIndex != childCount) {
                    // The helper returns the next index. The loop stops once the index equals the
                    // count, and each call reads one full child node, recursing into its own
                    // children.
                    childIndex = DataHelpers.readListElement(SideMenuItem.CREATOR, parcel, children, childIndex, 1);
                }
            }
            String imageUrl = parcel.readString();
            String name = parcel.readString();
            String title = parcel.readString();
            String uid = parcel.readString();
            // Reads the entries flag only after the four strings, mirroring the write order.
            // Reading it earlier would take part of a string as the flag.
            if (parcel.readInt() != 0) {
                int entryCount = parcel.readInt();
                entries = new ArrayList<SideMenuEntry>(entryCount);
                while (entryIndex != entryCount) {
                    entryIndex = DataHelpers.readListElement(SideMenuEntry.CREATOR, parcel, entries, entryIndex, 1);
                }
            }
            // icon is the last value in the layout, written after the entries block.
            String icon = parcel.readString();
            return new SideMenuItem(children, imageUrl, name, title, uid, entries, icon);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SideMenuItem[size];
        }
    }
}
