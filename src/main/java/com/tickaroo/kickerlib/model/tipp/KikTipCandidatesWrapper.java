/*
 * Groups tip-game invitations and applications into one Android Parcelable holder. Both lists may
 * stay null until they are set. addInvitations creates the invitation list on first use and
 * appends to it. Parceling in both directions goes through
 * KikTipCandidatesWrapperParcelablePlease.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a list of invitations and applications to tip games
 */
public class KikTipCandidatesWrapper implements Parcelable {

  /**
   * Both lists start null, so the getters can return null until a setter, addInvitations or the
   * parcel helper fills them.
   */
  List<KikTipInvitation> invitation;
  List<KikTipApplication> application;

  public List<KikTipInvitation> getInvitation() {
    return invitation;
  }

  public void setInvitation(List<KikTipInvitation> invitation) {
    this.invitation = invitation;
  }

  public List<KikTipApplication> getApplication() {
    return application;
  }

  public void setApplication(List<KikTipApplication> application) {
    this.application = application;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    KikTipCandidatesWrapperParcelablePlease.writeToParcel(this, parcel, flags);
  }

  /**
   * Appends rather than replaces, so repeated calls add up. If a list was passed to setInvitation
   * earlier, the new items go into that same list object.
   */
  public void addInvitations(List<KikTipInvitation> invitations) {
    if (invitation == null) {
      invitation = new ArrayList<>();
    }
    // When the list was just created here, a null argument makes addAll throw
    // NullPointerException.
    invitation.addAll(invitations);
  }

  public static final Creator<KikTipCandidatesWrapper> CREATOR = new Creator<KikTipCandidatesWrapper>() {
    public KikTipCandidatesWrapper createFromParcel(Parcel in) {
      KikTipCandidatesWrapper target = new KikTipCandidatesWrapper();
      KikTipCandidatesWrapperParcelablePlease.readFromParcel(target, in);
      return target;
    }

    public KikTipCandidatesWrapper[] newArray(int size) {
      return new KikTipCandidatesWrapper[size];
    }
  };
}
