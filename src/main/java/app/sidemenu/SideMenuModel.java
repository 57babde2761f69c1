/*
 * Parcelable root of the side menu that wraps the top-level list of SideMenuItem nodes, mapped
 * from JSON under bestNavigationNodes. equals and hashCode delegate to that list, so they walk
 * every node in the tree. The parcel layout is one list block: an int flag, 0 for a null list,
 * otherwise an element count and each node's own layout.
 */
package app.sidemenu;

import android.os.Parcel;
import android.os.Parcelable;

import de.Checks;

import unnamed.DataHelpers;

import java.util.ArrayList;
import java.util.Iterator;

public final class SideMenuModel implements Parcelable {
    public static final Parcelable.Creator<SideMenuModel> CREATOR = new SideMenuModelCreator();
    /**
     * The annotation is written with its package-qualified name here instead of an import.
     */
    @ab.JsonField("bestNavigationNodes")
    public ArrayList<SideMenuItem> bestNavigationNodes;

    public SideMenuModel(ArrayList<SideMenuItem> bestNavigationNodes) {
        this.bestNavigationNodes = bestNavigationNodes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "SideMenuModel(bestNavigationNodes=" + bestNavigationNodes + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SideMenuModel)) {
            return false;
        }
        SideMenuModel that = (SideMenuModel)other;
        if (!Checks.areEqual(this.bestNavigationNodes, that.bestNavigationNodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ArrayList<SideMenuItem> bestNavigationNodes = this.bestNavigationNodes;
        int hash = 0;
        // A null list hashes to 0, the same as the hash of an empty ArrayList. The two cases are
        // still unequal under equals.
        if (bestNavigationNodes != null) {
            hash = bestNavigationNodes.hashCode();
        }
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter("out", out);
        ArrayList<SideMenuItem> bestNavigationNodes = this.bestNavigationNodes;
        // Flag 0 makes createFromParcel rebuild the model with a null list instead of an empty
        // one.
        if (bestNavigationNodes == null) {
            out.writeInt(0);
        } else {
            // Each top-level node writes itself recursively, children and entries included. The
            // whole menu tree ends up in this one parcel.
            Iterator iterator = DataHelpers.writeListAndIterate(out, 1, bestNavigationNodes);
            while (iterator.hasNext()) {
                ((SideMenuItem) iterator.next()).writeToParcel(out, flags);
            }
        }
    }

    public static final class SideMenuModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkParameter("parcel", parcel);
            ArrayList<SideMenuItem> list;
            // A leading 0 marks a null list; otherwise the element count follows.
            if (parcel.readInt() == 0) {
                list = null;
            } else {
                // Presizes the list from the parcelled element count.
                int count = parcel.readInt();
                list = new ArrayList<SideMenuItem>(count);
                int index = 0;
                while (index != count) {
                    // Each call reads one complete node and returns the next index. A count of 0
                    // skips the loop and leaves an empty list.
                    index = DataHelpers.readListElement(SideMenuItem.CREATOR, parcel, list, index, 1);
                }
            }
            return new SideMenuModel(list);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SideMenuModel[size];
        }
    }
}
