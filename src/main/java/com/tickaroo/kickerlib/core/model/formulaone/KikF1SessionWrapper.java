/*
 * Holds the sessions of a race and makes the list Parcelable so KikF1Race can write it as a nested
 * object. writeList stores each session. The Parcel constructor reads the sessions back into a new
 * ArrayList, using KikF1Session's class loader.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class KikF1SessionWrapper implements Parcelable {
	private List<KikF1Session> sessions;

	public List<KikF1Session> getSessions() {
		return sessions;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeList can store the sessions because KikF1Session implements Parcelable.
		dest.writeList(sessions);
	}

	public KikF1SessionWrapper(Parcel in) {
		// readList adds into the given list, so it must exist first
		sessions = new ArrayList<KikF1Session>();
		in.readList(sessions, KikF1Session.class.getClassLoader());
	}

	public KikF1SessionWrapper() {}

	public static final Parcelable.Creator<KikF1SessionWrapper> CREATOR = new Parcelable.Creator<KikF1SessionWrapper>() {
		@Override
		public KikF1SessionWrapper createFromParcel(Parcel in) {
			return new KikF1SessionWrapper(in);
		}

		@Override
		public KikF1SessionWrapper[] newArray(int size) {
			return new KikF1SessionWrapper[size];
		}
	};

	/**
	 * Returns the same list as getSessions; KikF1Race.getSessionList calls this method.
	 */
	public List<KikF1Session> getSessionList() {
		return sessions;
	}

	public void setSessions(List<KikF1Session> sessions) {
		this.sessions = sessions;
	}
}
