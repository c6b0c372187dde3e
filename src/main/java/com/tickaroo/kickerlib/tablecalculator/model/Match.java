/*
 * XML model of one match element "ma", with team ids, result strings and a match state, all as
 * optional attributes. getWinnerId turns the two result strings into a winner id. isDisplayAble
 * and tryGetTeamids use a TableConfiguration's sequence entries to find which earlier match feeds
 * its winner into this one. tryGetTeamids writes that winner into homeId or awayId, after which
 * hasTeams and isDisplayAble return true.
 */
package com.tickaroo.kickerlib.tablecalculator.model;

import com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel.BlockListItem;
import com.tickaroo.kickerlib.tablecalculator.model.wtf.Ms;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "ma", strict = false)
public class Match implements BlockListItem {

    @Attribute(required = false)
    String id;
    /**
     * Results are kept as strings; getWinnerId parses them and treats anything non-numeric as no
     * result.
     */
    @Attribute(name = "hRes", required = false)
    String homeResult;
    @Attribute(name = "aRes", required = false)
    String awayResult;

    @Attribute(name = "hResD", required = false)
    String homeResultReal;

    @Attribute(name = "aResD", required = false)
    String awayResultReal;

    @Attribute(name = "hId", required = false)
    String homeId;
    @Attribute(name = "aId", required = false)
    String awayId;

    @Attribute(name = "mS", required = false)
    String matchState;

    public String getId() {
        return id;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getAwayId() {
        return awayId;
    }

    public String getHomeResult() {
        return homeResult;
    }

    public String getAwayResult() {
        return awayResult;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public void setAwayResult(String awayResult) {
        this.awayResult = awayResult;
    }

    public void setHomeResult(String homeResult) {
        this.homeResult = homeResult;
    }


    /**
     * Returns true if a home or away team is set, or if a sequence entry pointing to this match
     * refers to a match that already has a winner.
     */
    public boolean isDisplayAble(TableConfiguration config) {

        if (KikStringUtils.isNotEmpty(homeId) || KikStringUtils.isNotEmpty(awayId)) {
            return true;
        }

        // getSeq() and getMs() must not be null here. Every id returned by getWinMaId must resolve
        // through findMatchById, since the result is used unchecked.
        List<Ms> msList = config.getSeq().getMs();
        for (Ms next : msList) {
            if (next.getMaId().equals(id)) {
                Match fromMatch = config.findMatchById(next.getWinMaId());
                String fromWinnerId = fromMatch.getWinnerId();
                if (KikStringUtils.isNotEmpty(fromWinnerId)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the id of the team with the higher score, or null if the results are missing,
     * not numeric or a draw.
     */
    public String getWinnerId() {

        int homeScore;
        int awayScore;
        // Example: "3" against "1" returns homeId, and "2" against "2" returns null. A null or
        // empty string makes parseInt throw, which is caught and gives null.
        try {
            homeScore = Integer.parseInt(homeResult);
            awayScore = Integer.parseInt(awayResult);
        } catch (Exception e) {
            return null;
        }

        if (homeScore > awayScore) {
            return homeId;
        } else if (homeScore == awayScore) {
            // a draw has no winner
            return null;
        } else {
            return awayId;
        }
    }

    /**
     * A match counts as tipped when both result strings are non-empty, numeric or not; "0" counts
     * as a result.
     */
    public boolean isTipped() {
        return KikStringUtils.isNotEmpty(homeResult) && KikStringUtils.isNotEmpty(awayResult);
    }


    public String getAwayResultReal() {
        return awayResultReal;
    }

    public void setAwayResultReal(String awayResultReal) {
        this.awayResultReal = awayResultReal;
    }

    public String getHomeResultReal() {
        return homeResultReal;
    }

    public void setHomeResultReal(String homeResultReal) {
        this.homeResultReal = homeResultReal;
    }

    public String getMatchState() {
        return matchState;
    }

    public void setMatchState(String matchState) {
        this.matchState = matchState;
    }

    /**
     * Same team test as the first check in isDisplayAble.
     */
    public boolean hasTeams() {
        return KikStringUtils.isNotEmpty(homeId) || KikStringUtils.isNotEmpty(awayId);
    }

    /**
     * For each sequence entry whose match id equals this match's id, takes the winner of the match
     * named by getWinMaId. It stores that winner as home team when getWinMaAs equals "home"
     * ignoring case, otherwise as away team. A missing winner leaves both ids unchanged, and a
     * later entry for the same slot overwrites an earlier one. getSeq(), each getMaId and each
     * looked-up match must not be null, while a null getMs() list is skipped.
     */
    public void tryGetTeamids(TableConfiguration config){
        List<Ms> msList = config.getSeq().getMs();
        if (msList != null) {
            for (Ms next : msList) {
                if (next.getMaId().equals(id)) {
                    String winMaId = next.getWinMaId();
                    String winMaAs = next.getWinMaAs();
                    String winnerId = config.findMatchById(winMaId).getWinnerId();
                    if(KikStringUtils.isNotEmpty(winnerId)){
                        if(winMaAs.equalsIgnoreCase("home")){
                            homeId = winnerId;
                        } else {
                            awayId = winnerId;
                        }
                    }
                }
            }
        }
    }
}
