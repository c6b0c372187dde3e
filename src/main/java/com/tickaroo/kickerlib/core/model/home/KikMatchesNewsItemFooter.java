/*
 * Describes the footer below a module of matches. It records which league or leagues the footer
 * belongs to, whether a table and a conference exist, and four mutable flags for the tipp state.
 * Four constructors cover: a single league id; a league id with module data; a league map; and a
 * league map with module data. Each leaves the fields it does not take at null or false.
 * Parcelling writes and reads leagueId, hasTable, three single leagues, the league map and
 * hasConference in one fixed order, and CREATOR rebuilds the item through the Parcel constructor.
 */
package com.tickaroo.kickerlib.core.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.news.KikInnerNewsItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;

public class KikMatchesNewsItemFooter implements KikInnerNewsItem {


   public static final Parcelable.Creator<KikMatchesNewsItemFooter> CREATOR = new Parcelable
         .Creator<KikMatchesNewsItemFooter>() {
      @Override
      public KikMatchesNewsItemFooter createFromParcel(Parcel source) {
         return new KikMatchesNewsItemFooter(source);
      }

      @Override
      public KikMatchesNewsItemFooter[] newArray(int size) {
         return new KikMatchesNewsItemFooter[size];
      }
   };

   /**
    * League id of the league to which the match is associated
    */
   private String leagueId;
   private String moduleId;
   private String moduleTitle;
   private boolean hasTable;
   private boolean isTippAble;
   private boolean isTippOver;
   private boolean showingTipps;
   private boolean loadingTipps;

   /**
    * Null unless it is set by a map constructor or restored from a parcel. hasLeagues treats null
    * and empty alike.
    */
   private HashMap<String, KikLeague> leagues;
   /**
    * Set only by the Parcel constructor and written back into the parcel slots before the map.
    * Every other constructor leaves these three null.
    */
   private KikLeague league1;
   private KikLeague league2;
   private KikLeague league3;
   private boolean hasConference;


   public KikMatchesNewsItemFooter(String leagueId, boolean hasTable,
                                   String moduleId, String moduleTitle, boolean hasConference) {
      this.leagueId = leagueId;
      this.hasTable = hasTable;
      this.moduleId = moduleId;
      this.moduleTitle = moduleTitle;
      this.hasConference = hasConference;
   }

   public KikMatchesNewsItemFooter(String leagueId, boolean hasTable) {
      this.leagueId = leagueId;
      this.hasTable = hasTable;
   }

   public KikMatchesNewsItemFooter(HashMap<String, KikLeague> leagues) {
      this.leagues = leagues;
   }


   public KikMatchesNewsItemFooter(HashMap<String, KikLeague> leagues, String moduleId, String moduleTitle) {
      this.leagues = leagues;
      this.moduleId = moduleId;
      this.moduleTitle = moduleTitle;
   }

   public KikMatchesNewsItemFooter(Parcel in) {
      this.leagueId = in.readString();
      this.hasTable = in.readByte() != 0;

      // order of league inits is important, do not change.
      leagues = new HashMap<>();
      this.league1 = in.readParcelable(KikLeague.class.getClassLoader());
      this.league2 = in.readParcelable(KikLeague.class.getClassLoader());
      this.league3 = in.readParcelable(KikLeague.class.getClassLoader());
      // readMap adds entries into the map created above, so that map must exist first. After a
      // restore, leagues is therefore a map object, empty if no entries were read.
      in.readMap(leagues, KikLeague.class.getClassLoader());
      this.hasConference = in.readByte() != 0;
   }

   /**
    * The four tipp flags are plain mutable state. They start false, change only through their
    * setters, and return to false after a parcel round trip.
    */
   public void setIsTippAble(boolean isTippAble) {
      this.isTippAble = isTippAble;
   }

   public boolean isTippAble() {
      return isTippAble;
   }

   public void setIsTippOver(boolean isTippOver) {
      this.isTippOver = isTippOver;
   }

   public boolean isTippOver() {
      return isTippOver;
   }

   public boolean hasTable() {
      return hasTable;
   }

   public boolean hasConference() {
      return hasConference;
   }

   /**
    * True only for a non-null map with at least one entry, so both single-league-id constructors
    * report false.
    */
   public boolean hasLeagues() {
      return leagues != null && leagues.size() > 0;
   }

   public HashMap<String, KikLeague> getLeagues() {
      return leagues;
   }


   public String getLeagueId() {
      return leagueId;
   }

   /**
    * Footers take no part in ordering: this always returns 0, and setOrderBy discards its
    * argument.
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
      // Write order must mirror the Parcel constructor field for field. The tipp flags, moduleId
      // and moduleTitle are not written.
      dest.writeString(this.leagueId);
      // hasTable is stored as one byte, 1 or 0. The Parcel constructor reads any non-zero byte
      // back as true.
      dest.writeByte(hasTable ? (byte) 1 : (byte) 0);
      // A null league is allowed here: writeParcelable writes a null marker, and readParcelable
      // turns it back into null.
      dest.writeParcelable(league1, flags);
      dest.writeParcelable(league2, flags);
      dest.writeParcelable(league3, flags);
      dest.writeMap(leagues);
      dest.writeByte(hasConference ? (byte) 1 : (byte) 0);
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
         // A footer restored from a parcel has no moduleId, so it parses null here and returns -1.
         // A numeric string such as "5" returns 5.
         return Long.parseLong(moduleId);
      } catch (NumberFormatException ex) {
      }
      return -1;
   }

   @Override
   public String getModuleTitle() {
      return moduleTitle;
   }

   public boolean isShowingTipps() {
      return showingTipps;
   }

   public void setShowingTipps(boolean showingTipps) {
      this.showingTipps = showingTipps;
   }

   public boolean isLoadingTipps() {
      return loadingTipps;
   }

   public void setLoadingTipps(boolean loadingTipps) {
      this.loadingTipps = loadingTipps;
   }

   @Override
   public boolean areItemsTheSame(IUiScreenItem that) {
      // Every footer matches every other footer as the same item. Only the identical instance
      // counts as unchanged content, so a rebuilt footer is always treated as changed.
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
