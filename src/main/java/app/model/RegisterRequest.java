/*
 * Holds the registration fields as an immutable Gson body. The constructor stores its seven
 * arguments as given, nulls included, and each field is written under the key in its
 * @SerializedName.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Registration body (POST .../users) sent after the mobile number's OTP is entered.
 */
public final class RegisterRequest {

    @SerializedName("firstName")
    public final String firstName;
    @SerializedName("lastName")
    public final String lastName;
    @SerializedName("uid")
    public final String uid;
    /**
     * The JSON key is "mobileno", not the field name, so renaming the Java field leaves the wire
     * format unchanged.
     */
    @SerializedName("mobileno")
    public final String mobileNumber;
    @SerializedName("password")
    public final String password;
    @SerializedName("titleCode")
    public final String titleCode;
    @SerializedName("otp")
    public final String otp;

    public RegisterRequest(String firstName, String lastName, String uid, String mobileNumber, String password, String titleCode, String otp) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.uid = uid;
        this.mobileNumber = mobileNumber;
        this.password = password;
        this.titleCode = titleCode;
        this.otp = otp;
    }
}
