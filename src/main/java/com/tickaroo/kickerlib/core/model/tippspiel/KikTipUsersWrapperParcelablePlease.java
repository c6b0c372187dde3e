/*
 * Copies KikTipUsersWrapper's users into and out of a Parcel; readFromParcel must read exactly
 * what writeToParcel wrote.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import android.os.Parcel;

public class KikTipUsersWrapperParcelablePlease {

	public static void writeToParcel(KikTipUsersWrapper object, Parcel dest, int flags) {
		dest.writeParcelable(object.users, flags);
	}

	public static void readFromParcel(KikTipUsersWrapper object, Parcel source) {
		object.users = source.readParcelable(KikTipUsers.class.getClassLoader());
	}
}
