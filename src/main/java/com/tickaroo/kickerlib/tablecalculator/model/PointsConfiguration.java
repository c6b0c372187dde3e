package com.tickaroo.kickerlib.tablecalculator.model;

/**
 * The points a team gets for a win and for a draw.
 */
public class PointsConfiguration {

    private final int pointsPerWin;
    private final int pointsPerDeuce;

    public PointsConfiguration(int pointsPerWin, int pointsPerDeuce) {
        this.pointsPerWin = pointsPerWin;
        this.pointsPerDeuce = pointsPerDeuce;
    }

    public int getPointsPerWin() {
        return pointsPerWin;
    }

    public int getPointsPerDeuce() {
        return pointsPerDeuce;
    }
}
