/*
 * Holds a home and away score tip with a percent share and status flags, and grades it against a
 * final match score. incrementHomeResult and incrementAwayResult change the tip one goal at a
 * time. getTipResult ranks the tip from CORRECT down to WRONG, and each isX helper calls it and
 * tests for one outcome.
 */
package com.tickaroo.kickerlib.model.tipp;

public class KikTipResultTip {

   public enum TipResult {NO_RESULTS, WRONG, TENDENCY, GOALDIFFERENCE, CORRECT}

   /**
    * A null here means no tip on that side, and isNotTippedYet needs both sides null.
    */
   Integer homeResult;
   Integer awayResult;
   int percent;
   Boolean statusTipped;
   Boolean tippable;

   public Integer getAwayResult() {
      return awayResult;
   }

   public Integer getHomeResult() {
      return homeResult;
   }

   public Integer getPercent() {
      return percent;
   }

   public void setPercent(int percent) {
      this.percent = percent;
   }

   public void setHomeResult(Integer homeResult) {
      this.homeResult = homeResult;
   }

   public void setAwayResult(Integer awayResult) {
      this.awayResult = awayResult;
   }

   /**
    * A missing flag reads as false, so the result is never null.
    */
   public Boolean isStatusTipped() {
      return statusTipped != null && statusTipped;
   }

   /**
    * With no tip, the first call sets 0:0 rather than 1:0, and a second call then gives 1:0. A
    * null homeResult also resets awayResult to 0.
    */
   public void incrementHomeResult() {
      if (homeResult != null) {
         homeResult++;
      }
      else {
         homeResult = 0;
         awayResult = 0;
      }
   }

   public void incrementAwayResult() {
      if (awayResult != null) {
         awayResult++;
      }
      else {
         homeResult = 0;
         awayResult = 0;
      }
   }

   public boolean isSameAs(KikTipResultTip newTip) {
      if (newTip == null) {
         return false;
      }
      return this.homeResult == newTip.getHomeResult() && this.awayResult == newTip.getAwayResult();
   }

   /**
    * Arguments of -1 and -1 mean there is no final score. Both of this tip's scores must be set,
    * because they are unboxed. A tip of 2:1 against 3:2 shares difference 1, so it is
    * GOALDIFFERENCE. A tip of 2:0 against 1:0 is a home win with another difference, so it is
    * TENDENCY. A tip of 1:1 against 0:0 also counts as GOALDIFFERENCE, since draws share
    * difference 0.
    */
   public TipResult getTipResult(int homeResult, int awayResult) {
      // No match result available
      if (homeResult == -1 && awayResult == -1) {
         return TipResult.NO_RESULTS;
      }

      int myDifference = this.homeResult - this.awayResult;
      int difference = homeResult - awayResult;

      // Same results = correct
      if (this.homeResult == homeResult && this.awayResult == awayResult) {
         return TipResult.CORRECT;
      }
      // Same Difference = GD
      else if (myDifference == difference) {
         return TipResult.GOALDIFFERENCE;
      }
      // Same home win or away win = Tendency
      else if ((myDifference > 0 && difference > 0) || (myDifference < 0 && difference < 0)) {
         return TipResult.TENDENCY;
      }
      else {
         // Not correct tip
         return TipResult.WRONG;
      }
   }

   public boolean isWrong(int homeResult, int awayResult) {
      return getTipResult(homeResult, awayResult) == TipResult.WRONG;
   }

   public boolean isTendency(int homeResult, int awayResult) {
      return getTipResult(homeResult, awayResult) == TipResult.TENDENCY;
   }

   public boolean isGoalDifference(int homeResult, int awayResult) {
      return getTipResult(homeResult, awayResult) == TipResult.GOALDIFFERENCE;
   }

   public boolean isCorrect(int homeResult, int awayResult) {
      return getTipResult(homeResult, awayResult) == TipResult.CORRECT;
   }

   public boolean hasNoResults(int homeResult, int awayResult) {
      return getTipResult(homeResult, awayResult) == TipResult.NO_RESULTS;
   }

   public boolean isNotTippedYet() {
      return homeResult == null && awayResult == null;
   }

   @Override
   public KikTipResultTip clone() {
      KikTipResultTip clonedTip = new KikTipResultTip();
      clonedTip.setAwayResult(awayResult);
      clonedTip.setHomeResult(homeResult);
      clonedTip.setPercent(percent);
      return clonedTip;
   }
}
