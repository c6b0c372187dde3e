/*
 * Holds home-win, draw and away-win counts and a wrapper of top results, plus a text colour
 * resource that is set apart from them.
 */
package com.tickaroo.kickerlib.model.tipp;

import com.tickaroo.kickerlib.model.tipp.match.KikTipMatchItem;

public class KikTipTrend implements KikTipMatchItem {

   int draw;
   KikTipTopResultWrapper topResult;
   int winAway;
   int winHome;
   /**
    * This is not part of the trend data itself; it is only changed through its setter.
    */
   private int textColorRes;

   public int getDraw() {
      return draw;
   }

   public KikTipTopResultWrapper getTopResult() {
      return topResult;
   }

   public int getWinAway() {
      return winAway;
   }

   public int getWinHome() {
      return winHome;
   }

   public int getTextColorRes() {
      return textColorRes;
   }

   public void setTextColorRes(int textColorRes) {
      this.textColorRes = textColorRes;
   }
}
