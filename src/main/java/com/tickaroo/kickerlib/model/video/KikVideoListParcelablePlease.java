package com.tickaroo.kickerlib.model.video;

import android.os.Parcel;

public class KikVideoListParcelablePlease {

  /**
   * The order here must match readFromParcel, since parcel data carries no field names.
   */
  public static void writeToParcel(KikVideoList object, Parcel dest, int flags) {
    dest.writeString(object.title);
    dest.writeInt(object.orderBy);
    dest.writeParcelable(object.videoListWrapper, flags);
  }

  public static void readFromParcel(KikVideoList object, Parcel source) {
    object.title = source.readString();
    object.orderBy = source.readInt();
    object.videoListWrapper = source.readParcelable(KikVideoListWrapper.class.getClassLoader());
  }
}
