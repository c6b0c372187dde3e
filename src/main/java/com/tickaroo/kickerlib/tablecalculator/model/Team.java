/*
 * Holds a team parsed from a "tm" XML element by Simple XML, with each field mapped to one
 * attribute (lN, sN, iB, iW); a missing attribute leaves its field null. The setters let code fill
 * a team by hand, but the winner icon can only come from the XML.
 */
package com.tickaroo.kickerlib.tablecalculator.model;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A team of the table calculator's tournament.
 */
@Root(name = "tm", strict = false)
public class Team {

    @Attribute(required = false)
    String id;
    @Attribute(name = "lN", required = false)
    String longName;
    @Attribute(name = "sN", required = false)
    String shortName;
    @Attribute(name = "iB", required = false)
    String iconBig;
    @Attribute(name = "iW", required = false)
    String iconWinner;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getIconBig() {
        return iconBig;
    }

    public void setIconBig(String iconBig) {
        this.iconBig = iconBig;
    }

    public String getIconWinner() {
        return iconWinner;
    }
}
