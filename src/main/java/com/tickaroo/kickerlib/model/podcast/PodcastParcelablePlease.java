/*
 * Copies a Podcast's fields into and out of an Android Parcel in one fixed sequence, with a
 * presence byte in front of the optional date.
 */
package com.tickaroo.kickerlib.model.podcast;

import android.os.Parcel;

import java.util.Date;

public class PodcastParcelablePlease {

  /**
   * The order here must match readFromParcel, since parcel data carries no field names.
   */
  public static void writeToParcel(Podcast object, Parcel dest, int flags) {
    dest.writeLong(object.id);
    // A null date writes byte 0 and no long, so the reader must check the byte before reading the
    // time; a present date writes 1, then its milliseconds.
    dest.writeByte((byte) (object.date != null ? 1 : 0));
    if (object.date != null) {
      dest.writeLong(object.date.getTime());
    }
    dest.writeString(object.url);
    dest.writeInt(object.duration);
    dest.writeString(object.teaser);
    dest.writeString(object.title);
  }

  public static void readFromParcel(Podcast object, Parcel source) {
    object.id = source.readLong();
    if (source.readByte() == 1) {
      object.date = new Date(source.readLong());
    } else {
      object.date = null;
    }
    object.url = source.readString();
    object.duration = source.readInt();
    object.teaser = source.readString();
    object.title = source.readString();
  }
}
