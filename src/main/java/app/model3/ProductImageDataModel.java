/*
 * Describes a product image (alt text, format, gallery index, image type, url, type) and can hold
 * a list of further images of the same class, so one value can form a tree. The list may be null,
 * and it is parcelled behind a presence flag; each nested image is written and read recursively
 * through this same writeToParcel and CREATOR. url and type are mutable, while the other fields
 * are fixed at construction. equals and hashCode cover all seven fields and recurse into the
 * nested list.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import json.JsonField;
import unnamed.StringUtils;
import util.Checks;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProductImageDataModel implements Parcelable {


    @JsonField("altText")
    public final String altText;

    /**
     * May be null; equals, hashCode, writeToParcel and the Creator each test for null before using
     * it.
     */
    @JsonField("images")
    public final ArrayList<ProductImageDataModel>
            images;

    @JsonField("format")
    public final String format;

    @JsonField("galleryIndex")
    public final String galleryIndex;

    @JsonField("imageType")
    public final String imageType;

    /**
     * url and type are not final, so equals and hashCode follow their current values at the time
     * of the call.
     */
    @JsonField("url")
    public String url;

    @JsonField("type")
    public String type;

    public static final Parcelable.Creator<ProductImageDataModel>
            CREATOR = new Creator();

    /**
     * Delegates to the int constructor, so the result has type "IMAGE", an empty non-null images
     * list and every other field null.
     */
    public ProductImageDataModel() {
        this(0);
    }

    @Override
    public final String toString() {
        String altText = this.altText;
        ArrayList<ProductImageDataModel> images = this.images;
        String format = this.format;
        String galleryIndex = this.galleryIndex;
        String imageType = this.imageType;
        String url = this.url;
        String type = this.type;
        StringBuilder builder = new StringBuilder();
        builder.append("ProuctImageDataModel(altText=");
        builder.append(altText);
        builder.append(", images=");
        builder.append(images);
        builder.append(", format=");
        StringUtils.appendFields(
                builder,
                format, ", galleryIndex=",
                galleryIndex, ", imageType="
        );

        StringUtils.appendFields(
                builder,
                imageType,
                ", url=", url, ", type="
        );


        return StringUtils.appendToString(
                builder,
                type, ")"
        );
    }


    @Override
    public final void writeToParcel(
            Parcel out,
            int flags
    ) {
        Checks.checkNotNullParameter(
                "out",
                out
        );
        out.writeString(altText);
        ArrayList<ProductImageDataModel> images = this.images;
        // A null list writes a single 0. A non-null list, even an empty one, goes through the
        // helper with flag 1, so the Creator can tell null from empty. Example: two images write
        // the flag 1, the size 2, then each image's fields in turn.
        if (images == null) {
            out.writeInt(0);
        } else {
            // writes the presence flag and size, then hands back an iterator over the images
            Iterator<ProductImageDataModel> iterator = StringUtils.writeCountedIterator(out, 1, images);

            while (iterator.hasNext()) {
                ProductImageDataModel image = iterator.next();
                // The call is recursive: each nested image writes its own nested list, so the
                // parcel data nests as deeply as the tree does.
                image.writeToParcel(out, flags);

            }
        }


        // These five strings follow the images block in both the writer and the Creator, and the
        // two sides must keep the same order.
        out.writeString(format);
        out.writeString(galleryIndex);
        out.writeString(imageType);
        out.writeString(url);
        out.writeString(type);
    }


    /**
     * The int argument has no effect: every call gives type "IMAGE", an empty images list and null
     * for the other five fields.
     */
    public ProductImageDataModel(int i) {
        this(null,
                null, null,
                null,
                null,
                "IMAGE",
                new ArrayList<ProductImageDataModel>());
    }

    /**
     * The parameter order differs from both the field order and the parcel order. images comes
     * last here but second in the parcel, so the Creator and callers pass it at the end.
     */
    public ProductImageDataModel(
            String altText,
            String format,
            String galleryIndex,
            String imageType,
            String url,
            String type,
                 ArrayList<ProductImageDataModel>
                           images
    ) {
        this.altText = altText;
        this.images = images;
        this.format = format;
        this.galleryIndex = galleryIndex;
        this.imageType = imageType;
        this.url = url;
        this.type = type;
    }

    public final String getUrl() {
        return this
                .url;
    }

    public final void setType(String string) {
        this.type = string;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ProductImageDataModel)) return false;
        ProductImageDataModel other = (ProductImageDataModel) object;
        if (
                !Checks.areEqual(
                        this
                                .altText
                        ,
                        other
                                .altText
                )
        ) return false;
        // ArrayList.equals compares elements pairwise using this class's equals, so nested trees
        // are compared all the way down.
        if (
                !Checks.areEqual(
                        this
                                .images
                        ,
                        other
                                .images
                )
        ) return false;
        if (
                !Checks.areEqual(
                        this
                                .format
                        ,
                        other
                                .format
                )
        ) return false;
        if (
                !Checks.areEqual(
                        this
                                .galleryIndex
                        ,
                        other
                                .galleryIndex
                )
        ) return false;
        if (
                !Checks.areEqual(
                        this
                                .imageType
                        ,
                        other
                                .imageType
                )
        ) return false;
        if (
                !Checks.areEqual(
                        this
                                .url
                        ,
                        other
                                .url
                )
        ) return false;
        if (
                !Checks.areEqual(
                        this
                                .type
                        ,
                        other
                                .type
                )
        ) return false;
        return true;
    }


    @Override
    public final int hashCode() {
        String altText = this.altText;
        int result = (altText == null ? 0 : altText.hashCode()) * 31;
        ArrayList<ProductImageDataModel> images = this.images;
        // The nested list's hash comes from ArrayList.hashCode, which combines each image's
        // hashCode, so the cost grows with the size of the whole tree.
        result = (result + (images == null ? 0 : images.hashCode())) * 31;
        String format = this.format;
        result = (result + (format == null ? 0 : format.hashCode())) * 31;
        String galleryIndex = this.galleryIndex;
        result = (result + (galleryIndex == null ? 0 : galleryIndex.hashCode())) * 31;
        String imageType = this.imageType;
        result = (result + (imageType == null ? 0 : imageType.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String type = this.type;
        return result + (type == null ? 0 : type.hashCode());
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Checks.checkNotNullParameter("parcel", parcel);
            String altText = parcel.readString();
            ArrayList<ProductImageDataModel> images;
            // A 0 flag means the writer had a null list and no size follows. Otherwise the size
            // int comes next, followed by that many images.
            if (parcel.readInt() == 0) {
                images = null;
            } else {
                int size = parcel.readInt();
                images = new ArrayList<>(size);
                // each step reads one element into the list and returns the next index
                for (int i = 0; i != size; i = StringUtils.readIntoList(ProductImageDataModel.CREATOR, parcel, images, i, 1)) {}
            }
            String format = parcel.readString();
            String galleryIndex = parcel.readString();
            String imageType = parcel.readString();
            String url = parcel.readString();
            String type = parcel.readString();
            // images is passed last to match the constructor's parameter order, even though it was
            // read second.
            return new ProductImageDataModel(altText, format, galleryIndex, imageType, url, type, images);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ProductImageDataModel[size];
        }
    }
}
