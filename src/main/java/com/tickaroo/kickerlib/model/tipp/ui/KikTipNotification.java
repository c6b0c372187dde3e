/*
 * Carries what the tipp UI needs for one notification entry (titles, state text, button label,
 * type, and the related application or invitation) and can be passed through an Android Parcel.
 * Parceling goes both ways through KikTipNotificationParcelablePlease: writeToParcel hands this
 * object to it, and CREATOR builds an empty instance and has the helper fill it. The state is kept
 * as a string, and notificationStateToString turns a NotificationState into the matching lowercase
 * word. markAsReadVisible starts false and, like the application and invitation, can be changed
 * after construction.
 */
package com.tickaroo.kickerlib.model.tipp.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;

/**
 * Class to handle Notifications in the UI.
 * A {@link KikTipNotification} is just a container for carrying the essential
 * information for the UI.
 */
public class KikTipNotification implements KikTipNotificationItem, Parcelable {

    /**
     * Must stay paired with writeToParcel, because a Parcel is read back in the same order it was
     * written.
     */
    public static final Parcelable.Creator<KikTipNotification> CREATOR = new Parcelable.Creator<KikTipNotification>() {
        @Override
        public KikTipNotification createFromParcel(Parcel parcel) {
            // Uses the no-argument constructor, so fields sit at their defaults until the helper
            // fills them from the parcel.
            KikTipNotification notification = new KikTipNotification();
            KikTipNotificationParcelablePlease.readFromParcel(notification, parcel);
            return notification;
        }

        @Override
        public KikTipNotification[] newArray(int size) {
            return new KikTipNotification[size];
        }
    };

    /**
     * Defines the notification states
     */
    public static enum NotificationState {
        STATE_OPEN, STATE_ACCEPTED, STATE_REJECTED, STATE_CANCELLED
    }

    /**
     * Maps each state to its lowercase name, e.g. STATE_ACCEPTED gives "accepted"; passing null
     * throws a NullPointerException, as switching on a null enum does.
     */
    public static String notificationStateToString(NotificationState state) {
        switch (state) {
            case STATE_CANCELLED:
                return "cancelled";
            case STATE_ACCEPTED:
                return "accepted";
            case STATE_REJECTED:
                return "rejected";
            // STATE_OPEN shares the default branch, so "open" is also the result for any constant
            // without its own case.
            case STATE_OPEN:
            default:
                return "open";
        }
    }

    public static enum NotificationType {
        TYPE_OPEN, TYPE_OUTGOING, TYPE_DONE
    }

    /**
     * The id of the group.
     */
    long tipGroupId;

    String title;

    String subTitle;

    String subSubTitle;

    /**
     * Kept as a string rather than a NotificationState; notificationStateToString converts an enum
     * value into this form.
     */
    String state;

    /**
     * The text of the button.
     */
    String button;

    NotificationType notificationType;

    KikTipApplication application;

    KikTipInvitation invitation;

    /**
     * Whether the mark-as-read action is visible
     */
    boolean markAsReadVisible = false;

    /**
     * Leaves every field at its default (null, 0 or false); CREATOR relies on this before reading
     * from the parcel.
     */
    public KikTipNotification() {

    }

    /**
     * Sets every field except markAsReadVisible, which stays false until setMarkAsReadVisible is
     * called.
     */
    public KikTipNotification(long tipGroupId, String title, String subTitle, String subSubTitle, String state, String button, NotificationType notificationType, KikTipApplication application, KikTipInvitation invitation) {
        this.tipGroupId = tipGroupId;
        this.title = title;
        this.subTitle = subTitle;
        this.subSubTitle = subSubTitle;
        this.state = state;
        this.button = button;
        this.notificationType = notificationType;
        this.application = application;
        this.invitation = invitation;
    }

    /**
     * Application and invitation are the only content fields that can be replaced after
     * construction; titles, state, button and type have getters only.
     */
    public void setApplication(KikTipApplication application) {
        this.application = application;
    }

    public void setInvitation(KikTipInvitation invitation) {
        this.invitation = invitation;
    }

    public String getButton() {
        return button;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public String getState() {
        return state;
    }

    public String getSubSubTitle() {
        return subSubTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public long getTipGroupId() {
        return tipGroupId;
    }

    public KikTipInvitation getInvitation() {
        return invitation;
    }

    public KikTipApplication getApplication() {
        return application;
    }

    public void setMarkAsReadVisible(boolean markAsReadVisible) {
        this.markAsReadVisible = markAsReadVisible;
    }

    public boolean isMarkAsReadVisible() {
        return markAsReadVisible;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Delegates the whole write to the helper, passing the flags through unchanged.
        KikTipNotificationParcelablePlease.writeToParcel(this, parcel, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0, reporting no special contents such as file descriptors.
        return 0;
    }
}
