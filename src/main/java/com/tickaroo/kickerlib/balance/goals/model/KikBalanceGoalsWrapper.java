/*
 * Wraps a single KikTorjaeger behind a getter; this class never assigns the field itself.
 */
package com.tickaroo.kickerlib.balance.goals.model;

import com.tickaroo.kickerlib.statistics.playerranking.goalhunter.model.KikTorjaeger;

public class KikBalanceGoalsWrapper {

   KikTorjaeger torjaeger;

   public KikTorjaeger getTorjaeger() {
      return torjaeger;
   }
}
