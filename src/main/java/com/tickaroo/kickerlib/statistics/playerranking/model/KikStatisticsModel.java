package com.tickaroo.kickerlib.statistics.playerranking.model;

/**
 * The response of a player ranking (scorers, cards, distance, ...).
 */
public interface KikStatisticsModel {
}
