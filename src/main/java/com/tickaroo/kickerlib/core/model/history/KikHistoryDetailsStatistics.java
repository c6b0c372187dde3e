/*
 * Mutable bean with three counts kept as strings. They start null and are filled through the
 * setters. Nothing here turns them into numbers, so a caller that needs arithmetic must parse them
 * and handle null.
 */
package com.tickaroo.kickerlib.core.model.history;

import com.tickaroo.kickerlib.model.history.KikHistoryDetailsItem;

/**
 * A season's wins, ties and losses, as numeric strings.
 */
public class KikHistoryDetailsStatistics implements KikHistoryDetailsItem {

   private String wins;
   private String ties;
   private String lost;

   public String getWins() {
      return wins;
   }

   public String getTies() {
      return ties;
   }

   public String getLost() {
      return lost;
   }

   public void setWins(String wins) {
      this.wins = wins;
   }

   public void setTies(String ties) {
      this.ties = ties;
   }

   public void setLost(String lost) {
      this.lost = lost;
   }
}
