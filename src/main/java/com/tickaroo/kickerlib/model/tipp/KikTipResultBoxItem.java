package com.tickaroo.kickerlib.model.tipp;

/**
 * One of the most tipped results of a match, with the share of tips it got and how it compares
 * with the current score.
 */
public class KikTipResultBoxItem {

  private final Integer resultHome;
  private final Integer resultAway;
  private final Integer percentage;
  private final KikTipResultTip.TipResult tipResult;

  public KikTipResultBoxItem(Integer resultHome, Integer resultAway, Integer percentage, KikTipResultTip.TipResult tipResult) {
    this.resultHome = resultHome;
    this.resultAway = resultAway;
    this.percentage = percentage;
    this.tipResult = tipResult;
  }

  public Integer getResultHome() {
    return resultHome;
  }

  public Integer getResultAway() {
    return resultAway;
  }

  public Integer getPercentage() {
    return percentage;
  }

  public boolean isWrong() {
    return tipResult == KikTipResultTip.TipResult.WRONG;
  }

  public boolean isTendency() {
    return tipResult == KikTipResultTip.TipResult.TENDENCY;
  }

  public boolean isGoalDifference() {
    return tipResult == KikTipResultTip.TipResult.GOALDIFFERENCE;
  }

  public boolean isCorrect() {
    return tipResult == KikTipResultTip.TipResult.CORRECT;
  }
}
