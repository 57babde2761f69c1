/*
 * Holds a card payment setup as a Parcelable with four final fields: a method type, nested
 * PaymentParams, a URL and a transaction id. equals and hashCode go field by field, and the params
 * part relies on PaymentParams' own equals and hashCode. The parcel layout is methodType, then a
 * presence flag followed by the nested params when present, then url and transactionId. The
 * Creator reads back exactly that sequence.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import ab.JsonField;
import de.Intrinsics;

public final class CreditcardConfigModel implements Parcelable {
    public static final Parcelable.Creator<CreditcardConfigModel> CREATOR = new Creator();
    @JsonField("methodType")
    public final String methodType;
    @JsonField("params")
    public final PaymentParams params;
    @JsonField("transactionId")
    public final String transactionId;
    @JsonField("url")
    public final String url;

    public CreditcardConfigModel() {
        // The default instance has a non-null PaymentParams but null strings.
        this(null, new PaymentParams(0), null, null);
    }

    public CreditcardConfigModel(String str, PaymentParams paymentParams, String str2, String str3) {
        this.methodType = str;
        this.params = paymentParams;
        this.url = str2;
        this.transactionId = str3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditcardConfigModel)) {
            return false;
        }
        CreditcardConfigModel creditcardConfigModel = (CreditcardConfigModel) obj;
        // All four fields must match under null-safe equality, and params is compared through
        // PaymentParams.equals.
        if (!Intrinsics.areEqual(this.methodType, creditcardConfigModel.methodType) || !Intrinsics.areEqual(this.params, creditcardConfigModel.params) || !Intrinsics.areEqual(this.url, creditcardConfigModel.url) || !Intrinsics.areEqual(this.transactionId, creditcardConfigModel.transactionId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.methodType;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        PaymentParams paymentParams = this.params;
        // A null part counts as 0 in the 31-multiplier chain, so an instance with every field null
        // hashes to 0.
        int hashCode2 = (hashCode + (paymentParams == null ? 0 : paymentParams.hashCode())) * 31;
        String str2 = this.url;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.transactionId;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        String str = this.methodType;
        PaymentParams paymentParams = this.params;
        String str2 = this.url;
        String str3 = this.transactionId;
        return "CreditcardConfigModel(methodType=" + str + ", params=" + paymentParams + ", url=" + str2 + ", transactionId=" + str3 + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter("out", parcel);
        parcel.writeString(this.methodType);
        PaymentParams paymentParams = this.params;
        // A 0 flag marks null params, and a 1 is followed by the params' own parcel data. This
        // lets the reader tell the two cases apart before it reads any nested fields.
        if (paymentParams == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            paymentParams.writeToParcel(parcel, i);
        }
        parcel.writeString(this.url);
        parcel.writeString(this.transactionId);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter("parcel", parcel);
            // Java evaluates the arguments left to right, which matches the write order:
            // methodType, then the flag and params, then url, then transactionId.
            return new CreditcardConfigModel(parcel.readString(), (PaymentParams) (parcel.readInt() == 0 ? null : PaymentParams.CREATOR.createFromParcel(parcel)), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new CreditcardConfigModel[i];
        }
    }
}
