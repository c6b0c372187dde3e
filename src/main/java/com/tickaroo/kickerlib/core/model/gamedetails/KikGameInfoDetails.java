/*
 * Holds the facts of one match as seventeen strings fixed at construction: the constructor stores
 * each argument in the field of the same name, and each getter returns it unchanged. Implementing
 * KikGameInfoItem, KikTipMatchItem and TipMatchTippsItem lets one instance sit in lists typed by
 * any of those three interfaces. Values such as spectators, corners, chances and the grades are
 * kept as text, with no parsing or checks.
 */
package com.tickaroo.kickerlib.core.model.gamedetails;

import com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem;
import com.tickaroo.kickerlib.model.tipp.match.KikTipMatchItem;
import com.tickaroo.kickerlib.model.tipp.match.tipps.TipMatchTippsItem;

/**
 * The facts of a match: stadium, date, spectators, grade, referee and player of the match. Every
 * text is shown as given and may be null.
 */
public class KikGameInfoDetails implements KikGameInfoItem, KikTipMatchItem, TipMatchTippsItem {

    /**
     * All fields are final, so an instance cannot change after construction; a changed value needs
     * a new instance.
     */
    private final String stadium;
    private final String date;
    private final String refereeName;
    private final String refereePhoto;
    private final String spectators;
    private final String grade;
    private final String gradeText;
    private final String refereeText;
    private final String refereeGrade;
    /**
     * The four potm fields belong together; the constructor takes them in the order name, text,
     * photo, id.
     */
    private final String potmName;
    private final String potmText;
    private final String potmPhoto;
    private final String potmId;
    private final String corners;
    private final String chances;
    private final String refereeCountry;
    private final String seasonId;

    /**
     * All seventeen parameters are Strings in a fixed order, so swapping two of them, such as
     * refereeName and refereePhoto, still compiles and silently stores each value in the other
     * field; callers must keep this order.
     */
    public KikGameInfoDetails(String stadium, String date, String refereeName, String refereePhoto, String spectators,
            String grade, String gradeText, String refereeText, String refereeGrade, String potmName, String potmText,
            String potmPhoto, String potmId, String corners, String chances, String refereeCountry, String seasonId) {
        // No argument is checked, so each value is stored exactly as passed and returned as is by
        // its getter.
        this.stadium = stadium;
        this.date = date;
        this.refereeName = refereeName;
        this.refereePhoto = refereePhoto;
        this.spectators = spectators;
        this.grade = grade;
        this.gradeText = gradeText;
        this.refereeText = refereeText;
        this.refereeGrade = refereeGrade;
        this.potmName = potmName;
        this.potmText = potmText;
        this.potmPhoto = potmPhoto;
        this.potmId = potmId;
        this.corners = corners;
        this.chances = chances;
        this.refereeCountry = refereeCountry;
        this.seasonId = seasonId;
    }

    public String getStadium() {
        return stadium;
    }

    public String getDate() {
        return date;
    }

    public String getRefereeName() {
        return refereeName;
    }

    public String getRefereePhoto() {
        return refereePhoto;
    }

    public String getSpectators() {
        return spectators;
    }

    public String getGrade() {
        return grade;
    }

    public String getGradeText() {
        return gradeText;
    }

    public String getRefereeText() {
        return refereeText;
    }

    public String getRefereeGrade() {
        return refereeGrade;
    }

    public String getPotmName() {
        return potmName;
    }

    public String getPotmText() {
        return potmText;
    }

    public String getPotmPhoto() {
        return potmPhoto;
    }

    public String getPotmId() {
        return potmId;
    }

    public String getCorners() {
        return corners;
    }

    public String getChances() {
        return chances;
    }

    public String getRefereeCountry() {
        return refereeCountry;
    }

    public String getSeasonId() {
        return seasonId;
    }
}
