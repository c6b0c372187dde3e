package com.tickaroo.kickerlib.core.model.tippspiel;

import android.os.Parcel;

import java.util.ArrayList;

public class KikTipUsersParcelablePlease {

	/**
	 * The order here must match readFromParcel, since parcel data carries no field names.
	 */
	public static void writeToParcel(KikTipUsers object, Parcel dest, int flags) {
		dest.writeTypedList(object.userList);
		dest.writeInt(object.itemsCount);
		dest.writeInt(object.pagesCount);
	}

	public static void readFromParcel(KikTipUsers object, Parcel source) {
		object.userList = source.createTypedArrayList(KikTipUser.CREATOR);
		object.itemsCount = source.readInt();
		object.pagesCount = source.readInt();
	}
}
