/*
 * Holds the data of one drawing: identifiers, name, description, city, date, status and an icon as
 * plain values, plus its groups, pots, draw log entries, rounds and comments. Each of those
 * collections sits inside its own list wrapper, so reading the groups takes
 * getGroups().getGroup(), and either step can return null. The class only stores what its setters
 * receive; no field is checked, derived from another or given a default other than null.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import java.util.Date;

public class KikDrawing {

    /**
     * groupsJN and matchesJN are kept as raw strings, separate from the groups and rounds
     * wrappers; nothing here keeps them in step.
     */
    private String groupsJN;
    private String matchesJN;
    private String seasonId;
    private String id;
    private String name;
    private String description;
    private String city;
    /**
     * The only typed timestamp; from and to below are plain strings and are not parsed or compared
     * against it.
     */
    private Date date;
    private String leagueId;
    private String from;
    private String to;
    private String iconSmall;
    /**
     * roundId, statusId and statusName are strings here, whereas KikDrawingMatch keeps its round
     * id as an int.
     */
    private String roundId;
    private String statusId;
    private String statusName;
    /**
     * Each wrapper holds one list field; groups hold KikDrawingGroup items, which extend
     * KikDrawingPot, while pots hold KikDrawingPot items directly.
     */
    private KikDrawingGroupListWrapper groups;
    private KikDrawingPotListWrapper pots;
    /**
     * Draw log entries and comments each implement Comparable, but the wrappers keep them in
     * whatever order they were set, so sorting is left to the caller.
     */
    private KikDrawingDrawlogListWrapper drawlogs;
    private KikDrawingRoundListWrapper rounds;
    private KikDrawingCommentListWrapper comments;


    public String getCity() {
        return city;
    }

    public KikDrawingCommentListWrapper getComments() {
        return comments;
    }

    public Date getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public KikDrawingDrawlogListWrapper getDrawlogs() {
        return drawlogs;
    }

    public String getFrom() {
        return from;
    }

    public KikDrawingGroupListWrapper getGroups() {
        return groups;
    }

    public String getGroupsJN() {
        return groupsJN;
    }

    public String getId() {
        return id;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getMatchesJN() {
        return matchesJN;
    }

    public String getName() {
        return name;
    }

    public KikDrawingPotListWrapper getPots() {
        return pots;
    }

    public String getRoundId() {
        return roundId;
    }

    public KikDrawingRoundListWrapper getRounds() {
        return rounds;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTo() {
        return to;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComments(KikDrawingCommentListWrapper comments) {
        this.comments = comments;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDrawlogs(KikDrawingDrawlogListWrapper drawlogs) {
        this.drawlogs = drawlogs;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGroups(KikDrawingGroupListWrapper groups) {
        this.groups = groups;
    }

    public void setGroupsJN(String groupsJN) {
        this.groupsJN = groupsJN;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setMatchesJN(String matchesJN) {
        this.matchesJN = matchesJN;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPots(KikDrawingPotListWrapper pots) {
        this.pots = pots;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public void setRounds(KikDrawingRoundListWrapper rounds) {
        this.rounds = rounds;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }
}
