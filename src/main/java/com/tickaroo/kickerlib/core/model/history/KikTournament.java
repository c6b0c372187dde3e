package com.tickaroo.kickerlib.core.model.history;

/**
 * The tournament a season's history refers to, with the team's final ranking in it.
 */
public class KikTournament {

   private String ranking;

   public String getRanking() {
      return ranking;
   }

   public void setRanking(String ranking) {
      this.ranking = ranking;
   }
}
