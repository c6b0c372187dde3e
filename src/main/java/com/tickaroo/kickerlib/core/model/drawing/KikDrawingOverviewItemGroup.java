package com.tickaroo.kickerlib.core.model.drawing;

/**
 * One row of two groups side by side; only the first row carries the group names.
 */
public class KikDrawingOverviewItemGroup extends KikDrawingOverviewItemPair {

    private String firstGroupName;
    private String secondGroupName;

    public String getFirstGroupName() {
        return firstGroupName;
    }

    public void setFirstGroupName(String firstGroupName) {
        this.firstGroupName = firstGroupName;
    }

    public String getSecondGroupName() {
        return secondGroupName;
    }

    public void setSecondGroupName(String secondGroupName) {
        this.secondGroupName = secondGroupName;
    }
}
