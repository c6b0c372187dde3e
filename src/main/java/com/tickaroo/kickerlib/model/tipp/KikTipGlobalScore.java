/*
 * Describes the global tip score of one league round: title, league, season, round, a live flag, a
 * sort key and a wrapper holding the score entries. It is filled through setters or restored from
 * an Android Parcel. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them. It also acts as a tip-group league item, an inner news item and a
 * schedule item. For those roles it exposes orderBy through a getter and a setter, and returns
 * null, false or zero from the remaining interface methods.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

public class KikTipGlobalScore implements Parcelable, KikTipGroupLeagueItem, KikInnerNewsItem, KikScheduleItem {

  String title;
  String leagueName;
  /**
   * League and round ids are ints here, unlike the string ids in KikTipGameDay.
   */
  int leagueId;
  String seasonId;
  /**
   * title and isLive have only getters, so they are set only by reading a parcel or by
   * same-package code.
   */
  boolean isLive;

  /**
   * Sort key exposed through the getOrderBy and setOrderBy overrides.
   */
  int orderBy;

  int roundId;
  String roundName;

  /**
   * Nested parcelable that may be null. It moves through writeParcelable and readParcelable, so a
   * null value comes back as null.
   */
  KikTipGlobalScoresWrapper globalScores;

  public static final Parcelable.Creator<KikTipGlobalScore> CREATOR
      = new Parcelable.Creator<KikTipGlobalScore>() {
    public KikTipGlobalScore createFromParcel(Parcel in) {
      return new KikTipGlobalScore(in);
    }

    public KikTipGlobalScore[] newArray(int size) {
      return new KikTipGlobalScore[size];
    }
  };

  public KikTipGlobalScore() {
  }

  /**
   * Reads in the same order writeToParcel writes: leagueName, leagueId, seasonId, roundId,
   * orderBy, title, isLive, globalScores, roundName. Changing one method without the other shifts
   * every later value.
   */
  protected KikTipGlobalScore(Parcel in) {
    leagueName = in.readString();
    leagueId = in.readInt();
    seasonId = in.readString();
    roundId = in.readInt();
    orderBy = in.readInt();
    title = in.readString();
    // The boolean travels as one byte, 1 for true and 0 for false, matching the write side.
    isLive = in.readByte() == 1;
    // The wrapper's class loader is passed so that Android can find its CREATOR.
    globalScores = (KikTipGlobalScoresWrapper) in.readParcelable(KikTipGlobalScoresWrapper.class.getClassLoader());
    roundName = in.readString();
  }

  @Override
  public void setOrderBy(int orderBy) {
    this.orderBy=orderBy;
  }

  public String getLeagueName() {
    return leagueName;
  }

  public int getLeagueId() {
    return leagueId;
  }

  public String getSeasonId() {
    return seasonId;
  }

  public int getRoundId() {
    return roundId;
  }

  @Override
  public int getOrderBy() {
    return orderBy;
  }

  public String getRoundName() {
    return roundName;
  }

  public String getTitle() {
    return title;
  }

  public boolean isLive() {
    return isLive;
  }

  public KikTipGlobalScoresWrapper getGlobalScores() {
    return globalScores;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(leagueName);
    parcel.writeInt(leagueId);
    parcel.writeString(seasonId);
    parcel.writeInt(roundId);
    parcel.writeInt(orderBy);
    parcel.writeString(title);
    parcel.writeByte((byte) (isLive ? 1 : 0));
    // Writes the wrapper through its own writeToParcel, or a null marker when it is null.
    parcel.writeParcelable(globalScores, flags);
    parcel.writeString(roundName);
  }

  public void setLeagueName(String leagueName) {
    this.leagueName = leagueName;
  }

  public void setLeagueId(int leagueId) {
    this.leagueId = leagueId;
  }

  public void setRoundId(int roundId) {
    this.roundId = roundId;
  }

  public void setRoundName(String roundName) {
    this.roundName = roundName;
  }

  public void setSeasonId(String seasonId) {
    this.seasonId = seasonId;
  }

  @Override
  public ScreenItemStyle getItemStyle() {
    return IUiScreenItem.Companion.getSTYLE_DEFAULT();
  }

  @Override
  public ScreenItemDividerStyle getDividerStyle() {
    return IUiScreenItem.Companion.getDIVIDER_DEFAULT();
  }

  @Override
  public Object getChangePayload(IUiScreenItem other) {
    return null;
  }

  @Override
  public boolean areItemsTheSame(IUiScreenItem other) {
    return false;
  }

  @Override
  public boolean areContentsTheSame(IUiScreenItem other) {
    return false;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Date getDate() throws ParseException {
    return null;
  }

  @Override
  public String getMapKey() {
    return null;
  }

  @Override
  public long getModuleId() {
    return 0;
  }

  @Override
  public String getModuleTitle() {
    return null;
  }

  @Override
  public String getIdForDeterminingAdBannerPos() {
    return null;
  }
}
