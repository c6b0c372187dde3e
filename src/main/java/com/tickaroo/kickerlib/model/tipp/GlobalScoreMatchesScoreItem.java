/*
 * Wraps a single integer score as a news-list screen item that can travel through an Android
 * Parcel. The score is set once in a constructor. writeToParcel writes it, and the Parcel
 * constructor that CREATOR calls reads it back, so both sides move exactly one int. The other
 * list-item methods return the default style and divider, and null, false or zero for the rest.
 */
package com.tickaroo.kickerlib.model.tipp;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

public class GlobalScoreMatchesScoreItem implements KikNewsItem {

  /**
   * This is the only state of the item. It has no setter, so it changes only through construction
   * or unparceling.
   */
  private int score;

  public GlobalScoreMatchesScoreItem(int score) {
    this.score = score;
  }

  /**
   * Reads the one int that writeToParcel writes. Any field added later must be read here in the
   * same position it is written.
   */
  protected GlobalScoreMatchesScoreItem(Parcel in) {
    score = in.readInt();
  }

  /**
   * Android rebuilds instances through this field, which routes to the protected Parcel
   * constructor.
   */
  public static final Parcelable.Creator<GlobalScoreMatchesScoreItem> CREATOR =
      new Parcelable.Creator<GlobalScoreMatchesScoreItem>() {
        @Override
        public GlobalScoreMatchesScoreItem createFromParcel(Parcel in) {
          return new GlobalScoreMatchesScoreItem(in);
        }

        @Override
        public GlobalScoreMatchesScoreItem[] newArray(int size) {
          return new GlobalScoreMatchesScoreItem[size];
        }
      };

  public int getScore() {
    return score;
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
    dest.writeInt(score);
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
  public String getModuleTitle() {
    return null;
  }
}
