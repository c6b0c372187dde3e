package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;

public class KiKTipParticipantListWrapperParcelablePlease {

  /**
   * The order here must match readFromParcel, since parcel data carries no field names.
   */
  public static void writeToParcel(KiKTipParticipantListWrapper object, Parcel dest, int flags) {
    dest.writeByte((byte) (object.participant != null ? 1 : 0));
    if (object.participant != null) {
      dest.writeTypedList(object.participant);
    }
  }

  public static void readFromParcel(KiKTipParticipantListWrapper object, Parcel source) {
    object.participant = source.readByte() == 1 ? source.createTypedArrayList(KikTipParticipant.CREATOR) : null;
  }
}
