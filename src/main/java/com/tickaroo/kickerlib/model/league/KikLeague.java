/*
 * Holds one league or cup as the feeds describe it: its scalar values, its nested feed content
 * (teams, game days, news objects, matches, events, sub ressorts, tip score, country), and an
 * in-memory list position. It implements the item interfaces of several lists, so the same object
 * can be passed wherever any of those types is expected. As a Parcelable it writes a fixed
 * sequence of strings, an int, a nullable Boolean and six flag bytes, and the Parcel constructor
 * reads them back in the same order. The nested feed content and order are not written to the
 * parcel, so a copy rebuilt through CREATOR has them null or 0.
 */
package com.tickaroo.kickerlib.model.league;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.model.country.KikCountry;
import com.tickaroo.kickerlib.model.event.KikEventListWrapper;
import com.tickaroo.kickerlib.model.gameday.KikGameDay;
import com.tickaroo.kickerlib.model.gamedetails.KikGameDetailsHistoryItem;
import com.tickaroo.kickerlib.model.history.KikHistoryDetailsItem;
import com.tickaroo.kickerlib.model.match.KikMatchListWrapper;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.objects.KikObjects;
import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.model.team.KikTeamListWrapper;
import com.tickaroo.kickerlib.model.team.KikTeamsItem;
import com.tickaroo.kickerlib.model.tipp.KikTipSummaryScore;

import java.util.List;

/**
 * A league (or cup) as the feeds give it: its names, sport, season and round, icons, and what the
 * league feed carries with it (game days, matches, news objects, events, sub ressorts).
 */
public class KikLeague implements KikLeagueListItem, KikScheduleItem, KikMeinKickerItem, KikTeamsItem, KikHistoryDetailsItem, KikGameDetailsHistoryItem, Parcelable {
  /**
   * Package-private, so any class in this package can read and write these values directly without
   * going through the accessors.
   */
  String id;
  String leagueId;
  String shortName;
  String longName;
  String sportId;
  String currentRoundId;
  String currentRoundName;
  String ressortId;
  String urlSeasonId;
  String currentSeasonId;
  String seasonId;
  String iconSmall;
  /**
   * This is the only private field and the only scalar left out of the parcel, so a league rebuilt
   * from a Parcel always has order 0.
   */
  private int order;
  String icon;
  String iconBig;
  String urlName;
  String rank;
  String countryIcon;
  String gamedayTitle;
  String teamId;
  String displayKey;
  String table;
  String countryId;
  String countryName;
  String associationId;
  String stateId;
  String levelId;
  String imId;
  String title;
  int sort;
  /**
   * A Boolean rather than a boolean, so it can stay null when nothing sets it either way;
   * writeValue and readValue keep that null across a parcel.
   */
  Boolean personallyActivated;
  boolean special;
  boolean hasTable;
  boolean hasConference;
  boolean hasTeams;
  boolean hasStatistics;
  boolean showGamePreviewBench;
  /**
   * None of the nested feed data from here on is parceled, so a copy made through CREATOR has all
   * of these references null.
   */
  KikTeamListWrapper teams;
  List<KikGameDay> gameDays;
  KikObjects objects;
  KikObjects overview;
  KikMatchListWrapper matches;
  KikEventListWrapper events;
  List<KikRessort> subRessorts;
  KikTipSummaryScore summaryScore;
  KikCountry country;

  /**
   * Leaves every field at its default: null references, 0 for the ints and false for the flags.
   */
  public KikLeague() {
  }

  /** The league's teams as its feed lists them; null when the feed gives none. */
  public List<KikTeam> getTeams() {
    return teams != null ? teams.getTeams() : null;
  }

