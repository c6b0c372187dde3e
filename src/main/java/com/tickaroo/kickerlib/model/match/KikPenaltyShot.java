package com.tickaroo.kickerlib.model.match;

/**
 * One shot of a penalty shoot-out: not yet taken, scored or missed.
 */
public class KikPenaltyShot {

  public enum KikPenaltyStateType {
    NotShot, Scored, Missed
  }

  private final KikPenaltyStateType penaltyStateType;

  public KikPenaltyShot(KikPenaltyStateType penaltyStateType) {
    this.penaltyStateType = penaltyStateType;
  }

  public KikPenaltyStateType getPenaltyStateType() {
    return penaltyStateType;
  }
}
