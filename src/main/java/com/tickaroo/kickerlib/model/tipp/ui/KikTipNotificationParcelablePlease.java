/*
 * Copies the fields of a KikTipNotification into an Android Parcel and back, with writeToParcel
 * and readFromParcel handling the same fields in the same sequence.
 */
package com.tickaroo.kickerlib.model.tipp.ui;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;

public class KikTipNotificationParcelablePlease {

  /**
   * The order here must match readFromParcel, since parcel data carries no field names.
   */
  public static void writeToParcel(KikTipNotification object, Parcel dest, int flags) {
    dest.writeLong(object.tipGroupId);
    dest.writeString(object.title);
    dest.writeString(object.subTitle);
    dest.writeString(object.subSubTitle);
    dest.writeString(object.state);
    dest.writeString(object.button);
    dest.writeParcelable(object.application, flags);
    dest.writeParcelable(object.invitation, flags);
    // The flag is stored as a byte: 1 for true and 0 for false.
    dest.writeByte((byte) (object.markAsReadVisible ? 1 : 0));
  }

  public static void readFromParcel(KikTipNotification object, Parcel source) {
    object.tipGroupId = source.readLong();
    object.title = source.readString();
    object.subTitle = source.readString();
    object.subSubTitle = source.readString();
    object.state = source.readString();
    object.button = source.readString();
    // Each nested Parcelable is read with its own class's loader, so its CREATOR can be found.
    object.application = source.readParcelable(KikTipApplication.class.getClassLoader());
    object.invitation = source.readParcelable(KikTipInvitation.class.getClassLoader());
    // Only byte 1 reads back as true; any other value gives false.
    object.markAsReadVisible = source.readByte() == 1;
  }
}
