package com.tickaroo.kickerlib.model.match;

import android.os.Parcel;

public class KikExtraHubParcelablePlease {

  /**
   * The order here must match readFromParcel, since parcel data carries no field names.
   */
  public static void writeToParcel(KikExtraHub object, Parcel dest, int flags) {
    dest.writeString(object.title);
    dest.writeString(object.linkUrl);
    dest.writeInt(object.major);
  }

  public static void readFromParcel(KikExtraHub object, Parcel source) {
    object.title = source.readString();
    object.linkUrl = source.readString();
    object.major = source.readInt();
  }
}
