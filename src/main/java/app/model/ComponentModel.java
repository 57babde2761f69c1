/*
 * Immutable record of one component as mapped by Gson from JSON, made Parcelable so it can be
 * passed between Android components. writeToParcel and the Creator form a pair that must stay in
 * step: six strings (uid, uuid, typeCode, modifiedTime, name, synchronizationBlocked), then an int
 * presence flag with the nested MediaUrlModel, then urlLink. equals, hashCode and toString are
 * value-based over all eight fields, and any field may be null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentModel implements Parcelable {

    @SerializedName("media")
    public final MediaUrlModel media;

    @SerializedName("synchronizationBlocked")
    public final String synchronizationBlocked;

    @SerializedName("typeCode")
    public final String typeCode;

    @SerializedName("uid")
    public final String uid;

    @SerializedName("urlLink")
    public final String urlLink;

    @SerializedName("uuid")
    public final String uuid;

    @SerializedName("modifiedtime")
    public final String modifiedTime;

    @SerializedName("name")
    public final String name;

    public static final Creator<ComponentModel> CREATOR = new ComponentModelCreator();

    public static final class ComponentModelCreator implements Creator<ComponentModel> {
        @Override // android.os.Parcelable.Creator
        public ComponentModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in exactly the order
            // writeToParcel wrote them. Moving an argument would shift every later read. A flag of
            // 0 yields a null media; any other value lets MediaUrlModel consume its own fields
            // before urlLink is read.
            return new ComponentModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : MediaUrlModel.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public ComponentModel[] newArray(int i) {
            return new ComponentModel[i];
        }
    }

    /**
     * Parameter order differs from the field declaration order, and the Creator's argument list
     * depends on this exact sequence.
     */
    public ComponentModel(String str, String str2, String str3, String str4, String str5, String str6, MediaUrlModel mediaUrlModel, String str7) {
        this.uid = str;
        this.uuid = str2;
        this.typeCode = str3;
        this.modifiedTime = str4;
        this.name = str5;
        this.synchronizationBlocked = str6;
        this.media = mediaUrlModel;
        this.urlLink = str7;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentModel)) {
            return false;
        }
        ComponentModel componentModel = (ComponentModel) obj;
        // Null-safe comparison of every field; a field added here must also be added to hashCode
        // so that equal objects keep equal hashes.
        if (!Intrinsics.areEqual(this.uid, componentModel.uid) || !Intrinsics.areEqual(this.uuid, componentModel.uuid) || !Intrinsics.areEqual(this.typeCode, componentModel.typeCode) || !Intrinsics.areEqual(this.modifiedTime, componentModel.modifiedTime) || !Intrinsics.areEqual(this.name, componentModel.name) || !Intrinsics.areEqual(this.synchronizationBlocked, componentModel.synchronizationBlocked) || !Intrinsics.areEqual(this.media, componentModel.media) || !Intrinsics.areEqual(this.urlLink, componentModel.urlLink)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.uid;
        int i = 0;
        // Standard 31-multiplier fold where a null contributes 0 and int overflow simply wraps.
        // For example, with every field null except urlLink = "a", every partial sum stays 0 and
        // the result is 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.uuid;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.typeCode;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.modifiedTime;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.name;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.synchronizationBlocked;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        MediaUrlModel mediaUrlModel = this.media;
        int hashCode7 = (hashCode6 + (mediaUrlModel == null ? 0 : mediaUrlModel.hashCode())) * 31;
        String str7 = this.urlLink;
        if (str7 != null) {
            i = str7.hashCode();
        }
        return hashCode7 + i;
    }

    public String toString() {
        String str = this.uid;
        String str2 = this.uuid;
        String str3 = this.typeCode;
        String str4 = this.modifiedTime;
        String str5 = this.name;
        String str6 = this.synchronizationBlocked;
        MediaUrlModel mediaUrlModel = this.media;
        String str7 = this.urlLink;
        // The label is the lower-case "component" and uses the JSON key "modifiedtime" rather than
        // the class and field names. Null fields print as "null".
        return "component(uid=" + ((Object) str) + ", uuid=" + ((Object) str2) + ", typeCode=" + ((Object) str3) + ", modifiedtime=" + ((Object) str4) + ", name=" + ((Object) str5) + ", synchronizationBlocked=" + ((Object) str6) + ", media=" + mediaUrlModel + ", urlLink=" + ((Object) str7) + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.uid);
        out.writeString(this.uuid);
        out.writeString(this.typeCode);
        out.writeString(this.modifiedTime);
        out.writeString(this.name);
        out.writeString(this.synchronizationBlocked);
        MediaUrlModel mediaUrlModel = this.media;
        // The flag written here is what createFromParcel tests to decide whether a MediaUrlModel
        // follows.
        if (mediaUrlModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            mediaUrlModel.writeToParcel(out, i);
        }
        // urlLink is written after the optional media block, so a reader must consume that block
        // first or it will read media bytes as the string.
        out.writeString(this.urlLink);
    }
}
