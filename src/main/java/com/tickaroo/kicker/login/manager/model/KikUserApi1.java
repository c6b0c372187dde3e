/*
 * Carries a user's ids, names and optional media id as a Parcelable, so it can pass between
 * Android components; writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.tickaroo.kicker.login.manager.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.tiklib.string.StringUtils;

/**
 * Model der UserApi
 * 
 */
public class KikUserApi1 implements Parcelable {
	private String userId;
	private String participantId;
	private String displayName;
	private String nickName;
	private Long mediaId;

	public KikUserApi1() {
	}

	/**
	 * Parcelable stuff
	 * 
	 * @param in
	 */
	public KikUserApi1(Parcel in) {
		// Reads in exactly the order writeToParcel writes (userId, participantId, displayName,
		// nickName, mediaId); reordering either side shifts every later field.
		userId = in.readString();
		participantId = in.readString();
		displayName = in.readString();
		nickName = in.readString();
		// mediaId goes through readSerializable so a null Long survives the round trip;
		// writeToParcel pairs it with writeSerializable.
		mediaId = (Long) in.readSerializable();
	}

	/**
	 * Lets Android rebuild instances from a Parcel through the Parcel constructor.
	 */
	public static final Parcelable.Creator<KikUserApi1> CREATOR = new Parcelable.Creator<KikUserApi1>() {
		public KikUserApi1 createFromParcel(Parcel in) {
			return new KikUserApi1(in);
		}

		public KikUserApi1[] newArray(int size) {
			return new KikUserApi1[size];
		}
	};

	/**
	 * Überprüft ob es sich um einen "echten" User handelt. UserId oder ParticipantId darf nicht leer sein und ein
	 * DisplayName muss vorhanden sein.
	 */
	public boolean isRealUser() {
		return (StringUtils.isNotEmpty(userId) || StringUtils.isNotEmpty(participantId)) && StringUtils.isNotEmpty(displayName);
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}

	public String getParticipantId() {
		return participantId;
	}

	public String getParticipantIdOrZero() {
		// Null or empty participantId yields "0"; e.g. "" gives "0", "42" gives "42".
		return StringUtils.isNotEmpty(participantId) ? participantId : "0";
	}

	public void setParticipantId(String participantId) {
		this.participantId = participantId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setMediaId(Long mediaId) {
		this.mediaId = mediaId;

	}

	public Long getMediaId() {
		return mediaId;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(userId);
		dest.writeString(participantId);
		dest.writeString(displayName);
		dest.writeString(nickName);
		dest.writeSerializable(mediaId);
	}

}
