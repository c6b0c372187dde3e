/*
 * Collects tip game days in the order they are added and turns them into a comma-separated list of
 * league names, shown as one news-list screen item. Game days go in one at a time through
 * addGameDay. getSummaryString keeps one name per league id, and isFilled tells whether any game
 * day was added. The list-item methods return the default style and divider, and null, false or
 * zero for the rest.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Summary of several game days.
 */
public class GameDaySummaryItem implements KikNewsItem {

  /**
   * Never null: it is created in the constructor and only ever appended to. getTipGameDays hands
   * out this same list, so changes callers make to it show up here.
   */
  private List<KikTipGameDay> tipGameDays;

  public GameDaySummaryItem() {
    this.tipGameDays = new ArrayList<>();
  }

  public void addGameDay(KikTipGameDay gameDay) {
    tipGameDays.add(gameDay);
  }

  public List<KikTipGameDay> getTipGameDays() {
    return tipGameDays;
  }

  /**
   * Returns the names of all leagues of the contained game days, one per league id
   *
   * @return String of leagues separated by a ", "
   */
  public String getSummaryString() {
    // Keyed by league id, so several game days of one league add a single name, and a later game
    // day with the same id overwrites the earlier name. Example: game days with ids 1, 1 and 2
    // yield two names. HashMap keeps no order, so the names can come out in any order.
    HashMap<String, String> leagues = new HashMap<>();
    for (KikTipGameDay gd : tipGameDays) {
      leagues.put(gd.getLeagueId(), gd.getLeagueName());
    }

    String result = "";
    for (String name : leagues.values()) {
      // The separator is added only once result already holds text, so the first name gets none:
      // names A and B give "A, B".
      if (KikStringUtils.isNotEmpty(result)) {
        result += ", ";
      }
      result += name;
    }
    return result;
  }

  public boolean isFilled() {
    // True once at least one game day has been added; the list itself is never null.
    return tipGameDays.size() > 0;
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
  public void writeToParcel(Parcel dest, int flags) {}

  @Override
  public long getModuleId() {
    return 0;
  }

  @Override
  public String getMapKey() {
    return null;
  }

  @Override
  public String getModuleTitle() {
    return null;
  }
}
