/*
 * Gson fills the ISO code and display name from the profile JSON.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * The profile's language: {"isocode":"en","name":...}.
 */
public final class Language {

    @SerializedName("isocode")
    public String isocode;

    @SerializedName("name")
    public String name;
}
