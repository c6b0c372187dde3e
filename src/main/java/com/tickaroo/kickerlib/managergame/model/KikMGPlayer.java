/*
 * Models one manager-game player, with club, images, position and per-match scoring, almost all
 * kept as strings. It travels between Android components as a Parcelable, where writeToParcel and
 * the private Parcel constructor must handle the same 40 values in the same order. It can also be
 * copied with clone(). Flags such as aufgestellt or playing are stored as strings and read through
 * is-methods that accept "1" or "true". The int position is matched against the four POSITION_
 * constants.
 */
package com.tickaroo.kickerlib.managergame.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.tiklib.string.StringUtils;

public class KikMGPlayer implements Parcelable, Cloneable {

	/**
	 * Values for position; isGoalkeeper, isDefender, isMiddlefielder and isStriker each compare
	 * getPosition() against one of them.
	 */
	public static final int POSITION_GOALKEEPER = 1;
	public static final int POSITION_DEFENDER = 2;
	public static final int POSITION_MIDDLEFIELDER = 3;
	public static final int POSITION_STRIKER = 4;

	String id;
	String vrnId;
	String firstname;
	String lastname;
	String msp;
	int position;
	String positionName;
	String positionShortName;
	String positionUltraShortName;
	String clubId;
	String clubName;
	String clubShortName;
	String clubLogoUrl;
	String smallImage;
	String largeImage;
	String xLargeImage;

	String grade;

	String gradePoint;

	String startingElevenPoints;
	String startingEleven;

	String canPlay;

	String gewertet;

	String aufgestellt;

	String eingewechselt;

	String einwechslungsPoints;

	String zuNullPoints;

	String goals;
	String goalPoints;

	String assists;
	String assistPoints;

	String redCards;
	String yellowRedCards;

	String playerOfTheGamePoints;

	String playing;
	String pointsTotal;

	String fullName;

	String pointsMatchday;

	String ausfallGrund;

	String redCardPoints;

	String yellowRedCardPoints;

	/**
	 * Leaves every String field null and position 0. The flag readers such as isPlaying require
	 * their field to be non-null before they are called.
	 */
	public KikMGPlayer() {

	}

	/**
	 * Restores a player written by writeToParcel, reading values in exactly the write order.
	 * Inserting or moving a field on only one side shifts every later value into the wrong field.
	 */
	private KikMGPlayer(Parcel in) {
		assists = in.readString();
		assistPoints = in.readString();
		aufgestellt = in.readString();
		canPlay = in.readString();
		clubId = in.readString();
		clubLogoUrl = in.readString();
		clubName = in.readString();
		clubShortName = in.readString();
		eingewechselt = in.readString();
		einwechslungsPoints = in.readString();
		firstname = in.readString();
		fullName = in.readString();
		gewertet = in.readString();
		goals = in.readString();
		goalPoints = in.readString();
		grade = in.readString();
		gradePoint = in.readString();
		id = in.readString();
		largeImage = in.readString();
		lastname = in.readString();
		msp = in.readString();
		playerOfTheGamePoints = in.readString();
		playing = in.readString();
		pointsMatchday = in.readString();
		pointsTotal = in.readString();
		// position is the single int in the stream, so it is read with readInt to match writeInt.
		position = in.readInt();
		positionName = in.readString();
		positionShortName = in.readString();
		positionUltraShortName = in.readString();
		redCards = in.readString();
		smallImage = in.readString();
		startingEleven = in.readString();
		startingElevenPoints = in.readString();
		vrnId = in.readString();
		xLargeImage = in.readString();
		yellowRedCards = in.readString();
		zuNullPoints = in.readString();
		// These three come after all the others. New fields must be appended at the same place on
		// both the read and the write side.
		ausfallGrund = in.readString();
		redCardPoints = in.readString();
		yellowRedCardPoints = in.readString();
	}

	// Konvertierung auf einen String: true = 1, false = 0
	public void setAufgestellt(boolean aufgestellt) {
		// Writes the string form that isAufgestellt reads back as true ("1") or false ("0").
		if (aufgestellt) {
			this.aufgestellt = "1";
		} else {
			this.aufgestellt = "0";
		}
	}
	
	public String getAusfallGrund() {
		return ausfallGrund;
	}

	public String getId() {
		return id;
	}

	/**
	 * Akzeptiert "1" oder "true" (ohne Beachtung der Groß-/Kleinschreibung).
	 */
	public boolean isAufgestellt() {
		// Any value other than "1" or "true", such as "0" or "no", gives false. A null field
		// throws NullPointerException, because the call is made on the field itself.
		return aufgestellt.equals("1") || aufgestellt.equalsIgnoreCase("true");
	}

	/**
	 * Same rule as isAufgestellt: true for "1" or any case of "true", e.g. "TRUE". isCanPlay,
	 * isGewertet, isStartingEleven and isEingewechselt below follow it too.
	 */
	public boolean isPlaying() {
		return playing.equals("1") || playing.equalsIgnoreCase("true");
	}

	public boolean isCanPlay() {
		return canPlay.equals("1") || canPlay.equalsIgnoreCase("true");
	}

	public boolean isGewertet() {
		return gewertet.equals("1") || gewertet.equalsIgnoreCase("true");
	}

	public boolean isStartingEleven() {
		return startingEleven.equals("1") || startingEleven.equalsIgnoreCase("true");
	}

