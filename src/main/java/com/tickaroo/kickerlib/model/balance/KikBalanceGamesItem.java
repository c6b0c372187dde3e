package com.tickaroo.kickerlib.model.balance;

/**
 * Marks the objects that a balance games list shows, so that its adapter can take them in one list.
 */
public interface KikBalanceGamesItem {
}
