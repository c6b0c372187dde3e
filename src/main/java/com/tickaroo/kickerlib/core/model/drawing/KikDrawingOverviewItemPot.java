package com.tickaroo.kickerlib.core.model.drawing;

/**
 * Two teams of a pot and whether each was drawn; only the pot's first row carries its name.
 */
public class KikDrawingOverviewItemPot extends KikDrawingOverviewItemPair {

    private String potName;
    private boolean firstTeamDrawn;
    private boolean secondTeamDrawn;

    public String getPotName() {
        return potName;
    }

    public void setPotName(String potName) {
        this.potName = potName;
    }

    public boolean isFirstTeamDrawn() {
        return firstTeamDrawn;
    }

    public void setFirstTeamDrawn(boolean firstTeamDrawn) {
        this.firstTeamDrawn = firstTeamDrawn;
    }

    public boolean isSecondTeamDrawn() {
        return secondTeamDrawn;
    }

    public void setSecondTeamDrawn(boolean secondTeamDrawn) {
        this.secondTeamDrawn = secondTeamDrawn;
    }
}
