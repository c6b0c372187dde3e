/*
 * Wraps one KikScorer so it can be passed wherever a KikStatisticsModel is expected; the field is
 * package-visible.
 */
package com.tickaroo.kickerlib.statistics.playerranking.scorer.model;

import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;

public class KikScorerWrapper implements KikStatisticsModel {
  KikScorer scorer;

  public KikScorer getScorer() {
    return scorer;
  }

  public void setScorer(KikScorer scorer) {
    this.scorer = scorer;
  }
}
