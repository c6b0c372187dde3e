/*
 * Holds a rank, score and type string as received, read-only. TYPE_SEASON and TYPE_ROUND name the
 * expected type values, though type is not checked against them.
 */
package com.tickaroo.kickerlib.model.tipp;

public class KikTipSummaryScore {

   public static final String TYPE_SEASON = "season";
   public static final String TYPE_ROUND = "round";

   String rank;
   String score;
   String type;

   public String getRank() {
      return rank;
   }

   public String getScore() {
      return score;
   }

   public String getType() {
      return type;
   }
}