  /** Whether a match's game preview shows the benches (the feed sets it per league). */
  public boolean showGamePreviewBench() {
    return showGamePreviewBench;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getLeagueId() {
    return leagueId;
  }

  public String getShortName() {
    return shortName;
  }

  public void setShortName(String shortName) {
    this.shortName = shortName;
  }

  public String getLongName() {
    return longName;
  }

  public void setLongName(String longName) {
    this.longName = longName;
  }

  public String getSportId() {
    return sportId;
  }

  public void setSportId(String sportId) {
    this.sportId = sportId;
  }

  public String getCurrentRoundId() {
    return currentRoundId;
  }

  public void setCurrentRoundId(String currentRoundId) {
    this.currentRoundId = currentRoundId;
  }

  public String getCurrentRoundName() {
    return currentRoundName;
  }

  public String getRessortId() {
    return ressortId;
  }

  public String getUrlSeasonId() {
    return urlSeasonId;
  }

  public String getCurrentSeasonId() {
    return currentSeasonId;
  }

  public String getSeasonId() {
    return seasonId;
  }

  public String getIconSmall() {
    return iconSmall;
  }

  public void setIconSmall(String iconSmall) {
    this.iconSmall = iconSmall;
  }

  /** The place in a mein kicker list; kept in memory only. */
  public int getOrder() {
    return order;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  public String getIcon() {
    return icon;
  }

  public String getIconBig() {
    return iconBig;
  }

  public String getUrlName() {
    return urlName;
  }

  public String getRank() {
    return rank;
  }

  public String getCountryIcon() {
    return countryIcon;
  }

  public String getGamedayTitle() {
    return gamedayTitle;
  }

  public void setGamedayTitle(String gamedayTitle) {
    this.gamedayTitle = gamedayTitle;
  }

  public String getTeamId() {
    return teamId;
  }

  public String getDisplayKey() {
    return displayKey;
  }

  public String getTable() {
    return table;
  }

  public String getCountryId() {
    return countryId;
  }

  public String getCountryName() {
    return countryName;
  }

  public String getAssociationId() {
    return associationId;
  }

  public String getStateId() {
    return stateId;
  }

  public String getLevelId() {
    return levelId;
  }

  public String getImId() {
    return imId;
  }

  public String getTitle() {
    return title;
  }

  /**
   * The current round as a number, 0 when it is unknown or not a number.
   */
  public int getCurrentRoundIdInt() {
    // For example, "12" gives 12, null gives 0 without calling parseInt, and "1a" throws
    // NumberFormatException, which the catch turns into 0.
    try {
      return currentRoundId == null ? 0 : Integer.parseInt(currentRoundId);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public int getSort() {
    return sort;
  }

  /**
   * Returns the boxed value, which can be null; unboxing it into a boolean without checking first
   * throws a NullPointerException.
   */
  public Boolean isPersonallyActivated() {
    return personallyActivated;
  }

  public boolean isSpecial() {
    return special;
  }

  public boolean hasTable() {
    return hasTable;
  }

  public boolean hasConference() {
    return hasConference;
  }

  public boolean hasTeams() {
    return hasTeams;
  }

  public boolean hasStatistics() {
    return hasStatistics;
  }

  public List<KikGameDay> getGameDays() {
    return gameDays;
  }

  public KikObjects getObjects() {
    return objects;
  }

  public KikObjects getOverview() {
    return overview;
  }

  public KikMatchListWrapper getMatches() {
    return matches;
  }

  public KikEventListWrapper getEvents() {
    return events;
  }

  public List<KikRessort> getSubRessorts() {
    return subRessorts;
  }

  public KikTipSummaryScore getSummaryScore() {
    return summaryScore;
  }

  public KikCountry getCountry() {
    return country;
  }

  @Override
  public int describeContents() {
    // 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order of these writes is the parcel format, and the Parcel constructor must read the
    // same fields in the same order. A new field has to be added at the same place in both.
    dest.writeString(id);
    dest.writeString(leagueId);
    dest.writeString(shortName);
    dest.writeString(longName);
    dest.writeString(sportId);
    dest.writeString(currentRoundId);
    dest.writeString(currentRoundName);
    dest.writeString(ressortId);
    dest.writeString(urlSeasonId);
    dest.writeString(currentSeasonId);
    dest.writeString(seasonId);
    dest.writeString(iconSmall);
    dest.writeString(icon);
    dest.writeString(iconBig);
    dest.writeString(urlName);
    dest.writeString(rank);
    dest.writeString(countryIcon);
    dest.writeString(gamedayTitle);
    dest.writeString(teamId);
    dest.writeString(displayKey);
    dest.writeString(table);
    dest.writeString(countryId);
    dest.writeString(countryName);
    dest.writeString(associationId);
    dest.writeString(stateId);
    dest.writeString(levelId);
    dest.writeString(imId);
    dest.writeString(title);
    dest.writeInt(sort);
    // writeValue tags the value with its type, so a null Boolean survives the round trip, which
    // writeByte could not express.
    dest.writeValue(personallyActivated);
    // Each flag goes as one byte, 1 or 0, and any non-zero byte reads back as true.
    dest.writeByte((byte) (special ? 1 : 0));
    dest.writeByte((byte) (hasTable ? 1 : 0));
    dest.writeByte((byte) (hasConference ? 1 : 0));
    dest.writeByte((byte) (hasTeams ? 1 : 0));
    dest.writeByte((byte) (hasStatistics ? 1 : 0));
    dest.writeByte((byte) (showGamePreviewBench ? 1 : 0));
  }

  /**
   * Reads the fields in exactly the order writeToParcel wrote them; any mismatch would put every
   * later value into the wrong field.
   */
  protected KikLeague(Parcel in) {
    id = in.readString();
    leagueId = in.readString();
    shortName = in.readString();
    longName = in.readString();
    sportId = in.readString();
    currentRoundId = in.readString();
    currentRoundName = in.readString();
    ressortId = in.readString();
    urlSeasonId = in.readString();
    currentSeasonId = in.readString();
    seasonId = in.readString();
    iconSmall = in.readString();
    icon = in.readString();
    iconBig = in.readString();
    urlName = in.readString();
    rank = in.readString();
    countryIcon = in.readString();
    gamedayTitle = in.readString();
    teamId = in.readString();
    displayKey = in.readString();
    table = in.readString();
    countryId = in.readString();
    countryName = in.readString();
    associationId = in.readString();
    stateId = in.readString();
    levelId = in.readString();
    imId = in.readString();
    title = in.readString();
    sort = in.readInt();
    // readValue needs a class loader to rebuild the tagged value; the cast returns null when null
    // was written.
    personallyActivated = (Boolean) in.readValue(Boolean.class.getClassLoader());
    special = in.readByte() != 0;
    hasTable = in.readByte() != 0;
    hasConference = in.readByte() != 0;
    hasTeams = in.readByte() != 0;
    hasStatistics = in.readByte() != 0;
    showGamePreviewBench = in.readByte() != 0;
  }

  /**
   * Android looks up this public static CREATOR field to rebuild KikLeague objects from a Parcel,
   * for example when one is passed in an Intent or a Bundle.
   */
  public static final Creator<KikLeague> CREATOR = new Creator<KikLeague>() {
    @Override
    public KikLeague createFromParcel(Parcel in) {
      return new KikLeague(in);
    }

    @Override
    public KikLeague[] newArray(int size) {
      // Only allocates the array; every slot stays null.
      return new KikLeague[size];
    }
  };
}
