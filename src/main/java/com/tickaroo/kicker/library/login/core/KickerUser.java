/*
 * Holds user ids, display and nick names, a media id, a token and several status strings, and
 * moves them between Android components as a Parcel. CREATOR rebuilds a user by reading the values
 * back in exactly the order writeToParcel wrote them, so the two lists must change together. The
 * JSON mapper fills only the package-visible fields; the private ones are set only through setters
 * and the parcel.
 */
package com.tickaroo.kicker.library.login.core;

import android.os.Parcel;
import android.os.Parcelable;

public class KickerUser implements Parcelable {


    /**
     * Reads 13 values in writeToParcel's order. Reading out of order shifts every later value; for
     * example, swapping the first two readInt calls swaps userId and participantId.
     */
    public static final Creator<KickerUser> CREATOR = new Creator<KickerUser>() {
        @Override
        public KickerUser createFromParcel(Parcel in) {
            KickerUser user = new KickerUser();
            user.setUserId(in.readInt());
            user.setParticipantId(in.readInt());
            user.setDisplayName(in.readString());
            user.setNickName(in.readString());
            // readLong never gives null, so a user whose mediaId was null comes back with 0.
            user.setMediaId(in.readLong());
            user.setUsername(in.readString());
            user.setToken(in.readString());
            user.setReason(in.readInt());
            user.setGranted(in.readString());
            user.setMembership(in.readString());
            user.setMessage(in.readString());
            user.setAboStateMessage(in.readString());
            user.setCryptedSsoId(in.readString());
            return user;
        }

        @Override
        public KickerUser[] newArray(int size) {
            return new KickerUser[size];
        }
    };
    int userId;
    int participantId;
    String displayName;
    String nickName;
    /**
     * Boxed so that JSON null can be stored; writeToParcel writes a null value as 0.
     */
    Long mediaId = 0l;
    private String username;
    private String token;
    private int reason;
    private String granted;
    private String membership;
    private String message;
    private String aboStateMessage;
    /**
     * Not part of the parcel, so a user rebuilt by CREATOR always reports false.
     */
    private boolean isFacebookLoggedIn;
    String cryptedSsoId;

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel's whole format; CREATOR reads exactly the same types in the
        // same order.
        dest.writeInt(userId);
        dest.writeInt(participantId);
        dest.writeString(displayName);
        dest.writeString(nickName);
        // A null mediaId is written as 0, the field's default value.
        dest.writeLong(mediaId != null ? mediaId : 0l);
        dest.writeString(username);
        dest.writeString(token);
        dest.writeInt(reason);
        dest.writeString(granted);
        dest.writeString(membership);
        dest.writeString(message);
        dest.writeString(aboStateMessage);
        dest.writeString(cryptedSsoId);
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Returns the user id as a String.
     */
    public String getUserIdCompat(){
        // Decimal form of the int id, e.g. 1234 gives "1234".
        return String.valueOf(userId);
    }

    public int getParticipantId() {
        return participantId;
    }

    public void setUserId(int id) {
        userId = id;
    }

    public void setParticipantId(int id) {
        participantId = id;
    }

    public void setDisplayName(String display_name) {
        displayName = display_name;
    }

    public void setNickName(String nick_name) {
        nickName = nick_name;
    }

    /**
     * Accepts null, which the JSON mapper passes for a JSON null.
     */
    public void setMediaId(Long mediaId) {
        this.mediaId = mediaId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getNickName() {
        return nickName;

    }

    /**
     * Can return null after setMediaId(null), despite the 0 default.
     */
    public Long getMediaId() {
        return mediaId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getReason() {
        return reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public String getGranted() {
        return granted;
    }

    public void setGranted(String granted) {
        this.granted = granted;
    }

    public String getMembership() {
        return membership;
    }

    public void setMembership(String membership) {
        this.membership = membership;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAboStateMessage() {
        return aboStateMessage;
    }

    public void setAboStateMessage(String aboStateMessage) {
        this.aboStateMessage = aboStateMessage;
    }

    public boolean isFacebookLoggedIn() {
        return isFacebookLoggedIn;
    }

    public void setFacebookLoggedIn(boolean isFacebookLoggedIn) {
        this.isFacebookLoggedIn = isFacebookLoggedIn;
    }

    public String getCryptedSsoId() {
        return cryptedSsoId;
    }

    public void setCryptedSsoId(String cryptedSsoId) {
        this.cryptedSsoId = cryptedSsoId;
    }
}
