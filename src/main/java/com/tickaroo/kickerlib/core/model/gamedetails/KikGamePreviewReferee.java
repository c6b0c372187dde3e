/*
 * Immutable preview item with the names of four match officials. The constructor sets them and the
 * getters return them unchanged.
 */
package com.tickaroo.kickerlib.core.model.gamedetails;

import com.tickaroo.kickerlib.model.match.KikGamePreviewItem;

/**
 * The referee of a match with the two assistants and the fourth official.
 */
public class KikGamePreviewReferee implements KikGamePreviewItem {

    private final String refereeName;
    private final String assi1Name;
    private final String assi2Name;
    private final String fourthName;

    /**
     * The four Strings are stored in parameter order: the referee first, the two assistants next
     * and the fourth official last. Nothing is validated.
     */
    public KikGamePreviewReferee(String refereeName, String assi1Name, String assi2Name, String fourthName) {
        this.refereeName = refereeName;
        this.assi1Name = assi1Name;
        this.assi2Name = assi2Name;
        this.fourthName = fourthName;
    }

    public String getRefereeName() {
        return refereeName;
    }

    public String getAssi1Name() {
        return assi1Name;
    }

    public String getAssi2Name() {
        return assi2Name;
    }

    public String getFourthName() {
        return fourthName;
    }
}