	public boolean isEingewechselt() {
		return eingewechselt.equals("1") || eingewechselt.equalsIgnoreCase("true");
	}

	public int getPosition() {
		return position;
	}

	public String getPositionName() {
		return positionName;
	}

	public String getPositionShortName() {
		return positionShortName;
	}

	public String getPositionUltraShortName() {
		return positionUltraShortName;
	}

	public String getVrnId() {
		return vrnId;
	}

	public String getFirstname() {
		return firstname;
	}

	public String getLastname() {
		return lastname;
	}

	public String getFullName() {
		return fullName;
	}

	public String getMsp() {
		return msp;
	}

	public String getPointsMatchday() {
		return pointsMatchday;
	}

	public String getPointsTotal() {
		return pointsTotal;
	}

	public String getClubId() {
		return clubId;
	}

	public String getClubName() {
		return clubName;
	}

	public String getClubShortName() {
		return clubShortName;
	}

	public String getClubLogoUrl() {
		return clubLogoUrl;
	}

	public String getSmallImage() {
		return smallImage;
	}

	public String getLargeImage() {
		return largeImage;
	}

	public String getXLargeImage() {
		return xLargeImage;
	}

	public String getGrade() {
		return grade;
	}

	public String getGradePoint() {
		return gradePoint;
	}

	public String getStartingElevenPoints() {
		return startingElevenPoints;
	}

	public String getEinwechslungsPoints() {
		return einwechslungsPoints;
	}

	public String getZuNullPoints() {
		return zuNullPoints;
	}

	public String getGoals() {
		return goals;
	}

	public String getGoalPoints() {
		return goalPoints;
	}

	public String getAssists() {
		return assists;
	}

	public String getAssistsPoints() {
		return assistPoints;
	}

	public String getRedCards() {
		return redCards;
	}

	public String getYellowRedCards() {
		return yellowRedCards;
	}

	public String getPlayerOfTheGamePoints() {
		return playerOfTheGamePoints;
	}
	
	/**
	 * Prefers fullName and falls back to lastname when StringUtils.isEmpty reports fullName as
	 * empty.
	 */
	public String getShortName() {
		return StringUtils.isEmpty(fullName) ? lastname : fullName;
	}

	public boolean isGoalkeeper() {
		return getPosition() == POSITION_GOALKEEPER;
	}

	public boolean isDefender() {
		return getPosition() == POSITION_DEFENDER;
	}

	public boolean isMiddlefielder() {
		return getPosition() == POSITION_MIDDLEFIELDER;
	}

	public boolean isStriker() {
		return getPosition() == POSITION_STRIKER;
	}
	public String getRedCardPoints() {
		return redCardPoints;
	}

	public String getYellowRedCardPoints() {
		return yellowRedCardPoints;
	}

	/**
	 * Creator required by the Parcelable contract. createFromParcel delegates to the private
	 * constructor, so the read order lives in one place.
	 */
	public static final Parcelable.Creator<KikMGPlayer> CREATOR = new Creator<KikMGPlayer>() {

		@Override
		public KikMGPlayer[] newArray(int size) {
			return new KikMGPlayer[size];
		}

		@Override
		public KikMGPlayer createFromParcel(Parcel source) {
			return new KikMGPlayer(source);
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because no special objects such as file descriptors are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the reads in the Parcel constructor one to one.
		dest.writeString(assists);
		dest.writeString(assistPoints);
		dest.writeString(aufgestellt);
		dest.writeString(canPlay);
		dest.writeString(clubId);
		dest.writeString(clubLogoUrl);
		dest.writeString(clubName);
		dest.writeString(clubShortName);
		dest.writeString(eingewechselt);
		dest.writeString(einwechslungsPoints);
		dest.writeString(firstname);
		dest.writeString(fullName);
		dest.writeString(gewertet);
		dest.writeString(goals);
		dest.writeString(goalPoints);
		dest.writeString(grade);
		dest.writeString(gradePoint);
		dest.writeString(id);
		dest.writeString(largeImage);
		dest.writeString(lastname);
		dest.writeString(msp);
		dest.writeString(playerOfTheGamePoints);
		dest.writeString(playing);
		dest.writeString(pointsMatchday);
		dest.writeString(pointsTotal);
		dest.writeInt(position);
		dest.writeString(positionName);
		dest.writeString(positionShortName);
		dest.writeString(positionUltraShortName);
		dest.writeString(redCards);
		dest.writeString(smallImage);
		dest.writeString(startingEleven);
		dest.writeString(startingElevenPoints);
		dest.writeString(vrnId);
		dest.writeString(xLargeImage);
		dest.writeString(yellowRedCards);
		dest.writeString(zuNullPoints);
		dest.writeString(ausfallGrund);
		dest.writeString(redCardPoints);
		dest.writeString(yellowRedCardPoints);
	}

	@Override
	public KikMGPlayer clone() {
		try {
			return (KikMGPlayer) super.clone();
		} catch (CloneNotSupportedException e) {
			// Not expected, because the class implements Cloneable; it is rethrown unchecked so
			// callers need no try block.
			throw new InternalError();
		}
	}

	@Override
	public String toString() {
		// Produces the debug form "id lastname firstname (fullName)"; null fields appear as
		// "null".
		return id + " " + lastname + " " + firstname + " (" + fullName + ")";
	}

}
