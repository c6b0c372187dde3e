package com.tickaroo.kickerlib.model.video;

import android.os.Parcel;

public class KikVideoListWrapperParcelablePlease {

  /**
   * The order here must match readFromParcel, since parcel data carries no field names.
   */
  public static void writeToParcel(KikVideoListWrapper object, Parcel dest, int flags) {
    dest.writeByte((byte) (object.videos != null ? 1 : 0));
    if (object.videos != null) {
      dest.writeTypedList(object.videos);
    }
  }

  public static void readFromParcel(KikVideoListWrapper object, Parcel source) {
    object.videos = source.readByte() == 1 ? source.createTypedArrayList(KikVideo.CREATOR) : null;
  }
}
