package com.tickaroo.kickerlib.balance.model;

import com.tickaroo.kickerlib.model.balance.KikBalanceCardsItem;
import com.tickaroo.kickerlib.model.balance.KikBalanceGamesItem;
import com.tickaroo.kickerlib.model.balance.KikBalanceGoalsItem;

/**
 * The column header row above the players of a balance ranking (cards, games, goals).
 */
public class KikBalancePlayerHeader implements KikBalanceCardsItem, KikBalanceGamesItem, KikBalanceGoalsItem {
}
