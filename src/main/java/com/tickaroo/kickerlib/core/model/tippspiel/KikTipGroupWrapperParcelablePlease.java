/*
 * Copies the single tipgroup field of a KikTipGroupWrapper into and out of an Android Parcel.
 * readFromParcel must read exactly what writeToParcel wrote, using KikTipGroup's class loader.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.tipp.KikTipGroup;

public class KikTipGroupWrapperParcelablePlease {

	public static void writeToParcel(KikTipGroupWrapper object, Parcel dest, int flags) {
		dest.writeParcelable(object.tipgroup, flags);
	}

	public static void readFromParcel(KikTipGroupWrapper object, Parcel source) {
		object.tipgroup = source.readParcelable(KikTipGroup.class.getClassLoader());
	}
}
