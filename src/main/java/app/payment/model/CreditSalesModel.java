/*
 * Holds six string answers from a credit sale form as a Parcelable, with value-based equals and
 * hashCode and a readable toString. writeToParcel writes the fields in the constructor's parameter
 * order, and the nested Creator reads them back in that order into the constructor. The three must
 * stay aligned, or a parcel round trip puts values into the wrong fields. The no-argument
 * constructor gives an instance with every field null.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import ab.JsonField;
import de.Intrinsics;

public final class CreditSalesModel implements Parcelable {
    /**
     * Android rebuilds instances from a parcel through this static CREATOR field.
     */
    public static final Parcelable.Creator<CreditSalesModel> CREATOR = new Creator();
    @JsonField("civilIdNumber")
    public String civilIdNumber;
    @JsonField("incomeType")
    public String incomeType;
    @JsonField("monthlyIncome")
    public String monthlyIncome;
    /**
     * nationality is final and can be set only through the constructor, while the other five
     * fields can be reassigned after creation.
     */
    @JsonField("nationality")
    public final String nationality;
    @JsonField("preferredArea")
    public String preferredArea;
    @JsonField("tenure")
    public String tenure;

    public CreditSalesModel() {
        this(null, null, null, null, null, null);
    }

    public CreditSalesModel(String str, String str2, String str3, String str4, String str5, String str6) {
        this.nationality = str;
        this.monthlyIncome = str2;
        this.civilIdNumber = str3;
        this.incomeType = str4;
        this.tenure = str5;
        this.preferredArea = str6;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditSalesModel)) {
            return false;
        }
        CreditSalesModel creditSalesModel = (CreditSalesModel) obj;
        // Equality compares all six fields with null-safe equality, so two default instances with
        // every field null are equal.
        if (!Intrinsics.areEqual(this.nationality, creditSalesModel.nationality) || !Intrinsics.areEqual(this.monthlyIncome, creditSalesModel.monthlyIncome) || !Intrinsics.areEqual(this.civilIdNumber, creditSalesModel.civilIdNumber) || !Intrinsics.areEqual(this.incomeType, creditSalesModel.incomeType) || !Intrinsics.areEqual(this.tenure, creditSalesModel.tenure) || !Intrinsics.areEqual(this.preferredArea, creditSalesModel.preferredArea)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.nationality;
        int i = 0;
        // The hash is a 31-multiplier chain in which a null field counts as 0. A default instance
        // hashes to 0, and an instance with only preferredArea set hashes to that string's own
        // hash.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.monthlyIncome;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.civilIdNumber;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.incomeType;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.tenure;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.preferredArea;
        if (str6 != null) {
            i = str6.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        String str = this.nationality;
        String str2 = this.monthlyIncome;
        String str3 = this.civilIdNumber;
        String str4 = this.incomeType;
        String str5 = this.tenure;
        String str6 = this.preferredArea;
        return "CreditSalesModel(nationality=" + str + ", monthlyIncome=" + str2 + ", civilIdNumber=" + str3 + ", incomeType=" + str4 + ", tenure=" + str5 + ", preferredArea=" + str6 + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter("out", parcel);
        // The write order must match the six readString calls in Creator. writeString accepts
        // null, and readString returns it as null.
        parcel.writeString(this.nationality);
        parcel.writeString(this.monthlyIncome);
        parcel.writeString(this.civilIdNumber);
        parcel.writeString(this.incomeType);
        parcel.writeString(this.tenure);
        parcel.writeString(this.preferredArea);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            return new CreditSalesModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            // newArray gives an array of nulls of the requested size, as Parcelable.Creator
            // requires.
            return new CreditSalesModel[i];
        }
    }
}
