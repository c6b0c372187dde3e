/*
 * Wraps one KikTopspieler as a KikStatisticsModel; KikStatisticPlayerAdapter casts its model to
 * this type and reads getSpieler.
 */
package com.tickaroo.kickerlib.statistics.playerranking.player.model;

import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;

public class KikTopspielerWrapper implements KikStatisticsModel {

    KikTopspieler spieler;

    public KikTopspieler getSpieler() {
        return spieler;
    }
}
