/*
 * Writes the five fields of a KikTipRanking to an Android Parcel and reads them back in the same
 * sequence; participants travels as a nested Parcelable.
 */
package com.tickaroo.kickerlib.model.tipp.ui;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.tipp.KiKTipParticipantListWrapper;

public class KikTipRankingParcelablePlease {

  /**
   * The order here must match readFromParcel, since parcel data carries no field names.
   */
  public static void writeToParcel(KikTipRanking object, Parcel dest, int flags) {
    dest.writeString(object.title);
    dest.writeString(object.type);
    dest.writeInt(object.orderBy);
    dest.writeParcelable(object.participants, flags);
    dest.writeInt(object.roundId);
  }

  public static void readFromParcel(KikTipRanking object, Parcel source) {
    object.title = source.readString();
    object.type = source.readString();
    object.orderBy = source.readInt();
    // The wrapper class's loader is passed so that its CREATOR can be found when unparcelling.
    object.participants = source.readParcelable(KiKTipParticipantListWrapper.class.getClassLoader());
    object.roundId = source.readInt();
  }
}
