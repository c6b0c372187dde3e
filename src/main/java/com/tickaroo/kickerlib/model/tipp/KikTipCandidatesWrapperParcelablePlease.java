/*
 * Stores KikTipCandidatesWrapper in an Android Parcel as two flagged typed lists and restores
 * them. The read order must match the write order.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;

public class KikTipCandidatesWrapperParcelablePlease {

  /**
   * The order here must match readFromParcel, since parcel data carries no field names.
   */
  public static void writeToParcel(KikTipCandidatesWrapper object, Parcel dest, int flags) {
    dest.writeByte((byte) (object.invitation != null ? 1 : 0));
    if (object.invitation != null) {
      dest.writeTypedList(object.invitation);
    }
    // Each list has its own presence byte. A null invitation list with a set application list
    // writes 0, then 1, then the application items.
    dest.writeByte((byte) (object.application != null ? 1 : 0));
    if (object.application != null) {
      dest.writeTypedList(object.application);
    }
  }

  public static void readFromParcel(KikTipCandidatesWrapper object, Parcel source) {
    object.invitation = source.readByte() == 1 ? source.createTypedArrayList(KikTipInvitation.CREATOR) : null;
    object.application = source.readByte() == 1 ? source.createTypedArrayList(KikTipApplication.CREATOR) : null;
  }
}
