/*
 * Describes a point of service by name, email, localized name, location URL and display name, all
 * declared non-null and set by the single constructor. equals, hashCode and toString also reserve
 * positions for address, geoPoint and openingHours, which add only fixed values, so the results
 * depend on the five strings alone.
 */
package app.model;

import de.Intrinsics;

public final class PointOfServicesModel {
    @org.jetbrains.annotations.NotNull()
    @json.JsonField(value = "name")
    public final java.lang.String name;
    /**
     * This field and the three after it are not final. Reassigning one changes hashCode, so an
     * instance must not be changed while it is stored in a HashMap key or a HashSet.
     */
    @org.jetbrains.annotations.NotNull()
    @json.JsonField(value = "emailId")
    public java.lang.String emailId;
    @org.jetbrains.annotations.NotNull()
    @json.JsonField(value = "localizeName")
    public java.lang.String localizeName;
    @org.jetbrains.annotations.NotNull()
    @json.JsonField(value = "locationUrl")
    public java.lang.String locationUrl;
    @org.jetbrains.annotations.NotNull()
    @json.JsonField(value = "displayName")
    public java.lang.String displayName;
    
    /**
     * hashCode calls hashCode on all five strings directly, so passing null for any of them leads
     * to a NullPointerException there.
     */
    public PointOfServicesModel(@org.jetbrains.annotations.NotNull()
    java.lang.String name, @org.jetbrains.annotations.NotNull()
    java.lang.String emailId, @org.jetbrains.annotations.NotNull()
    java.lang.String localizeName, @org.jetbrains.annotations.NotNull()
    java.lang.String locationUrl, @org.jetbrains.annotations.NotNull()
    java.lang.String displayName) {
        super();
        this.name = name;
        this.emailId = emailId;
        this.localizeName = localizeName;
        this.locationUrl = locationUrl;
        this.displayName = displayName;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // The zero terms stand for address, geoPoint and openingHours, which are always null
        int result = (name.hashCode() * 31 + 0) * 31;
        // Because of the zero slot between them, the weights are: name times 31^7, emailId 31^5,
        // localizeName 31^4, locationUrl 31^3 and displayName 31^2, all summed with int
        // wraparound.
        result = (result + emailId.hashCode()) * 31;
        result = (result + localizeName.hashCode()) * 31;
        result = (result + locationUrl.hashCode()) * 31;
        return ((displayName.hashCode() + result) * 31 + 0) * 31 + 0;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointOfServicesModel)) {
            return false;
        }
        PointOfServicesModel model = (PointOfServicesModel) other;
        // Only the five string fields can make two instances differ; the checks against null in
        // between always pass.
        if (!Intrinsics.areEqual(name, model.name)) {
            return false;
        }
        // address is always null
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual(emailId, model.emailId)) {
            return false;
        }
        if (!Intrinsics.areEqual(localizeName, model.localizeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(locationUrl, model.locationUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, model.displayName)) {
            return false;
        }
        // geoPoint and openingHours are always null
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        return true;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public java.lang.String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PointOfServicesModel(name=");
        builder.append(name);
        builder.append(", address=");
        // The cast selects append(Object), which writes the text null. An uncast null would match
        // several append overloads and would not compile.
        builder.append((Object) null);
        builder.append(", emailId=");
        builder.append(emailId).append(", localizeName=").append(localizeName).append(", locationUrl=");
        builder.append(locationUrl).append(", displayName=").append(displayName).append(", geoPoint=");
        return builder.append((Object) null).append(", openingHours=").append((Object) null).append(")").toString();
    }
}
