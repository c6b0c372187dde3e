/*
 * Bundles a string module id with the user's tip groups and a list of global scores, shown as one
 * news item. Both lists start empty. Global scores are appended one at a time with addGlobalScore,
 * while setTipGroups replaces the group list as a whole. The stored module id is read back through
 * getCorrectModuleId; the interface method getModuleId returns a fixed 0 and does not use it.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Global score model that also holds the user's tip groups.
 */
public class KikTipGlobalScoreWithGroups implements KikNewsItem {

  private String moduleId;
  /**
   * Starts empty, but setTipGroups can replace it with any list the caller passes, including null.
   */
  private List<KikTipGroup> tipGroupList;
  private List<KikTipGlobalScore> tipGlobalScoreList;

  public KikTipGlobalScoreWithGroups() {
    this.tipGroupList = new ArrayList<>();
    this.tipGlobalScoreList = new ArrayList<>();
  }

  public void setModuleId(String moduleId) {
    this.moduleId = moduleId;
  }

  public String getCorrectModuleId() {
    return moduleId;
  }

  public List<KikTipGroup> getTipGroupList() {
    return tipGroupList;
  }

  public List<KikTipGlobalScore> getTipGlobalScoreList() {
    return tipGlobalScoreList;
  }

  /**
   * Appends to the list and keeps duplicates.
   */
  public void addGlobalScore(KikTipGlobalScore gs) {
    tipGlobalScoreList.add(gs);
  }

  /**
   * Stores the given list itself, so later changes the caller makes to it show up here.
   */
  public void setTipGroups(List<KikTipGroup> tipGroupList) {
    this.tipGroupList = tipGroupList;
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
  public void writeToParcel(Parcel dest, int flags) {

  }

  /**
   * Does not use moduleId; getCorrectModuleId returns the stored value.
   */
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
