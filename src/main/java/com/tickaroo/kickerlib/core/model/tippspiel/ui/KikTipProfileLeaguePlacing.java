/*
 * Holds one row of a profile's league list for display, with rank and points as ready-made
 * strings. The five-argument constructor is the short form for a normal row. The eight-argument
 * constructor sets each display flag itself.
 */
package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import com.tickaroo.kickerlib.model.league.KikLeague;
import java.util.List;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipProfileItem;

/**
 * A league or tip group of a profile with its rank and points; a tip group row also carries the group's id and leagues and opens the group when tapped.
 */
public class KikTipProfileLeaguePlacing implements KikTipProfileItem {

    private String description;
    private String rank;
    private String points;
    private long groupId;
    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show
     * through here.
     */
    private List<KikLeague> leagues;
    private boolean clickable;
    private boolean showRank;
    private boolean lastItem;

    /**
     * clickable and showRank are set to true here, while lastItem keeps its default of false.
     */
    public KikTipProfileLeaguePlacing(String description, String rank, String points, long groupId, List<KikLeague> leagues) {
        this.description = description;
        this.rank = rank;
        this.points = points;
        this.groupId = groupId;
        this.leagues = leagues;
        this.clickable = true;
        this.showRank = true;
    }

    /**
     * Use this form when a row needs clickable or showRank false, or lastItem true.
     */
    public KikTipProfileLeaguePlacing(String description, String rank, String points, long groupId, List<KikLeague> leagues, boolean clickable, boolean showRank, boolean lastItem) {
        this.description = description;
        this.rank = rank;
        this.points = points;
        this.groupId = groupId;
        this.leagues = leagues;
        this.clickable = clickable;
        this.showRank = showRank;
        this.lastItem = lastItem;
    }

    public String getDescription() {
        return description;
    }

    public String getRank() {
        return rank;
    }

    public String getPoints() {
        return points;
    }

    public long getGroupId() {
        return groupId;
    }

    public List<KikLeague> getLeagues() {
        return leagues;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isShowRank() {
        return showRank;
    }

    public boolean isLastItem() {
        return lastItem;
    }
}
