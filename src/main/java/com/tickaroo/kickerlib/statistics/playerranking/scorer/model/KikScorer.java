/*
 * Holds a replaceable list of KikPlayer entries, read and set as a whole through a getter and
 * setter.
 */
package com.tickaroo.kickerlib.statistics.playerranking.scorer.model;

import com.tickaroo.kickerlib.model.person.KikPlayer;

import java.util.List;

public class KikScorer {

  private List<KikPlayer> player;

  public List<KikPlayer> getPlayer() {
    return player;
  }

  public void setPlayer(List<KikPlayer> player) {
    this.player = player;
  }
}
