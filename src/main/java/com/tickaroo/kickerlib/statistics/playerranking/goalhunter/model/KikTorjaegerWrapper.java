/*
 * Statistics model that wraps one KikTorjaeger; getTorjaeger returns it directly, or null if it
 * was never assigned.
 */
package com.tickaroo.kickerlib.statistics.playerranking.goalhunter.model;

import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;

public class KikTorjaegerWrapper implements KikStatisticsModel {

    KikTorjaeger torjaeger;

    public KikTorjaeger getTorjaeger() {
        return torjaeger;
    }

}
