/*
 * Flattens KikTipApplication into an Android Parcel and restores it, field by field, in one fixed
 * order that both methods share.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;

public class KikTipApplicationParcelablePlease {

  /**
   * The order here must match readFromParcel, since parcel data carries no field names.
   */
  public static void writeToParcel(KikTipApplication object, Parcel dest, int flags) {
    dest.writeString(object.id);
    dest.writeString(object.displayName);
    dest.writeString(object.displayLocation);
    // Strings need no marker because Parcel stores null strings itself, but the boxed mediaId
    // does. A flag byte of 1 is followed by the long, while a null mediaId writes only 0.
    dest.writeByte((byte) (object.mediaId != null ? 1 : 0));
    if (object.mediaId != null) {
      dest.writeLong(object.mediaId);
    }
    dest.writeString(object.state);
    dest.writeInt(object.numberCompetitions);
    dest.writeInt(object.numberTipgroups);
    dest.writeString(object.participantId);
    dest.writeParcelable(object.tipGroup, flags);
  }

  public static void readFromParcel(KikTipApplication object, Parcel source) {
    object.id = source.readString();
    object.displayName = source.readString();
    object.displayLocation = source.readString();
    // Reading the flag first keeps the stream aligned. With flag 0 no long is read, so state is
    // taken from the next slot.
    if (source.readByte() == 1) {
      object.mediaId = source.readLong();
    } else {
      object.mediaId = null;
    }
    object.state = source.readString();
    object.numberCompetitions = source.readInt();
    object.numberTipgroups = source.readInt();
    object.participantId = source.readString();
    object.tipGroup = source.readParcelable(KikTipGroup.class.getClassLoader());
  }
}
