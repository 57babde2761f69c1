/*
 * Carries one CMS component as eleven nullable final fields, with JsonField annotations naming the
 * JSON keys they map to. As a Parcelable, writeToParcel flattens the fields in a fixed order, and
 * the nested CmsComponentCreator, published as CREATOR, rebuilds an instance by reading that same
 * sequence back. Nested media and product values are written and read by their own types' parcel
 * code. equals, hashCode and toString all cover all eleven fields, so two instances are equal only
 * when every value matches.
 */
package app.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CmsComponentModel implements android.os.Parcelable {
    
    @org.jetbrains.annotations.NotNull()
    public static final android.os.Parcelable.Creator<app.model.CmsComponentModel> CREATOR = new app.model.CmsComponentModel.CmsComponentCreator();
    @json.JsonField(value = "name")
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String name;
    @json.JsonField(value = "viewAllLink")
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String viewAllLink;
    @json.JsonField(value = "timedPromotionEndDate")
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String timedPromotionEndDate;
    @json.JsonField(value = "media")
    @org.jetbrains.annotations.Nullable()
    public final app.model.MediaModel media;
    @json.JsonField(value = "products")
    @org.jetbrains.annotations.Nullable()
    public final java.util.ArrayList<app.model.ProductModel> products;
    @json.JsonField(value = "urlLink")
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String urlLink;
    @json.JsonField(value = "medias")
    @org.jetbrains.annotations.Nullable()
    public final java.util.ArrayList<app.model.MediasModel> medias;
    @json.JsonField(value = "uid")
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String uid;
    @json.JsonField(value = "uuid")
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String uuid;
    @json.JsonField(value = "visible")
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Boolean visible;
    @json.JsonField(value = "isTimeBasedPromotionActive")
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Boolean isTimeBasedPromotionActive;
    
    /**
     * Parameter order follows the parcel layout, from visible first to viewAllLink last, not the
     * field declaration order, and createFromParcel passes its values in exactly this order.
     * Swapping two String parameters would still compile but would silently mix up fields.
     */
    public CmsComponentModel(@org.jetbrains.annotations.Nullable()
    java.lang.Boolean visible, @org.jetbrains.annotations.Nullable()
    java.lang.String uuid, @org.jetbrains.annotations.Nullable()
    java.lang.String uid, @org.jetbrains.annotations.Nullable()
    java.util.ArrayList<app.model.MediasModel> medias, @org.jetbrains.annotations.Nullable()
    java.lang.String name, @org.jetbrains.annotations.Nullable()
    java.lang.String urlLink, @org.jetbrains.annotations.Nullable()
    java.util.ArrayList<app.model.ProductModel> products, @org.jetbrains.annotations.Nullable()
    app.model.MediaModel media, @org.jetbrains.annotations.Nullable()
    java.lang.String timedPromotionEndDate, @org.jetbrains.annotations.Nullable()
    java.lang.Boolean isTimeBasedPromotionActive, @org.jetbrains.annotations.Nullable()
    java.lang.String viewAllLink) {
        super();
        this.visible = visible;
        this.uuid = uuid;
        this.uid = uid;
        this.medias = medias;
        this.name = name;
        this.urlLink = urlLink;
        this.products = products;
        this.media = media;
        this.timedPromotionEndDate = timedPromotionEndDate;
        this.isTimeBasedPromotionActive = isTimeBasedPromotionActive;
        this.viewAllLink = viewAllLink;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        // Fields appear in constructor order; a null field prints as the text null because
        // StringBuilder.append(Object) writes that for null.
        StringBuilder builder = new StringBuilder();
        builder.append("CmsComponentModel(visible=");
        builder.append(visible);
        builder.append(", uuid=");
        builder.append(uuid);
        builder.append(", uid=");
        builder.append(uid);
        builder.append(", medias=");
        builder.append(medias);
        builder.append(", name=");
        builder.append(name).append(", urlLink=").append(urlLink).append(", products=");
        return builder.append(products).append(", media=").append(media).append(", timedPromotionEndDate=")
                .append(timedPromotionEndDate).append(", isTimeBasedPromotionActive=").append(isTimeBasedPromotionActive)
                .append(", viewAllLink=").append(viewAllLink).append(")").toString();
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds the fields in constructor order with the usual 31 multiplier, and a null field
        // adds 0. With only visible set to TRUE, whose hash is 1231, the result is 1231 multiplied
        // by 31 ten times, wrapping silently in int arithmetic.
        int result = (visible == null ? 0 : visible.hashCode()) * 31;
        result = (result + (uuid == null ? 0 : uuid.hashCode())) * 31;
        result = (result + (uid == null ? 0 : uid.hashCode())) * 31;
        result = (result + (medias == null ? 0 : medias.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (urlLink == null ? 0 : urlLink.hashCode())) * 31;
        result = (result + (products == null ? 0 : products.hashCode())) * 31;
        result = (result + (media == null ? 0 : media.hashCode())) * 31;
        result = (result + (timedPromotionEndDate == null ? 0 : timedPromotionEndDate.hashCode())) * 31;
        result = (result + (isTimeBasedPromotionActive == null ? 0 : isTimeBasedPromotionActive.hashCode())) * 31;
        return result + (viewAllLink != null ? viewAllLink.hashCode() : 0);
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        // Identity shortcut; the instanceof check below also returns false for a null argument.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CmsComponentModel)) {
            return false;
        }
        CmsComponentModel model = (CmsComponentModel) other;
        // Intrinsics.areEqual is null-safe: two nulls are equal, otherwise the first value's
        // equals decides.
        if (!Intrinsics.areEqual(visible, model.visible)) {
            return false;
        }
        if (!Intrinsics.areEqual(uuid, model.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(uid, model.uid)) {
            return false;
        }
        // For the lists, ArrayList.equals compares elements pairwise in order, so the same items
        // in a different order are not equal.
        if (!Intrinsics.areEqual(medias, model.medias)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, model.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(urlLink, model.urlLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(products, model.products)) {
            return false;
        }
        if (!Intrinsics.areEqual(media, model.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(timedPromotionEndDate, model.timedPromotionEndDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(isTimeBasedPromotionActive, model.isTimeBasedPromotionActive)) {
            return false;
        }
        if (!Intrinsics.areEqual(viewAllLink, model.viewAllLink)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int describeContents() {
        // 0 declares that the flattened form carries no special objects such as file descriptors.
        return 0;
    }
    
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel parcel, int flags) {
        // Nullable values are preceded by a 0/1 presence flag
        if (visible == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // A Boolean becomes a presence flag plus an int: TRUE writes 1 then 1, FALSE writes 1
            // then 0, and null writes only 0.
            parcel.writeInt(visible ? 1 : 0);
        }
        // Parcel.writeString accepts null itself, so the String fields need no separate presence
        // flag.
        parcel.writeString(uuid);
        parcel.writeString(uid);
        if (medias == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The count goes ahead of the elements so the reader knows how many to read. For two
            // medias the output is 1, then 2, then two element bodies.
            parcel.writeInt(medias.size());
            Iterator<app.model.MediasModel> iterator = medias.iterator();
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(parcel, flags);
            }
        }
        parcel.writeString(name);
        parcel.writeString(urlLink);
        if (products == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(products.size());
            Iterator<app.model.ProductModel> iterator = products.iterator();
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(parcel, flags);
            }
        }
        if (media == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // A single nested model gets only the presence flag, with no count, before its own
            // body.
            media.writeToParcel(parcel, flags);
        }
        parcel.writeString(timedPromotionEndDate);
        if (isTimeBasedPromotionActive == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(isTimeBasedPromotionActive ? 1 : 0);
        }
        // This is the last write. Any field added here must be read at the same position in
        // createFromParcel, or every later read shifts.
        parcel.writeString(viewAllLink);
    }
    
    /**
     * Rebuilds a CmsComponentModel from a Parcel positioned at bytes written by writeToParcel,
     * consuming them in the same order.
     */
    public static final class CmsComponentCreator implements android.os.Parcelable.Creator<app.model.CmsComponentModel> {
        
        public CmsComponentCreator() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public app.model.CmsComponentModel createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel parcel) {
            // The condition is evaluated first, so the flag is read before the value, and the
            // value is read only when the flag is nonzero, matching the writer.
            Boolean visible = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            String uuid = parcel.readString();
            String uid = parcel.readString();
            ArrayList<app.model.MediasModel> medias;
            if (parcel.readInt() == 0) {
                medias = null;
            } else {
                // A negative count makes the ArrayList constructor throw IllegalArgumentException
                // before any element is read.
                int size = parcel.readInt();
                medias = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    // Each element's CREATOR must consume exactly the bytes its writeToParcel
                    // produced, or the fields read after this list are misaligned.
                    medias.add(app.model.MediasModel.CREATOR.createFromParcel(parcel));
                }
            }
            String name = parcel.readString();
            String urlLink = parcel.readString();
            ArrayList<app.model.ProductModel> products;
            if (parcel.readInt() == 0) {
                products = null;
            } else {
                int size = parcel.readInt();
                products = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    products.add(app.model.ProductModel.CREATOR.createFromParcel(parcel));
                }
            }
            app.model.MediaModel media = parcel.readInt() == 0 ? null : app.model.MediaModel.CREATOR.createFromParcel(parcel);
            String timedPromotionEndDate = parcel.readString();
            // The test is written the other way round from the one for visible, but the reads are
            // the same: the flag first, then the value only when the flag is nonzero.
            Boolean isTimeBasedPromotionActive = parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null;
            String viewAllLink = parcel.readString();
            // Arguments follow the constructor's parameter order, which differs from the read
            // order only in name.
            return new app.model.CmsComponentModel(visible, uuid, uid, medias, name, urlLink, products, media,
                    timedPromotionEndDate, isTimeBasedPromotionActive, viewAllLink);
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public app.model.CmsComponentModel[] newArray(int size) {
            // Returns an array filled with nulls, for the framework to populate.
            return new app.model.CmsComponentModel[size];
        }
    }
}
