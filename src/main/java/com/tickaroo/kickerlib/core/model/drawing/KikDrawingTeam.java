/*
 * A team as it appears in a drawing: ids, short and long names, an origin and a sort order, all
 * set through setters after the no-argument constructor. Nothing in the class fills or checks any
 * field, so unset strings read null.
 */
package com.tickaroo.kickerlib.core.model.drawing;

public class KikDrawingTeam {

    private String defaultLeagueId;
    private String drawId;
    /**
     * drawJN is a raw string kept alongside drawId; nothing here relates the two.
     */
    private String drawJN;
    private String id;
    private String longName;
    private String origin;
    private String shortName;
    /**
     * An unset sortOrder reads 0; this class does not implement Comparable, so the value is never
     * used for ordering here.
     */
    private int sortOrder;

    public KikDrawingTeam() {
    }

    public String getDefaultLeagueId() {
        return defaultLeagueId;
    }

    public String getDrawId() {
        return drawId;
    }

    public String getDrawJN() {
        return drawJN;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getLongName() {
        return longName;
    }

    public String getOrigin() {
        return origin;
    }

    public String getShortName() {
        return shortName;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setDefaultLeagueId(String defaultLeagueId) {
        this.defaultLeagueId = defaultLeagueId;
    }

    public void setDrawId(String drawId) {
        this.drawId = drawId;
    }

    public void setDrawJN(String drawJN) {
        this.drawJN = drawJN;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
