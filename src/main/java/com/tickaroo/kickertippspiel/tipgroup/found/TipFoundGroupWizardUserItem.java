/*
 * Holds the data for one invitee row in the group-founding wizard's user list: identity fields, a
 * founder flag fixed at construction, a mutable old-invite flag, an optional media ID and an
 * untyped payload.
 */
package com.tickaroo.kickertippspiel.tipgroup.found;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupEditItem;

public class TipFoundGroupWizardUserItem implements KikTipGroupEditItem {

  private String userId;
  private String participantId;
  private String displayName;
  private String location;
  private boolean isFounder;
  private boolean isOldInvite;
  /**
   * Boxed, so it can be null when the user has no picture.
   */
  private Long mediaId;
  /**
   * Untyped payload set by callers; this class only stores and returns it.
   */
  private Object data;

  public TipFoundGroupWizardUserItem(String userId, String participantId, String displayName, String location,
                                     boolean isFounder, Long mediaId) {
    this.userId = userId;
    this.participantId = participantId;
    this.displayName = displayName;
    this.location = location;
    this.isFounder = isFounder;
    this.mediaId = mediaId;
  }

  public String getUserId() {
    return userId;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getLocation() {
    return location;
  }

  public boolean isFounder() {
    return isFounder;
  }

  public void setData(Object data) {
    this.data = data;
  }

  public Object getData() {
    return data;
  }

  public Long getMediaId() {
    return mediaId;
  }

  public String getParticipantId() {
    return participantId;
  }

  /**
   * Despite its name, this overwrites displayName, so the row then shows the given string as the
   * name.
   */
  public void setEMail(String displayName) {
    this.displayName = displayName;
  }

  public void setIsOldInvite(boolean isOldInvite) {
    // Switches the row's view holder from the delete action to the withdraw action, unless the
    // item is the founder.
    this.isOldInvite = isOldInvite;
  }

  public boolean isOldInvite() {
    return isOldInvite;
  }

}
