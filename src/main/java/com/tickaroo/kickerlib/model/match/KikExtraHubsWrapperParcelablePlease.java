package com.tickaroo.kickerlib.model.match;

import android.os.Parcel;

public class KikExtraHubsWrapperParcelablePlease {

  /**
   * The order here must match readFromParcel, since parcel data carries no field names.
   */
  public static void writeToParcel(KikExtraHubsWrapper object, Parcel dest, int flags) {
    dest.writeByte((byte) (object.hubs != null ? 1 : 0));
    if (object.hubs != null) {
      dest.writeTypedList(object.hubs);
    }
  }

  public static void readFromParcel(KikExtraHubsWrapper object, Parcel source) {
    object.hubs = source.readByte() == 1 ? source.createTypedArrayList(KikExtraHub.CREATOR) : null;
  }
}
