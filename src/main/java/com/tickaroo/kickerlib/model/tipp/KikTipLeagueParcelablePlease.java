/*
 * Writes six KikTipLeague fields into an Android Parcel in a fixed order and reads them back in
 * the same order. Strings handle null on their own, and showDivider is one byte that reads as true
 * only when it is 1.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;

public class KikTipLeagueParcelablePlease {

  /**
   * The order here must match readFromParcel, since parcel data carries no field names.
   */
  public static void writeToParcel(KikTipLeague object, Parcel dest, int flags) {
    dest.writeString(object.leagueId);
    dest.writeString(object.shortName);
    dest.writeString(object.longName);
    dest.writeByte((byte) (object.showDivider ? 1 : 0));
    dest.writeInt(object.tipGroupCount);
    dest.writeString(object.seasonId);
  }

  public static void readFromParcel(KikTipLeague object, Parcel source) {
    object.leagueId = source.readString();
    object.shortName = source.readString();
    object.longName = source.readString();
    object.showDivider = source.readByte() == 1;
    object.tipGroupCount = source.readInt();
    object.seasonId = source.readString();
  }
}
