/*
 * Holds a table configuration read by Simple XML from a "conf" element: scoring rules, tie
 * settings, teams, and blocks of matches, where each block holds matches directly or inside
 * groups. Lookups walk the blocks, then their match or group lists, comparing ids. Tips entered
 * elsewhere are copied in through the two updateMatch overloads, and mergeConfiguration copies
 * real results and tips from another configuration into this one's matches. prepareForUpload parks
 * the team list in a private field, so the teams field is null while getTeams still returns the
 * list. getMatchesById and getGroupNameByMatchId turn one block's matches into parcelable items
 * labelled with their group or block name.
 */
package com.tickaroo.kickerlib.tablecalculator.model;

import android.content.Context;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist.modelhelp.MatchHelper;
import com.tickaroo.kickerlib.tablecalculator.model.wtf.Seq;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * strict = false lets parsing skip XML elements and attributes that have no matching field.
 */
@Root(name = "conf", strict = false)
public class TableConfiguration {

    @Attribute(name = "v", required = false)
    boolean valid;
    /**
     * Null when the tms path is absent; getTeams then falls back to oldTeamList.
     */
    @ElementList(empty = false, inline = true, required = false)
    @Path("tms/")
    List<Team> teams;
    @Attribute(name = "pps", required = false)
    int pointsPerSieg;
    @Attribute(name = "ppd", required = false)
    int pointsPerDeuce;
    @Attribute(name = "ties", required = false)
    String tieRules;
    @Attribute(name = "ot", required = false)
    boolean overtime;
    @Attribute(name = "pe", required = false)
    boolean penalties;
    @Element(name = "seq", required = false)
    Seq seq;
    @ElementList(inline = true, required = false)
    @Path("data/")
    List<Block> blocks;
    @Attribute(name = "l", required = false)
    int legs;
    @Attribute(name = "s", required = false)
    int sets;
    @Element(name = "document", required = false)
    Document document;
    @Attribute(name = "tiO", required = false)
    String tieOrder;
    @Attribute(name = "ti", required = false)
    String tieBreak;
    /**
     * Filled only by prepareForUpload, and returned by getTeams only while teams is null.
     */
    private List<Team> oldTeamList;
    /**
     * Filled lazily from tieOrder on the first lookup and reused afterwards, so later changes to
     * tieOrder do not affect it.
     */
    private String[] teamKoeffizientSplit;

    public TableConfiguration() {
        //for simple xml
    }

    public int getPointsPerSieg() {
        return pointsPerSieg;
    }

    public int getPointsPerDeuce() {
        return pointsPerDeuce;
    }

    public String getTies() {
        return tieRules;
    }

