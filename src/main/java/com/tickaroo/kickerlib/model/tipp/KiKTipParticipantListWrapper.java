/*
 * Holds a list of tip participants and lets it travel through an Android Parcel. Writing and
 * reading are both delegated to KiKTipParticipantListWrapperParcelablePlease, so one class handles
 * the field layout in both directions.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class KiKTipParticipantListWrapper implements Parcelable {

  /**
   * Package-private, so classes of this package, such as the parcel helper, can read and set it
   * directly. It is null until it is set or read from a parcel.
   */
  List<KikTipParticipant> participant;

  public List<KikTipParticipant> getParticipant() {
    return participant;
  }

  public void setParticipant(List<KikTipParticipant> participants) {
    this.participant = participants;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    KiKTipParticipantListWrapperParcelablePlease.writeToParcel(this, parcel, flags);
  }

  public static final Creator<KiKTipParticipantListWrapper> CREATOR
      = new Creator<KiKTipParticipantListWrapper>() {
    public KiKTipParticipantListWrapper createFromParcel(Parcel in) {
      // An empty instance is created first, through the implicit no-argument constructor, and then
      // filled in place by the helper.
      KiKTipParticipantListWrapper target = new KiKTipParticipantListWrapper();
      KiKTipParticipantListWrapperParcelablePlease.readFromParcel(target, in);
      return target;
    }

    public KiKTipParticipantListWrapper[] newArray(int size) {
      return new KiKTipParticipantListWrapper[size];
    }
  };
}
