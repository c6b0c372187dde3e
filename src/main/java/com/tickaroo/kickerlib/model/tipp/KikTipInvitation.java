/*
 * Represents one invitation to a tip group, addressed either to an existing user (id, display name
 * and nick name) or to an email address; both of those constructors start it in state "open". It
 * can point back to its KikTipGroup, carries flags for old and temporary invites, and is parceled
 * through KikTipInvitationParcelablePlease, whose CREATOR fills an empty instance.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;
import android.os.Parcelable;

public class KikTipInvitation implements Parcelable {

    String id;
    String email;
    Integer userId;
    String displayName;
    Integer participantId;
    String displayLocation;
    String nickName;
    String state;

    /**
     * Back-reference to a group; KikTipGroup.addInvitation does not set it, so it stays null
     * unless setTipGroup is called.
     */
    KikTipGroup tipGroup;

    boolean isOldInvite = false;
    boolean isTemporaryInvite = false;
    Long mediaId;

    public KikTipInvitation() {

    }

    /**
     * The int userId is boxed here; email and participantId stay null in this form.
     */
    public KikTipInvitation(int userId, String displayName, String nickName) {
        this.userId = userId;
        this.displayName = displayName;
        this.nickName = nickName;
        this.state = "open";
    }


    /**
     * Email-only form: userId, the names and participantId stay null.
     */
    public KikTipInvitation(String email) {
        this.email = email;
        this.state = "open";
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayLocation() {
        return displayLocation;
    }

    public Integer getParticipantId() {
        return participantId;
    }


    public void setDisplayLocation(String displayLocation) {
        this.displayLocation = displayLocation;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public KikTipGroup getTipGroup() {
        return tipGroup;
    }

    public void setTipGroup(KikTipGroup tipGroup) {
        this.tipGroup = tipGroup;
    }

    public String getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createFromParcel uses the same helper to read, so both directions must agree on field
        // order.
        KikTipInvitationParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<KikTipInvitation> CREATOR = new Creator<KikTipInvitation>() {
        public KikTipInvitation createFromParcel(Parcel source) {
            KikTipInvitation target = new KikTipInvitation();
            KikTipInvitationParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public KikTipInvitation[] newArray(int size) {
            return new KikTipInvitation[size];
        }
    };


    public boolean isOldInvite() {
        return isOldInvite;
    }

    public void setIsOldInvite(boolean isOldInvite) {
        this.isOldInvite = isOldInvite;
    }

    public boolean isTemporaryInvite() {
        return isTemporaryInvite;
    }

    public void setTemporaryInvite(boolean temporaryInvite) {
        isTemporaryInvite = temporaryInvite;
    }

    public Long getMediaId() {
        return mediaId;
    }

    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }
}