    public boolean isOt() {
        return overtime;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isPe() {
        return penalties;
    }

    public Seq getSeq() {
        return seq;
    }

    public String getTiO() {
        return tieOrder;
    }

    /**
     * Returns the position of teamId in the comma-separated tieOrder; for example, tieOrder
     * "7,3,9" and teamId "9" give 2. A missing id, an empty tieOrder and the first id all give 0.
     * Ids are compared exactly and are not trimmed, so " 3" does not match "3".
     */
    public int getUEFAKoeffizientSortValueForTeam(String teamId) {
        if (teamKoeffizientSplit == null && KikStringUtils.isNotEmpty(tieOrder)) {
            teamKoeffizientSplit = tieOrder.split(",");
        }

        if (teamKoeffizientSplit != null) {
            int value = 0;
            for (String teamKoeffizientSplit1 : teamKoeffizientSplit) {
                if (teamKoeffizientSplit1.equals(teamId)) {
                    return value;
                }
                value++;
            }
        }
        return 0;
    }

    public List<Team> getTeams() {
        // Falls back to oldTeamList after prepareForUpload has nulled teams; before that call
        // oldTeamList is null, so the result is null when no teams were parsed.
        return teams == null ? oldTeamList : teams;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    public PointsConfiguration getPointsConfiguration() {
        // Builds a new object on each call from the two parsed point values; attributes missing
        // from the XML leave them at 0.
        return new PointsConfiguration(pointsPerSieg, pointsPerDeuce);
    }

    public Document getDocument() {
        return document;
    }

    /**
     * returns the a team with {id} if its contained, else null
     */
    public Team findTeamById(String id) {
        // Searches only the parsed teams list, not oldTeamList, so after prepareForUpload this
        // returns null. The first id match wins, and each team's id must be non-null.
        if (teams != null) {
            for (Team t : teams) {
                if (t.getId().equals(id)) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * returns the a match with {id} if its contained, else null
     */
    public Match findMatchById(String id) {
        // Asks each block in order, and the first block that returns a match wins, so a duplicate
        // id in a later block is never reached.
        List<Block> blocks = getBlocks();
        if (blocks != null) {
            for (Block b : blocks) {
                Match match = b.findMatchById(id);
                if (match != null) {
                    return match;
                }
            }
        }
        return null;
    }

    /**
     * Füllt tip, wenn das Match enthalten ist.
     */
    public void updateMatch(KikMatch match) {
        // Copies the tip of the given match into the table match as strings; for example, a 2:1
        // tip sets home "2" and away "1". An id not found here is ignored, and the KikMatch must
        // carry a tip with a result, since both are dereferenced.
        Match tableMatch = findMatchById(match.getId());
        if (tableMatch != null) {
            int awayResult = match.getTip().getResult().getAwayResult();
            int homeResult = match.getTip().getResult().getHomeResult();
            tableMatch.setAwayResult("" + awayResult);
            tableMatch.setHomeResult("" + homeResult);
        }
    }

    public void prepareForUpload() {
        // Order matters: teams is saved before it is nulled, so getTeams and isFilled still see
        // the list.
        oldTeamList = teams;
        teams = null;
    }

    /**
     * For each match of the other configuration that is found here by id, copies real scores,
     * state and tips into this configuration's match; matches with no counterpart are skipped. A
     * block's direct match list takes precedence, and its groups are read only when that list is
     * null. The other configuration then takes this one's teams and seq where it lacks them, and
     * it, not this object, is returned.
     */
    public TableConfiguration mergeConfiguration(TableConfiguration otherConfiguration, boolean addNotAlreadyFilled) {
        // merge matches
        if (otherConfiguration.getBlocks() != null) {
            for (Block otherBlock : otherConfiguration.getBlocks()) {
                if (otherBlock.getMatchList() != null) {
                    for (Match otherMatch : otherBlock.getMatchList()) {
                        Match currentMatch = findMatchById(otherMatch.getId());
                        if (currentMatch != null) {
                            mergeMatch(currentMatch, otherMatch, addNotAlreadyFilled);
                        }
                    }
                } else if (otherBlock.getGroupList() != null) {
                    for (Group otherGroup : otherBlock.getGroupList()) {
                        if (otherGroup.getMatchList() != null) {
                            for (Match otherMatch : otherGroup.getMatchList()) {
                                Match currentMatch = findMatchById(otherMatch.getId());
                                if (currentMatch != null) {
                                    mergeMatch(currentMatch, otherMatch, addNotAlreadyFilled);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getTeams is used on both sides, so a list parked by prepareForUpload still counts and is
        // handed over.
        if (otherConfiguration.getTeams() == null) {
            otherConfiguration.teams = getTeams();
        }
        if (otherConfiguration.seq == null) {
            otherConfiguration.seq = seq;
        }

        return otherConfiguration;
    }

    /**
     * Real results and match state are always taken from otherMatch. Tip scores are overwritten
     * only when the flag is true; otherwise each side is filled only where it is still null. For
     * example, current home "1", away null and other "0","2" give "1","2".
     */
    private void mergeMatch(Match currentMatch, Match otherMatch, boolean overwriteExistingResults) {
        currentMatch.setHomeResultReal(otherMatch.getHomeResultReal());
        currentMatch.setAwayResultReal(otherMatch.getAwayResultReal());
        currentMatch.setMatchState(otherMatch.getMatchState());

        // merge tip results
        if (overwriteExistingResults) {
            currentMatch.setHomeResult(otherMatch.getHomeResult());
            currentMatch.setAwayResult(otherMatch.getAwayResult());
        } else {
            if (currentMatch.getHomeResult() == null) {
                currentMatch.setHomeResult(otherMatch.getHomeResult());
            }
            if (currentMatch.getAwayResult() == null) {
                currentMatch.setAwayResult(otherMatch.getAwayResult());
            }
        }
    }

    /**
     * Returns true if the team list is nonnull
     */
    public boolean isFilled() {
        // Uses getTeams, so it stays true after prepareForUpload.
        return getTeams() != null;
    }

    /*
     * Returns true if games or group games contain at least one tipp
     */
    public boolean isOneGameFilled() {
        // Checks both a block's own matches and its groups' matches, unlike mergeConfiguration,
        // and stops at the first tipped match.
        if (blocks != null) {
            for (Block block : blocks) {
                if (block.getMatchList() != null) {
                    for (Match match : block.getMatchList()) {
                        if (match.isTipped()) {
                            return true;
                        }
                    }
                }

                if (block.getGroupList() != null) {
                    for (Group group : block.getGroupList()) {
                        if (group.getMatchList() != null) {
                            for (Match match : group.getMatchList()) {
                                if (match.isTipped()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Finds the first block whose direct match list holds id, compared case-insensitively, and
     * returns all of that block's matches converted to ParcelableMatch, each labelled via
     * getGroupNameByMatchId. Matches that convert to null are dropped. Matches held only inside
     * groups are not searched, and null, not an empty list, is returned when no block qualifies.
     * The tipp boolean resource is passed into each conversion.
     */
    public ArrayList<ParcelableMatch> getMatchesById(String id, Context context) {
        ArrayList<ParcelableMatch> parcelableMatchList = new ArrayList<>();

        for (Block block : blocks) {
            List<Match> matchList = block.getMatchList();
            if (matchList != null) {

                //check if block contains the match
                boolean matchFound = false;
                // The loop does not stop at a hit; only the flag is used.
                for (Match match : matchList) {
                    if (match.getId().equalsIgnoreCase(id)) {
                        matchFound = true;
                    }
                }

                if (matchFound) {
                    for (Match match : matchList) {
                        KikMatch kikMatch = MatchHelper.matchToKikMatch(this, match, context.getResources().getBoolean(R.bool.tipp));
                        ParcelableMatch parcelableMatch = ParcelableMatch.createFromMatch(kikMatch);
                        if (parcelableMatch != null) {
                            String roundName = getGroupNameByMatchId(match.getId());
                            parcelableMatch.setRoundName(roundName);
                            parcelableMatchList.add(parcelableMatch);
                        }
                    }
                    return parcelableMatchList;
                }
            }
        }

        return null;
    }

    /**
     * Within each block, groups are checked before the block's own matches. A group hit yields
     * "Gruppe " plus the group name (group "A" gives "Gruppe A"), and a direct hit yields the
     * block name. Ids compare case-insensitively, and the result is null when nothing matches.
     */
    public String getGroupNameByMatchId(String matchId) {

        for (Block block : blocks) {
            List<Group> groupList = block.getGroupList();
            if (groupList != null) {
                for (Group group : groupList) {
                    List<Match> matchList = group.getMatchList();
                    if (matchList != null) {
                        for (Match match : matchList) {
                            if (match.getId().equalsIgnoreCase(matchId)) {
                                return "Gruppe " + group.getName();
                            }
                        }
                    }
                }
            }

            List<Match> matchList = block.getMatchList();
            if (matchList != null) {
                for (Match match : matchList) {
                    if (match.getId().equalsIgnoreCase(matchId)) {
                        return block.getName();
                    }
                }
            }
        }

        return null;
    }

    public void updateMatch(ParcelableMatch parcelableMatch) {
        Match match = findMatchById(parcelableMatch.getId());
        if (match != null) {
            int awayTip = parcelableMatch.getAwayResult();
            int homeTip = parcelableMatch.getHomeResult();

            // -1 marks an unset side, which leaves the stored result untouched; for example, home
            // 3 and away -1 set only home to "3".
            if (awayTip != -1) {
                match.setAwayResult(awayTip + "");
            }
            if (homeTip != -1) {
                match.setHomeResult(homeTip + "");
            }
        }
    }

}
