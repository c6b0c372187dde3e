/*
 * Model for one notification row holding either an invitation or an application, plus UI state
 * such as animation and collapse flags. Every getter that derives a value first decides the kind
 * with isInvitation or isApplication, each of which needs exactly one side set. A notification
 * with neither or both sides falls through to the empty or default values. The action field chosen
 * by the user drives the request state string, the confirmation dialog text and the success toast.
 * The object is parcelled by a helper class in the same package, which is why its fields are
 * package-private.
 */
package com.tickaroo.kickertippspiel.profile.notifications.user.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupEditItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;

public class UserNotification implements Parcelable, UserNotificationItem, KikTipGroupEditItem{

    /**
     * Values stored in action. ACCEPT is 0, so a notification whose action was never set behaves
     * as ACCEPT.
     */
    public static final int CANCEL = 1;
    public static final int REJECT = 2;
    public static final int ACCEPT = 0;
    public static final int MARK_AS_READ = 3;

    /**
     * Marker annotation with no members, used to tag the action field, its setter and its getter.
     */
    public @interface Action {
    }

    boolean isTippGroupNotification;
    boolean isAnimating;
    boolean isCollapsed;
    KikTipInvitation invitation;
    KikTipApplication application;
    @Action
    int action;
    /**
     * Starts at -1 until setMaxAnimationDistance is called.
     */
    int maxAnimationDistance = -1;

    public UserNotification() {
    }

    public UserNotification(KikTipApplication application, boolean isTippGroupNotification) {
        this.application = application;
        this.isTippGroupNotification = isTippGroupNotification;
    }

    public UserNotification(KikTipInvitation invitation, boolean isTippGroupNotification) {
        this.invitation = invitation;
        this.isTippGroupNotification = isTippGroupNotification;
    }

    public boolean isInvitation() {
        // Exactly one side must be set. With both sides set, isInvitation and isApplication are
        // both false.
        return invitation != null && application == null;
    }

    public boolean isApplication() {
        return invitation == null && application != null;
    }

    public boolean isTippGroupNotification() {
        return isTippGroupNotification;
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public boolean isCollapsed() {
        return isCollapsed;
    }

    public void setAnimating(boolean animating) {
        isAnimating = animating;
    }

    public void setCollapsed(boolean collapsed) {
        isCollapsed = collapsed;
    }

    public int getMaxAnimationDistance() {
        return maxAnimationDistance;
    }

    public void setMaxAnimationDistance(int maxAnimationDistance) {
        this.maxAnimationDistance = maxAnimationDistance;
    }

    public KikTipInvitation getInvitation() {
        return invitation;
    }

    public KikTipApplication getApplication() {
        return application;
    }

    public void setAction(@Action int action) {
        this.action = action;
    }

    public @Action int getAction() {
        return action;
    }

    public long getTipGroupId() {
        // A notification with neither kind returns -1 rather than reading a tip group.
        return isInvitation() ? invitation.getTipGroup().getId() : isApplication() ? application.getTipGroup().getId() : -1;
    }

    public String getTitle() {
        // In a tip group notification, an invitation shows the invitee's display name, or the
        // email when the display name is empty. For a user notification it shows the group title.
        // The same split applies to applications, whose display name is used without an email
        // fallback.
        return isInvitation() ? isTippGroupNotification ? KikStringUtils.isNotEmpty(invitation.getDisplayName()) ? invitation.getDisplayName() : invitation.getEmail() : invitation.getTipGroup().getTitle()
                : isApplication() ? isTippGroupNotification ? application.getDisplayName() : application.getTipGroup().getTitle() : "";
    }

    public String getSubtitle1() {
        return isInvitation() ? isTippGroupNotification ? invitation.getDisplayLocation() : invitation.getTipGroup().getLocationString()
                : isApplication() ? isTippGroupNotification ? application.getDisplayLocation() : application.getTipGroup().getLocationString() : "";
    }

    public String getSubtitle2() {
        return isInvitation() ? "Einladung" : isApplication() ? "Bewerbung" : "";
    }

    public String getStatus() {
        return isInvitation() ? invitation.getState() : isApplication() ? application.getState() : "";
    }

    /**
     * Maps the action to the state string the server update uses, for example REJECT (2) gives
     * "rejected". MARK_AS_READ and any other value give an empty string.
     */
    public String getStateFromAction() {
        String state = "";
        switch (this.action) {
            case ACCEPT:
                state = "accepted";
                break;
            case CANCEL:
                state = "cancelled";
                break;
            case REJECT:
                state = "rejected";
                break;
        }

        return state;
    }

    public String getTitleForDialog() {
        if (isInvitation()) {
            return "Einladung bearbeiten";
        } else {
            return "Bewerbung bearbeiten";
        }
    }

    public String getContentForDialog() {
        // Anything that is not an invitation, including a notification with neither side set, is
        // worded as an application.
        String typ = isInvitation() ? "Einladung" : "Bewerbung";
        String state = "";
        String typPrefix = "";

        switch (action) {
            case ACCEPT:
                state = "annehmen";
                break;
            case CANCEL:
                state = "zurückziehen";
                break;
            // Deleting an already decided item names its state in the question. For example, an
            // invitation in state "rejected" gives "Möchtest Du diese abgelehnte Einladung
            // wirklich löschen?". Any other state adds no prefix.
            case MARK_AS_READ:
                state = "löschen";
                if (isInvitation()) {
                    if (invitation.getState().equals("rejected")) {
                        typPrefix += "abgelehnte ";
                    } else if (invitation.getState().equals("cancelled")) {
                        typPrefix += "zurückgezogene ";
                    } else if (invitation.getState().equals("accepted")) {
                        typPrefix += "angenommene ";
                    }
                } else if (isApplication()) {
                    if (application.getState().equals("rejected")) {
                        typPrefix += "abgelehnte ";
                    } else if (application.getState().equals("cancelled")) {
                        typPrefix += "zurückgezogene ";
                    } else if (application.getState().equals("accepted")) {
                        typPrefix += "angenommene ";
                    }
                }
                break;
            case REJECT:
            // REJECT and any value without its own case share the same wording.
            default:
                state = "ablehnen";
                break;
        }

        return "Möchtest Du diese " + typPrefix + typ + " wirklich " + state + "?";
    }

    public String getToastSuccessMessage() {
        String state;
        switch (action) {
            case ACCEPT:
                state = "angenommen";
                break;
            case CANCEL:
                state = "zurückgezogen";
                break;
            case REJECT:
                state = "abgelehnt";
                break;
            // Every action other than the first three, including MARK_AS_READ, falls back to the
            // rejected wording.
            default:
                state = "abgelehnt";
                break;
        }

        return "Die " + (isInvitation() ? "Einladung" : "Bewerbung") + " wurde erfolgreich " + state + "!";
    }

    public String getPositiveDialogText() {
        return "Ja";
    }

    public String getNegativeDialogText() {
        return "Nein";
    }

  /**
   * Rebuilds an instance with the no-argument constructor, then fills its fields from the parcel
   * in the order the helper wrote them.
   */
  public static final Creator<UserNotification> CREATOR = new Creator<UserNotification>() {
    public UserNotification createFromParcel(Parcel source) {
      UserNotification target = new UserNotification();
      UserNotificationParcelablePlease.readFromParcel(target, source);
      return target;
    }

    public UserNotification[] newArray(int size) {
      return new UserNotification[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    UserNotificationParcelablePlease.writeToParcel(this, dest, flags);
  }
}
