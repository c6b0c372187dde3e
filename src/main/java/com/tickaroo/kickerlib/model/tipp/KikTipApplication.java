/*
 * Carries one application to a tip group: identifiers, display name and location, media id, state,
 * two counters and the linked tip group. The fields are set through setters or by
 * KikTipApplicationParcelablePlease. That helper reads and writes them when the object crosses an
 * Android Parcel, through writeToParcel and CREATOR.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;
import android.os.Parcelable;

public class KikTipApplication implements Parcelable {

  /**
   * Fields are package-private, so the parcel helper in this package can reach them. Several have
   * only getters, so only parcel reading or same-package code sets them.
   */
  String id;
  String displayName;
  String displayLocation;
  /**
   * Boxed Long, so a missing media id stays null instead of 0; callers of getMediaId must handle
   * null.
   */
  Long mediaId;
  String state;
  /**
   * Both counters are primitive ints and read 0 when never set.
   */
  int numberCompetitions;
  int numberTipgroups;
  String participantId;
  KikTipGroup tipGroup;

  public String getParticipantId() {
    return participantId;
  }

  public Long getMediaId() {
    return mediaId;
  }

  public void setParticipantId(String participantId) {
    this.participantId = participantId;
  }

  public String getState() {
    return state;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getDisplayLocation() {
    return displayLocation;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public KikTipGroup getTipGroup() {
    return tipGroup;
  }

  public void setTipGroup(KikTipGroup tipGrp) {
    this.tipGroup = tipGrp;
  }

  public int getNumberCompetitions() {
    return numberCompetitions;
  }

  public int getNumberTipgroups() {
    return numberTipgroups;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setState(String state) {
    this.state = state;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    KikTipApplicationParcelablePlease.writeToParcel(this, parcel, flags);
  }

  public static final Creator<KikTipApplication> CREATOR = new Creator<KikTipApplication>() {
    public KikTipApplication createFromParcel(Parcel in) {
      // Built through the implicit no-argument constructor, then filled in place by the helper.
      KikTipApplication target = new KikTipApplication();
      KikTipApplicationParcelablePlease.readFromParcel(target, in);
      return target;
    }

    public KikTipApplication[] newArray(int size) {
      return new KikTipApplication[size];
    }
  };
}
