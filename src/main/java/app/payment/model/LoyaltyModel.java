/*
 * Holds a list of entry records and one account record, carries JSON field names for both, and
 * moves them through an Android Parcel. writeToParcel emits the entries in list order and then the
 * account. LoyaltyModelCreator.createFromParcel reads a count int, then that many entries, then
 * the account, so the two methods must keep the same order. equals, hashCode and toString use only
 * these two fields.
 */
package app.payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import json.JsonField;
import unnamed.CommonUtilsKt;
import util.Checks;

public final class LoyaltyModel implements Parcelable {
	@JsonField("entryData")
	public final ArrayList<EntryDataModel> entryData;
	@JsonField("accountData")
	public final AccountModel accountData;

	/**
	 * Android finds this static CREATOR field by name when it rebuilds instances from a Parcel.
	 */
	public static final Parcelable.Creator<LoyaltyModel> CREATOR =
		new LoyaltyModel.LoyaltyModelCreator();

	/**
	 * Starts with an empty, mutable list and an account built from two null arguments, so neither
	 * field is null.
	 */
	public LoyaltyModel() {
		this(new ArrayList<EntryDataModel>(), new AccountModel(null, null));
	}

	public LoyaltyModel(ArrayList<EntryDataModel> entryData, AccountModel accountData) {
		Checks.checkParameter("entryData", entryData);
		Checks.checkParameter("accountData", accountData);
		this.entryData = entryData;
		this.accountData = accountData;
	}

	public static final class LoyaltyModelCreator implements Parcelable.Creator {
		@Override
		public LoyaltyModel createFromParcel(Parcel in) {
			Checks.checkParameter("parcel", in);
			int count = in.readInt();
			ArrayList<EntryDataModel> entries = new ArrayList<>(count);

			// Counts down from the count read just before. A count of zero reads no entries and
			// leaves the list empty.
			for (int remaining = count; remaining != 0; --remaining) {
				entries.add(EntryDataModel.CREATOR.createFromParcel(in));
			}

			// The account is read only after every entry, which matches the order in
			// writeToParcel.
			return new LoyaltyModel(entries, AccountModel.CREATOR.createFromParcel(in));
		}

		@Override
		public LoyaltyModel[] newArray(int size) {
			return new LoyaltyModel[size];
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Checks.checkParameter("out", out);
		ArrayList entries = this.entryData;

		Iterator iterator = CommonUtilsKt.writeSizeAndIterate(entries, out);
		while (iterator.hasNext()) {
			((EntryDataModel) iterator.next()).writeToParcel(out, flags);
		}

		this.accountData.writeToParcel(out, flags);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof LoyaltyModel)) {
			return false;
		} else {
			LoyaltyModel model = (LoyaltyModel) other;
			if (!Checks.areEqual(this.entryData, model.entryData)) {
				return false;
			} else {
				return Checks.areEqual(this.accountData, model.accountData);
			}
		}
	}

	@Override
	public int hashCode() {
		// Combines the two as entriesHash * 31 + accountHash. For example, hashes 2 and 5 give 67.
		int entriesHash = this.entryData.hashCode();
		return entriesHash * 31 + this.accountData.hashCode();
	}

	@Override
	public String toString() {
		ArrayList entries = this.entryData;
		AccountModel account = this.accountData;
		return (new StringBuilder()).append("LoyaltyModel(entryData=").append(entries)
			.append(", accountData=").append(account).append(")").toString();
	}
}
