/*
 * Footer row that holds a hint text for a league table list. It plugs into the IUiScreenItem list
 * diffing with fixed values: no map key, module id 0, the default style and no divider.
 */
package com.tickaroo.kickerlib.league.table.model;

import android.os.Parcel;

import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

/**
 * The hint that is displayed as footer of a table
 */
public class KikLeagueTableFooterHint implements KikTableItem {

   private String hint;

   public KikLeagueTableFooterHint(String hint) {
      this.hint = hint;
   }

   public String getHint() {
      return hint;
   }

   /**
    * Any two footer hints count as the same row whatever their text, because only the class is
    * compared.
    */
   @Override
   public boolean areItemsTheSame(IUiScreenItem otherItem) {
      return otherItem != null && getClass() == otherItem.getClass();
   }

   /**
    * Contents match only for the very same instance, so a newly built hint is always redrawn.
    */
   @Override
   public boolean areContentsTheSame(IUiScreenItem other) {
      return this == other;
   }

   @Override public String getMapKey() {
      return null;
   }

   @Override
   public Object getChangePayload(IUiScreenItem other) {
      return null;
   }

   @Override
   public String getModuleTitle() {
      return null;
   }

   @Override
   public long getModuleId() {
      return 0;
   }

   @Override
   public ScreenItemStyle getItemStyle() {
      return IUiScreenItem.Companion.getSTYLE_DEFAULT();
   }

   @Override
   public ScreenItemDividerStyle getDividerStyle() {
      return ScreenItemDividerStyle.DividerNone.INSTANCE;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {

   }
}
