/*
 * Moves a KikTipInvitation through an Android Parcel as an ordered run of values. Strings and the
 * nested KikTipGroup carry their own null handling, each boxed number is preceded by a presence
 * byte of 1 or 0, and the two booleans take one byte each. readFromParcel relies on the exact
 * order of writeToParcel.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;

public class KikTipInvitationParcelablePlease {

  /**
   * The order here must match readFromParcel, since parcel data carries no field names.
   */
  public static void writeToParcel(KikTipInvitation object, Parcel dest, int flags) {
    dest.writeString(object.id);
    dest.writeString(object.email);
    // Example: a userId of 7 writes byte 1 and then int 7, while a null userId writes only byte 0.
    dest.writeByte((byte) (object.userId != null ? 1 : 0));
    if (object.userId != null) {
      dest.writeInt(object.userId);
    }
    dest.writeString(object.displayName);
    dest.writeByte((byte) (object.participantId != null ? 1 : 0));
    if (object.participantId != null) {
      dest.writeInt(object.participantId);
    }
    dest.writeString(object.displayLocation);
    dest.writeString(object.nickName);
    dest.writeString(object.state);
    dest.writeParcelable(object.tipGroup, flags);
    dest.writeByte((byte) (object.isOldInvite ? 1 : 0));
    dest.writeByte((byte) (object.isTemporaryInvite ? 1 : 0));
    dest.writeByte((byte) (object.mediaId != null ? 1 : 0));
    if (object.mediaId != null) {
      dest.writeLong(object.mediaId);
    }
  }

  public static void readFromParcel(KikTipInvitation object, Parcel source) {
    object.id = source.readString();
    object.email = source.readString();
    if (source.readByte() == 1) {
      object.userId = source.readInt();
    } else {
      object.userId = null;
    }
    object.displayName = source.readString();
    if (source.readByte() == 1) {
      object.participantId = source.readInt();
    } else {
      object.participantId = null;
    }
    object.displayLocation = source.readString();
    object.nickName = source.readString();
    object.state = source.readString();
    // Needs KikTipGroup's class loader to rebuild the nested group, which writeParcelable stored
    // together with its class name.
    object.tipGroup = source.readParcelable(KikTipGroup.class.getClassLoader());
    object.isOldInvite = source.readByte() == 1;
    object.isTemporaryInvite = source.readByte() == 1;
    // mediaId is a long, so it is read with readLong to match writeLong.
    if (source.readByte() == 1) {
      object.mediaId = source.readLong();
    } else {
      object.mediaId = null;
    }
  }
}
