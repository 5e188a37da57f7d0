package com.sytanex.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An account: SIP accounts have an id of 0 and up, the phone's own telephony account a negative
 * one (see CallHandler).
 */
public class SipProfile implements Parcelable {

	public int id;
	public String display_name;
	public String vm_nbr;
	/** Set by the SIP service when the account is registered with its server. */
	public boolean registered;

	public SipProfile() {
	}

	public SipProfile(int id, String display_name) {
		this.id = id;
		this.display_name = display_name;
	}

	private SipProfile(Parcel in) {
		id = in.readInt();
		display_name = in.readString();
		vm_nbr = in.readString();
		registered = in.readInt() != 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(display_name);
		dest.writeString(vm_nbr);
		dest.writeInt(registered ? 1 : 0);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<SipProfile> CREATOR = new Parcelable.Creator<SipProfile>() {
		public SipProfile createFromParcel(Parcel in) {
			return new SipProfile(in);
		}

		public SipProfile[] newArray(int size) {
			return new SipProfile[size];
		}
	};
}
