/*
 * Holds a list of matches for one news module as a single screen item, and can pass it between
 * Android components as a Parcelable. The four-argument constructor sets the list, orderBy,
 * moduleId and moduleTitle. Only the list and orderBy go into a parcel: writeToParcel writes them,
 * and the Parcel constructor, called through CREATOR, reads them back in the same order. For list
 * diffing, two items count as the same by class, and their contents count as equal only by
 * identity.
 */
package com.tickaroo.kickerlib.core.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KikMatchesNewsItem implements KikInnerNewsItem {

   public static final Parcelable.Creator<KikMatchesNewsItem> CREATOR = new Parcelable
         .Creator<KikMatchesNewsItem>() {
      @Override
      public KikMatchesNewsItem createFromParcel(Parcel source) {
         return new KikMatchesNewsItem(source);
      }

      @Override
      public KikMatchesNewsItem[] newArray(int size) {
         return new KikMatchesNewsItem[size];
      }
   };
   /**
    * Starts as an empty list so the Parcel constructor can fill it in place with readTypedList.
    * The four-argument constructor replaces it with the caller's list reference itself.
    */
   private List<KikMatch> matches = new ArrayList<>();
   private int orderBy;
   private String moduleId;
   private String moduleTitle;

   public KikMatchesNewsItem() {
      super();
   }

   public KikMatchesNewsItem(List<KikMatch> matches, int orderBy, String moduleId,
                             String moduleTitle) {
      this();
      this.matches = matches;
      this.orderBy = orderBy;
      this.moduleId = moduleId;
      this.moduleTitle = moduleTitle;
   }

   /**
    * Reads fields in the order writeToParcel writes them. moduleId and moduleTitle are not in the
    * parcel, so a restored item returns null from getModuleTitle and -1 from getModuleId.
    */
   public KikMatchesNewsItem(Parcel in) {
      this();
      in.readTypedList(matches, KikMatch.CREATOR);
      this.orderBy = in.readInt();
   }

   public List<KikMatch> getMatches() {
      return matches;
   }

   @Override
   public int getOrderBy() {
      return orderBy;
   }

   @Override
   public void setOrderBy(int orderBy) {
      this.orderBy = orderBy;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeTypedList(matches);
      dest.writeInt(orderBy);
   }

   @Override
   public String getMapKey() {
      return null;
   }

   @Override
   public String getIdForDeterminingAdBannerPos() {
      // The key comes from the list's toString, so an empty ArrayList gives "MAN-[]". The key
      // changes whenever the text form of any match changes.
      return matches == null ? null : "MAN-" + matches.toString();
   }

   @Override
   public Date getDate() throws ParseException {
      return null;
   }

   @Override
   public long getModuleId() {
      try {
         // A null or non-numeric id falls through to -1. For example, "17" gives 17, while "abc"
         // or null gives -1.
         return Long.parseLong(moduleId);
      } catch (NumberFormatException ex) {
      }
      return -1;
   }

   @Override
   public String getModuleTitle() {
      return moduleTitle;
   }

   @Override
   public boolean areItemsTheSame(IUiScreenItem that) {
      // Any two instances of this class count as the same item, but their contents match only for
      // the very same instance. A new instance is therefore always reported as changed, with no
      // payload.
      return that != null && this.getClass() == that.getClass();
   }

   @Override
   public boolean areContentsTheSame(IUiScreenItem that) {
      return this == that;
   }

   @Override
   public Object getChangePayload(IUiScreenItem that) {
      return null;
   }

   @Override
   public ScreenItemDividerStyle getDividerStyle() {
      return ScreenItemDividerStyle.DividerNone.INSTANCE;
   }

   @Override
   public ScreenItemStyle getItemStyle() {
      return IUiScreenItem.Companion.getSTYLE_DEFAULT();
   }
}
