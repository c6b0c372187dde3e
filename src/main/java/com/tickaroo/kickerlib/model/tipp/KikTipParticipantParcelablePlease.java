/*
 * Copies a KikTipParticipant into an Android Parcel and back, one field after another in a fixed
 * sequence, so readFromParcel only works on data that writeToParcel produced. Strings use the
 * parcel's own string encoding. Each nullable number is preceded by a one-byte presence flag, and
 * the admin boolean is packed into a single byte.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;

public class KikTipParticipantParcelablePlease {

  /**
   * The order here must match readFromParcel, since parcel data carries no field names.
   */
  public static void writeToParcel(KikTipParticipant object, Parcel dest, int flags) {
    dest.writeString(object.name);
    // A flag byte of 1 means an int follows, and 0 means nothing follows; null invitations write
    // only 0, while 3 writes 1 and then 3.
    dest.writeByte((byte) (object.invitations != null ? 1 : 0));
    if (object.invitations != null) {
      dest.writeInt(object.invitations);
    }
    dest.writeString(object.id);
    dest.writeString(object.type);
    dest.writeString(object.rank);
    dest.writeString(object.score);
    // The boolean takes a whole byte, 1 for true and 0 for false, with no value after it.
    dest.writeByte((byte) (object.isAdmin ? 1 : 0));
    dest.writeString(object.userId);
    dest.writeByte((byte) (object.mediaId != null ? 1 : 0));
    if (object.mediaId != null) {
      dest.writeLong(object.mediaId);
    }
    dest.writeByte((byte) (object.tipCountTotal != null ? 1 : 0));
    if (object.tipCountTotal != null) {
      dest.writeInt(object.tipCountTotal);
    }
    dest.writeByte((byte) (object.tipCountCorrect != null ? 1 : 0));
    if (object.tipCountCorrect != null) {
      dest.writeInt(object.tipCountCorrect);
    }
    dest.writeByte((byte) (object.tipCountDistance != null ? 1 : 0));
    if (object.tipCountDistance != null) {
      dest.writeInt(object.tipCountDistance);
    }
    dest.writeByte((byte) (object.tipCountTrend != null ? 1 : 0));
    if (object.tipCountTrend != null) {
      dest.writeInt(object.tipCountTrend);
    }
  }

  /**
   * Fills the given object rather than creating one, overwriting each field that writeToParcel
   * writes.
   */
  public static void readFromParcel(KikTipParticipant object, Parcel source) {
    object.name = source.readString();
    // Reading the int only when the flag is 1 keeps the parcel position aligned; a 0 flag consumes
    // no int and leaves the field null.
    if (source.readByte() == 1) {
      object.invitations = source.readInt();
    } else {
      object.invitations = null;
    }
    object.id = source.readString();
    object.type = source.readString();
    object.rank = source.readString();
    object.score = source.readString();
    // Any byte other than 1 reads back as false.
    object.isAdmin = source.readByte() == 1;
    object.userId = source.readString();
    if (source.readByte() == 1) {
      object.mediaId = source.readLong();
    } else {
      object.mediaId = null;
    }
    if (source.readByte() == 1) {
      object.tipCountTotal = source.readInt();
    } else {
      object.tipCountTotal = null;
    }
    if (source.readByte() == 1) {
      object.tipCountCorrect = source.readInt();
    } else {
      object.tipCountCorrect = null;
    }
    if (source.readByte() == 1) {
      object.tipCountDistance = source.readInt();
    } else {
      object.tipCountDistance = null;
    }
    if (source.readByte() == 1) {
      object.tipCountTrend = source.readInt();
    } else {
      object.tipCountTrend = null;
    }
  }
}
