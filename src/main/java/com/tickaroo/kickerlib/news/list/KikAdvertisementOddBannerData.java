/*
 * Wraps an ad banner and an odds banner as one news-list row that takes its module id and title
 * from a neighbouring news item, and derives a lookup key from that module id. It can be written
 * to and restored from a Parcel, but only the ad banner, module id, title and key travel. For list
 * diffing, any two rows of this class are treated as the same item, while their contents count as
 * equal only when both are the same instance.
 */
package com.tickaroo.kickerlib.news.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.model.advertisment.KikOddBanner;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

public class KikAdvertisementOddBannerData implements KikNewsItem {

  public final KikAdBannerItem originalAdBanner;
  public final KikOddBanner oddBanner;
  private long moduleId;
  private String moduleTitle;
  private String mapKey;

  public KikAdvertisementOddBannerData(KikAdBannerItem originalAdBanner, KikOddBanner oddBanner, KikNewsItem onNewsItem) {
    this.originalAdBanner = originalAdBanner;
    this.oddBanner = oddBanner;
    this.moduleId = onNewsItem.getModuleId();
    this.moduleTitle = onNewsItem.getModuleTitle();
    // The key is built from the copied module id; for example, module id 7 gives "oddBannerData7".
    this.mapKey = getMapKeyFor(moduleId);
  }

  public KikAdvertisementOddBannerData(KikOddBanner oddBanner, KikNewsItem onNewsItem) {
    // Used when there is no ad banner: originalAdBanner stays null.
    this(null, oddBanner, onNewsItem);
  }

  @Override public long getModuleId() {
    return moduleId;
  }

  @Override public String getModuleTitle() {
    return moduleTitle;
  }

  @Override public String getMapKey() {
    return mapKey;
  }

  public static final Parcelable.Creator<KikAdvertisementOddBannerData> CREATOR = new Parcelable.Creator<KikAdvertisementOddBannerData>() {
    @Override
    public KikAdvertisementOddBannerData createFromParcel(Parcel in) {
      return new KikAdvertisementOddBannerData(in);
    }

    @Override
    public KikAdvertisementOddBannerData[] newArray(int size) {
      return new KikAdvertisementOddBannerData[size];
    }
  };

  /**
   * Reads the fields in the same order writeToParcel writes them. The odds banner is never
   * written, so a restored row always has a null oddBanner.
   */
  private KikAdvertisementOddBannerData(Parcel in) {
    originalAdBanner = in.readParcelable(getClass().getClassLoader());
    oddBanner = null;
    moduleId = in.readLong();
    moduleTitle = in.readString();
    mapKey = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Field order here must stay in step with the Parcel constructor above.
    dest.writeParcelable(originalAdBanner, flags);
    dest.writeLong(this.moduleId);
    dest.writeString(this.moduleTitle);
    dest.writeString(this.mapKey);
  }

  public static String getMapKeyFor(long moduleId) {
    return "oddBannerData" + moduleId;
  }

  @Override public Object getChangePayload(IUiScreenItem iUiScreenItem) {
    return null;
  }

  @Override public boolean areItemsTheSame(IUiScreenItem iUiScreenItem) {
    // Every instance of this class matches any other one, so at most one such row is tracked as
    // the same item across updates.
    return iUiScreenItem != null && getClass() == iUiScreenItem.getClass();
  }

  @Override public boolean areContentsTheSame(IUiScreenItem iUiScreenItem) {
    // Contents are equal only by identity, so a new instance is always rebound even when its data
    // is equal.
    return this == iUiScreenItem;
  }

  @Override public IUiScreenItem.ScreenItemDividerStyle getDividerStyle() {
    return IUiScreenItem.ScreenItemDividerStyle.DividerNone.INSTANCE;
  }

  @Override public IUiScreenItem.ScreenItemStyle getItemStyle() {
    return IUiScreenItem.Companion.getSTYLE_DEFAULT();
  }
}
