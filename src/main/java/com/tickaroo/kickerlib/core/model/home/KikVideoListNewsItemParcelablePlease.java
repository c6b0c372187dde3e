/*
 * Copies the five fields of a KikVideoListNewsItem into an Android Parcel and back, reading and
 * writing the fields directly.
 */
package com.tickaroo.kickerlib.core.model.home;

import android.os.Parcel;

public class KikVideoListNewsItemParcelablePlease {

	/**
	 * The order here must match readFromParcel, since parcel data carries no field names.
	 */
	public static void writeToParcel(KikVideoListNewsItem object, Parcel dest, int flags) {
		dest.writeLong(object.moduleId);
		dest.writeString(object.moduleTitle);
		dest.writeTypedList(object.videoItems);
		dest.writeInt(object.orderBy);
		dest.writeString(object.title);
	}

	/**
	 * The source must be positioned at data that writeToParcel wrote. All five fields of the given
	 * object are overwritten.
	 */
	public static void readFromParcel(KikVideoListNewsItem object, Parcel source) {
		object.moduleId = source.readLong();
		object.moduleTitle = source.readString();
		// Rebuilds each list element through KikVideoNewsItem.CREATOR, the counterpart of
		// writeTypedList.
		object.videoItems = source.createTypedArrayList(KikVideoNewsItem.CREATOR);
		object.orderBy = source.readInt();
		object.title = source.readString();
	}
}
