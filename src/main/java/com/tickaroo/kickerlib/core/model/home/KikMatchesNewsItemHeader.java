/*
 * Marks the start of a module of match items on screen and holds only the module's id and title.
 * It reports no date, no ad id and no map key, an order of 0, no divider and the default style.
 * Its parcel form is empty: writeToParcel writes nothing and the Parcel constructor reads nothing,
 * so an item recreated through CREATOR has a null id and title.
 */
package com.tickaroo.kickerlib.core.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;

/**
 * Header of a module that groups match news items.
 */
public class KikMatchesNewsItemHeader implements KikInnerNewsItem {

   public static final Parcelable.Creator<KikMatchesNewsItemHeader> CREATOR = new Parcelable
         .Creator<KikMatchesNewsItemHeader>() {
      @Override
      public KikMatchesNewsItemHeader createFromParcel(Parcel source) {
         return new KikMatchesNewsItemHeader(source);
      }

      @Override
      public KikMatchesNewsItemHeader[] newArray(int size) {
         return new KikMatchesNewsItemHeader[size];
      }
   };
   private String moduleId;
   private String moduleTitle;


   /**
    * Leaves both fields null, so getModuleId returns -1 and getModuleTitle returns null.
    */
   public KikMatchesNewsItemHeader() {
      super();
   }

   public KikMatchesNewsItemHeader(String moduleId, String moduleTitle) {
      this.moduleId = moduleId;
      this.moduleTitle = moduleTitle;
   }

   public KikMatchesNewsItemHeader(Parcel in) {
   }

   /**
    * Headers carry no order of their own; the value passed to setOrderBy is dropped.
    */
   @Override
   public int getOrderBy() {
      return 0;
   }

   @Override
   public void setOrderBy(int orderBy) {

   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
   }


   @Override
   public String getMapKey() {
      return null;
   }

   @Override
   public String getIdForDeterminingAdBannerPos() {
      return null;
   }

   @Override
   public Date getDate() throws ParseException {
      return null;
   }

   @Override
   public long getModuleId() {
      try {
         // The string is parsed again on each call. A null or non-numeric id such as "top" gives
         // -1, while "3" gives 3.
         return Long.parseLong(moduleId);
      } catch (NumberFormatException nfe) {
         // nothing to do
      }
      return -1;
   }

   @Override
   public String getModuleTitle() {
      return moduleTitle;
   }

   @Override
   public boolean areItemsTheSame(IUiScreenItem that) {
      // Matching by class alone makes any two headers the same item. The identity check in
      // areContentsTheSame means a new header instance is reported as changed.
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
