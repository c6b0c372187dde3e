package com.tickaroo.kickerlib.clubdetails.roster.model;

import com.tickaroo.kickerlib.model.person.KikSquadItem;

/**
 * The section header of a roster above the players of one squad position (goal, defence, ...).
 */
public class KikSquadPosition implements KikSquadItem {

    private final String name;

    public KikSquadPosition(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
