package com.tickaroo.kickerlib.model.match;

/**
 * Where a match stands: before kick-off, running, in a break, finished, or in a state that the
 * feed's data does not explain.
 */
public enum KikMatchState {
  PRE_GAME, RUNNING, BREAK, FINISHED, UNEXPEXCTED_MESSAGE
}
