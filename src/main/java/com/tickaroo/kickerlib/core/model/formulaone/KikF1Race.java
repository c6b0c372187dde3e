/*
 * Describes one race: ids, names, location, icons, country data, the current session id and its
 * sessions. It implements Parcelable so it can be passed in an Android Parcel. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. The sessions travel as a nested Parcelable KikF1SessionWrapper. The date arrives as a
 * string; setDate(String) parses it into a Date and stores null on bad input instead of throwing.
 */
package com.tickaroo.kickerlib.core.model.formulaone;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.core.interfaces.KikF1RaceItem;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class KikF1Race implements Parcelable, KikF1RaceItem {

	private String id;
	private String longName;
	private String location;
	private Date date;
	private String iconSmall;
	private String iconBig;
	private String countryId;
	private String countryLongName;
	private String countryIconSmall;
	private String currentSessionId;
	private KikF1SessionWrapper session;

	public String getId() {
		return id;
	}

	public String getLongName() {
		return longName;
	}

	public String getLocation() {
		return location;
	}

	public Date getDate() {
		return date;
	}

	public String getIconSmall() {
		return iconSmall;
	}

	public String getCountryId() {
		return countryId;
	}

	public String getCountryLongName() {
		return countryLongName;
	}

	public String getCountryIconSmall() {
		return countryIconSmall;
	}

	public String getCurrentSessionId() {
		return currentSessionId;
	}

	public KikF1SessionWrapper getSession() {
		return session;
	}

	/**
	 * Returns null when no session wrapper is set; otherwise it returns the wrapper's list, which
	 * can also be null.
	 */
	public List<KikF1Session> getSessionList() {
		if (session != null) {
			return session.getSessionList();
		}
		return null;
	}

	/**
	 * A string that does not parse leaves date null instead of failing the whole object, so
	 * getDate callers must handle null.
	 */
	public void setDate(String date) {
		try {
			this.date = KikDateUtils.fromYyyyMmDdTHhMmSs(date);
		} catch (ParseException e) {
			this.date = null;
		}
	}

	public String getIconBig() {
		return iconBig;
	}

	/**
	 * Zero means the parcelled content has no special objects such as file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match the read order in KikF1Race(Parcel) exactly; a new field must be
	 * added at the same position in both.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(longName);
		dest.writeString(location);
		// Date is not a Parcelable type, so it is written as Serializable and cast back when read.
		dest.writeSerializable(date);
		dest.writeString(iconSmall);
		dest.writeString(iconBig);
		dest.writeString(countryId);
		dest.writeString(countryLongName);
		dest.writeString(countryIconSmall);
		dest.writeString(currentSessionId);
		dest.writeParcelable(session, flags);
	}

	// Parcel
	public KikF1Race(Parcel in) {
		id = in.readString();
		longName = in.readString();
		location = in.readString();
		date = (Date) in.readSerializable();
		iconSmall = in.readString();
		iconBig = in.readString();
		countryId = in.readString();
		countryLongName = in.readString();
		countryIconSmall = in.readString();
		currentSessionId = in.readString();
		// The class loader of KikF1SessionWrapper is passed so the nested object can be rebuilt
		// from the Parcel.
		session = in.readParcelable(KikF1SessionWrapper.class.getClassLoader());
	}

	public KikF1Race() {
	}

	/**
	 * CREATOR is the static field Android looks up to rebuild a KikF1Race from a Parcel; newArray
	 * returns an array of the given size filled with nulls.
	 */
	public static final Parcelable.Creator<KikF1Race> CREATOR = new Parcelable.Creator<KikF1Race>() {
		@Override
		public KikF1Race createFromParcel(Parcel in) {
			return new KikF1Race(in);
		}

		@Override
		public KikF1Race[] newArray(int size) {
			return new KikF1Race[size];
		}
	};

	public void setId(String id) {
		this.id = id;
	}

	public void setLongName(String longName) {
		this.longName = longName;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * This overload takes a Date that is already parsed and skips the string parse.
	 */
	public void setDate(Date date) {
		this.date = date;
	}

	public void setIconSmall(String iconSmall) {
		this.iconSmall = iconSmall;
	}

	public void setIconBig(String iconBig) {
		this.iconBig = iconBig;
	}

	public void setCountryId(String countryId) {
		this.countryId = countryId;
	}

	public void setCountryLongName(String countryLongName) {
		this.countryLongName = countryLongName;
	}

	public void setCountryIconSmall(String countryIconSmall) {
		this.countryIconSmall = countryIconSmall;
	}

	public void setCurrentSessionId(String currentSessionId) {
		this.currentSessionId = currentSessionId;
	}

	public void setSession(KikF1SessionWrapper session) {
		this.session = session;
	}
}
