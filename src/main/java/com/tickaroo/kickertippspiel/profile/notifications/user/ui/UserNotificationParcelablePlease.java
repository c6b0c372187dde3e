/*
 * Parcels UserNotification by writing its fields and reading them back in exactly the same order.
 * Any field added to one method must be added at the same position in the other.
 */
package com.tickaroo.kickertippspiel.profile.notifications.user.ui;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;

public class UserNotificationParcelablePlease {
	
	public static void writeToParcel(UserNotification object, Parcel dest, int flags) {
		// Booleans travel as bytes 1 or 0, and readFromParcel treats only 1 as true.
		dest.writeByte((byte) (object.isTippGroupNotification? 1 : 0));
		dest.writeByte((byte) (object.isAnimating? 1 : 0));
		dest.writeByte((byte) (object.isCollapsed? 1 : 0));
		dest.writeParcelable(object.invitation, flags);
		dest.writeParcelable(object.application, flags);
		dest.writeInt(object.action);
		dest.writeInt(object.maxAnimationDistance);
	}

	public static void readFromParcel(UserNotification object, Parcel source) {
		object.isTippGroupNotification = source.readByte() == 1;
		object.isAnimating = source.readByte() == 1;
		object.isCollapsed = source.readByte() == 1;
		// Each nested object is read with its own class's loader so its Parcelable creator can be
		// found.
		object.invitation = source.readParcelable(KikTipInvitation.class.getClassLoader());
		object.application = source.readParcelable(KikTipApplication.class.getClassLoader());
		object.action = source.readInt();
		object.maxAnimationDistance = source.readInt();
	}

}
