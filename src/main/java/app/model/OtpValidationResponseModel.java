/*
 * Holds the result of an OTP validation call: an optional access token and message plus a list of
 * ErrorResponse entries, mapped from JSON keys. When parcelled, the two strings are written first,
 * then a count, then each error. OtpValidationResponseCreator reads them back in that same order.
 * The no-argument constructor yields null strings and an empty error list.
 */
package app.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class OtpValidationResponseModel implements android.os.Parcelable {
    
    /**
     * The framework looks this field up by the name CREATOR when unparcelling.
     */
    public static final android.os.Parcelable.Creator<app.model.OtpValidationResponseModel> CREATOR = new app.model.OtpValidationResponseModel.OtpValidationResponseCreator();
    
    @json.JsonField("errors")
    public final java.util.ArrayList<app.model.ErrorResponse> errors;
    
    @json.JsonField("message")
    public final java.lang.String message;
    
    @json.JsonField("accessToken")
    public final java.lang.String accessToken;
    
    /**
     * errors must not be null, because hashCode and writeToParcel call methods on it without a
     * check; the two strings may be null.
     */
    public OtpValidationResponseModel(@org.jetbrains.annotations.Nullable()
    java.lang.String accessToken, @org.jetbrains.annotations.Nullable()
    java.lang.String message, @org.jetbrains.annotations.NotNull()
    java.util.ArrayList<app.model.ErrorResponse> errors) {
        super();
        this.accessToken = accessToken;
        this.message = message;
        this.errors = errors;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtpValidationResponseModel)) {
            return false;
        }
        OtpValidationResponseModel model = (OtpValidationResponseModel) other;
        if (!Intrinsics.areEqual(accessToken, model.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, model.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(errors, model.errors)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        int result = (accessToken == null ? 0 : accessToken.hashCode()) * 31;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        // For a default instance, the null token and null message both give 0, and the empty
        // errors list adds 1, so the result is 1.
        return errors.hashCode() + result;
    }
    
    @java.lang.Override()
    public int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public void writeToParcel(@org.jetbrains.annotations.NotNull()
    android.os.Parcel parcel, int flags) {
        parcel.writeString(accessToken);
        parcel.writeString(message);
        // Unlike the lists in CmsComponentModel, this list has no presence flag: the count is
        // written directly. Three errors produce the int 3 followed by three element bodies.
        parcel.writeInt(errors.size());
        Iterator<app.model.ErrorResponse> iterator = errors.iterator();
        while (iterator.hasNext()) {
            iterator.next().writeToParcel(parcel, flags);
        }
    }
    
    public OtpValidationResponseModel() {
        // The list is empty rather than null, which keeps the non-null requirement on errors.
        this(null, null, new ArrayList<app.model.ErrorResponse>());
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return new StringBuilder("OTPValidationResponseModel(accessToken=").append(accessToken)
                .append(", message=").append(message)
                .append(", errors=").append(errors)
                .append(")").toString();
    }
    
    public static final class OtpValidationResponseCreator implements android.os.Parcelable.Creator<app.model.OtpValidationResponseModel> {
        
        public OtpValidationResponseCreator() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public app.model.OtpValidationResponseModel createFromParcel(@org.jetbrains.annotations.NotNull()
        android.os.Parcel parcel) {
            String accessToken = parcel.readString();
            String message = parcel.readString();
            // The count is read directly with no flag, mirroring writeToParcel. A negative value
            // makes the ArrayList constructor throw IllegalArgumentException.
            int size = parcel.readInt();
            ArrayList<app.model.ErrorResponse> errors = new ArrayList<>(size);
            for (int i = 0; i != size; i++) {
                // Each ErrorResponse is rebuilt by its own CREATOR, which must consume exactly
                // what its writeToParcel wrote.
                errors.add(app.model.ErrorResponse.CREATOR.createFromParcel(parcel));
            }
            return new app.model.OtpValidationResponseModel(accessToken, message, errors);
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public app.model.OtpValidationResponseModel[] newArray(int size) {
            return new app.model.OtpValidationResponseModel[size];
        }
    }
}
