/*
 * Holds a section header for a news list: a title, an optional subtitle and an optional data
 * string, set once by the constructors and then only read. As a screen item it has no divider, the
 * default style, module id 0 and no map key, and its module title is its title.
 */
package com.tickaroo.kickerlib.core.model;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * Section header {@link KikNewsItem} with title and subtitle
 */
public class KikSectionWithSubtitle implements KikNewsItem {
  private String title;
  private String subtitle;
  private String data;


  /**
   * Passes a null subtitle to the two-argument constructor, which passes null data on, so every
   * constructor ends in the three-argument one.
   */
  public KikSectionWithSubtitle(String title) {
    this(title, null);
  }


  public KikSectionWithSubtitle(String title, String subtitle) {
    this(title, subtitle, null);
  }


  public KikSectionWithSubtitle(String title, String subtitle, String data) {
    this.title = title;
    this.subtitle = subtitle;
    this.data = data;
  }


  public String getTitle() {
    return title;
  }


  public String getSubtitle() {
    return subtitle;
  }


  public String getData() {
    return data;
  }


  @Override
  public String getModuleTitle() {
    return title;
  }


  @Override
  public int describeContents() {
    return 0;
  }


  /**
   * Writes nothing to the parcel, so none of the three strings is stored there.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {

  }


  @Override
  public boolean areItemsTheSame(IUiScreenItem item) {
    // Any two section headers count as the same item because only the runtime class is compared; a
    // null item gives false.
    return item != null && this.getClass() == item.getClass();
  }


  @Override
  public Object getChangePayload(IUiScreenItem item) {
    return null;
  }


  @Override
  public ScreenItemDividerStyle getDividerStyle() {
    return ScreenItemDividerStyle.DividerNone.INSTANCE;
  }


  @Override
  public long getModuleId() {
    return 0;
  }


  @Override
  public String getMapKey() {
    return null;
  }


  @Override
  public ScreenItemStyle getItemStyle() {
    return IUiScreenItem.Companion.getSTYLE_DEFAULT();
  }


  @Override
  public boolean areContentsTheSame(IUiScreenItem item) {
    // Contents match only for the very same instance, so a new header object with an equal title
    // still counts as changed.
    return this == item;
  }
}
