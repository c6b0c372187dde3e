/*
 * Provides one ad banner entry that can be placed in many list types: it implements each of those
 * item interfaces and answers their data getters with null or 0, or does nothing. The AdConfig
 * given to it holds the ad settings; alias and group id are forwarded to and read from that
 * config, while height, module id and module title are kept on the item itself. Only the config
 * crosses a Parcel, written by writeToParcel and read back by the Parcel constructor that CREATOR
 * calls.
 */
package com.tickaroo.kickerlib.core.model.advertisement;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.core.advertisement.config.AdConfig;
import com.tickaroo.kickerlib.core.interfaces.KikF1DriverRankingItem;
import com.tickaroo.kickerlib.core.interfaces.KikF1RaceItem;
import com.tickaroo.kickerlib.core.interfaces.KikF1TeamRankingItem;
import com.tickaroo.kickerlib.core.interfaces.KikF1TickerItem;
import com.tickaroo.kickerlib.core.interfaces.KikLiveCenterItem;
import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.core.interfaces.KikTennisRankingItem;
import com.tickaroo.kickerlib.core.interfaces.KikTennisTournamentItem;
import com.tickaroo.kickerlib.core.model.league.KikTableEntryItem;
import com.tickaroo.kickerlib.league.history.model.KikSeasonItem;
import com.tickaroo.kickerlib.model.amateure.KikAmateurItem;
import com.tickaroo.kickerlib.model.gamedetails.KikGameDetailsComparisonItem;
import com.tickaroo.kickerlib.model.gamedetails.KikGameDetailsHistoryItem;
import com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem;
import com.tickaroo.kickerlib.model.league.KikLeagueListItem;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;
import com.tickaroo.kickerlib.model.match.KikGamePreviewItem;
import com.tickaroo.kickerlib.model.match.MatchListItem;
import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.kickerlib.model.opta.KikOptaItem;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikSquadItem;
import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;
import com.tickaroo.kickerlib.model.statistic.KikStatisticItem;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.kickerlib.model.team.KikTeamItem;
import com.tickaroo.kickerlib.model.tipp.match.KikTipMatchItem;
import com.tickaroo.kickerlib.model.tipp.match.tipps.SearchTipGroupItem;
import com.tickaroo.kickerlib.model.tipp.match.tipps.TipMatchTippsItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupHomeItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupRankingItem;
import com.tickaroo.kickerlib.model.transfer.KikTransferItem;
import com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel.BlockListItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

public class KikAdBannerItem
    implements KikTennisTournamentItem, KikF1DriverRankingItem, KikF1TeamRankingItem,
    KikF1TickerItem, KikF1RaceItem, KikInnerNewsItem, KikLiveCenterItem, KikTennisRankingItem,
    KikAmateurItem, KikTransferItem, KikLeagueListItem, KikSeasonItem, KikLiveTickerItem,
    KikScheduleItem, KikOptaItem, KikSquadItem, KikTeamItem, KikStatisticItem, KikTipGroupRankingItem,
    KikGameInfoItem, KikGamePreviewItem, BlockListItem, MatchListItem, KikTipMatchItem, Parcelable,
    KikTableItem, KikTipGroupHomeItem, TipMatchTippsItem, SearchTipGroupItem, KikTableEntryItem,
    KikGameDetailsComparisonItem, KikStatisticsItem, KikGameDetailsHistoryItem {

  /**
   * A banner carries no list data, so this and the getters below return null or 0 whatever list
   * the item sits in.
   */
  @Override public String getIdForDeterminingAdBannerPos() {
    return null;
  }

  @Override public String getName() {
    return null;
  }

  @Override public String getId() {
    return null;
  }

  @Override public int getOrderBy() {
    return 0;
  }

  /**
   * The value is dropped, so getOrderBy keeps returning 0.
   */
  @Override public void setOrderBy(int orderBy) {

  }

  @Override public Date getDate() throws ParseException {
    return null;
  }

  @Override public KikPlayer getPlayer() {
    return null;
  }

  /**
   * Stored by reference, so setAlias and setGroupId change this same AdConfig object and anything
   * else holding it sees the change.
   */
  protected final AdConfig config;
  private int height;
  private long moduleId;
  private String moduleTitle;

  public KikAdBannerItem(AdConfig config) {
    this.config = config;
  }

  public void setAlias(String alias) {
    config.setAlias(alias);
  }

  /**
   * Reads back only the config that writeToParcel wrote, using this class's loader; height, module
   * id and module title start at 0 or null in the restored item.
   */
  public KikAdBannerItem(Parcel source) {
    config = source.readParcelable(KikAdBannerItem.class.getClassLoader());
  }

  public int getHeight() {
    return height;
  }

  /**
   * Kept only on this item and not written to a parcel.
   */
  public void setHeight(int height) {
    this.height = height;
  }

  public AdConfig getConfig() {
    return config;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // This must stay the only value written, in step with the single readParcelable in the Parcel
    // constructor.
    dest.writeParcelable(config, flags);
  }

  @Override public long getModuleId() {
    return moduleId;
  }

  @Override public String getModuleTitle() {
    return moduleTitle;
  }

  public void setModuleTitle(String moduleTitle) {
    this.moduleTitle = moduleTitle;
  }

  public void setModuleId(long moduleId) {
    this.moduleId = moduleId;
  }

  @Override public boolean areItemsTheSame(IUiScreenItem item) {
    // Any two banner items count as the same item because only the runtime class is compared; null
    // gives false.
    return item != null && this.getClass() == item.getClass();
  }

  @Override public String getMapKey() {
    return null;
  }

  /** In a transfer list the banner shows itself. */
  @Override public IUiScreenItem toUi(Context context) {
    return this;
  }

  @Override public Object getChangePayload(IUiScreenItem item) {
    return null;
  }

  @Override public ScreenItemDividerStyle getDividerStyle() {
    return ScreenItemDividerStyle.DividerNone.INSTANCE;
  }

  @Override public ScreenItemStyle getItemStyle() {
    return IUiScreenItem.Companion.getSTYLE_DEFAULT();
  }

  public static final Parcelable.Creator<KikAdBannerItem> CREATOR =
      new Parcelable.Creator<KikAdBannerItem>() {
        // Android calls this to rebuild an item from a parcel, through the Parcel constructor.
        public KikAdBannerItem createFromParcel(Parcel source) {
          return new KikAdBannerItem(source);
        }

        // Returns an array of the given size whose slots are all null.
        public KikAdBannerItem[] newArray(int size) {
          return new KikAdBannerItem[size];
        }
      };

  public void setGroupId(int groupId) {
    config.setGroupId(groupId);
  }

  public int getGroupId() {
    return config.getGroupId();
  }

  @Override public String toString() {
    // Example: with alias "kic_mob_rest_ma-top-5" this gives adUnitId="kic_mob_rest_ma-top-5"
    // keywords=[ followed by the config's keywordsAsString result and a closing bracket.
    return "adUnitId=\"" + config.getAlias() + "\" keywords=[ " + config.keywordsAsString() + "]";
  }

  @Override public boolean areContentsTheSame(IUiScreenItem item) {
    // Contents match only for the same instance, so a new banner object always counts as changed.
    return this == item;
  }
}
