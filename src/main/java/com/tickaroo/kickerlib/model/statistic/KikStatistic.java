/*
 * Holds one statistic entry with type, name, sort order, team and player, and can be passed
 * between Android components as a Parcelable. Only type, name and sort are written to the parcel,
 * so a copy rebuilt through CREATOR has no team or player, and getTeamId returns null for it.
 */
package com.tickaroo.kickerlib.model.statistic;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.team.KikTeam;

public class KikStatistic implements KikStatisticItem, Parcelable {

	public static final String TYPE_SCORER = "scorer";

	public static final String TYPE_ELEVEN_OF_DAY = "elfdestages";
	public static final String TYPE_MAN_OF_DAY = "manndestages";
	public static final String TYPE_TOPPLAYER = "topspieler";
	public static final String TYPE_GOALHUNTER = "torjaeger";
	public static final String TYPE_CARDS = "karten";
	public static final String TYPE_PENALTY = "elfmeter";
	public static final String TYPE_GAMES = "spiele";
	public static final String TYPE_DISTANCE = "laufleistung";
	public static final String TYPE_HOMETABLE = "hometable";
	public static final String TYPE_AWAYTABLE = "awaytable";

	String type;

	KikTeam team;

	String name;

	int sort;

	KikPlayer player;

	public String getTeamId() {
		// Null when no team is set, as on an instance read from a parcel.
		return team != null ? team.getId() : null;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return the team
	 */
	public KikTeam getTeam() {
		return team;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the sort
	 */
	public int getSort() {
		return sort;
	}

	/**
	 * @return the player
	 */
	public KikPlayer getPlayer() {
		return player;
	}

	/**
	 * @param sort
	 *            the sort to set
	 */
	public void setSort(int sort) {
		this.sort = sort;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The write order type, name, sort must match the read order in the Parcel constructor, or
		// the fields get each other's values.
		out.writeString(type);
		out.writeString(name);
		out.writeInt(sort);
	}

	public KikStatistic() {
	}

	/**
	 * team and player are not read and stay null.
	 */
	public KikStatistic(Parcel in) {
		type = in.readString();
		name = in.readString();
		sort = in.readInt();
	}

	public static final Parcelable.Creator<KikStatistic> CREATOR = new Parcelable.Creator<KikStatistic>() {
		public KikStatistic createFromParcel(Parcel in) {
			return new KikStatistic(in);
		}

		public KikStatistic[] newArray(int size) {
			return new KikStatistic[size];
		}
	};

}
