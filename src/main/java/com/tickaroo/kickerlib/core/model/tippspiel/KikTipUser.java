/*
 * Holds one user from the search feed and carries it between Android components as a Parcelable.
 * The JSON mapper writes the package-private fields directly. Parcel transfer runs through
 * writeToParcel and the Parcel constructor, which is reached through CREATOR.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user found by the user search: ids, names, location and image. Field names follow the feed,
 * which fills them directly.
 */
public class KikTipUser implements Parcelable {

    String id;
    String participantId;
    String displayName;
    String nickName;
    String location;
    Long mediaId;

    public KikTipUser() {
    }

    public String getId() {
        return id;
    }

    public String getParticipantId() {
        return participantId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLocation() {
        return location;
    }

    public Long getMediaId() {
        return mediaId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data has no field names, so this order must match the reads in KikTipUser(Parcel)
        // exactly; a new field must be added at the same place in both.
        dest.writeString(id);
        dest.writeString(participantId);
        dest.writeString(displayName);
        dest.writeString(nickName);
        dest.writeString(location);
        // writeValue records null, unlike a primitive write, so a null mediaId comes back null
        // instead of 0.
        dest.writeValue(mediaId);
    }

    protected KikTipUser(Parcel in) {
        id = in.readString();
        participantId = in.readString();
        displayName = in.readString();
        nickName = in.readString();
        location = in.readString();
        mediaId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<KikTipUser> CREATOR = new Creator<KikTipUser>() {
        @Override
        public KikTipUser createFromParcel(Parcel source) {
            return new KikTipUser(source);
        }

        @Override
        public KikTipUser[] newArray(int size) {
            return new KikTipUser[size];
        }
    };
}
