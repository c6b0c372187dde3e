package com.tickaroo.kickerlib.http.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;

/**
 * The trial evaluation as the feed sends it: its extended dates decide whether the trial is over.
 */
public class KikEvaluationJsonTest {

  @Test
  public void trialExpiresAfterItsDays() throws Exception {
    KikEvaluation evaluation = LoganSquare.parse("{\"current_timestamp\":\"2026-03-20T12:00:00\","
        + "\"timestamp\":\"2026-03-01T12:00:00\",\"freeUser\":\"0\"}", KikEvaluation.class);

    assertFalse(evaluation.isTrialPeriodExpired(30, 0, null));
    assertTrue(evaluation.isTrialPeriodExpired(14, 0, null));
  }
}
