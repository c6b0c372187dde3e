/*
 * Builds a KikMatch for the calculator's match and standing screens from a calculator Match and
 * the team list of a TableConfiguration. The one static method fills in fixed defaults, then turns
 * a non-empty match state into a tip built from one of the match's two score pairs. It then maps
 * the states "1", "2" and "3" to period, completion and live or final results, and attaches the
 * home and guest teams found by id. The tipp flag chooses which pair, plain result or real result,
 * feeds the tip and which feeds the final results.
 */
package com.tickaroo.kickerlib.tablecalculator.groupdetails.matchlist.modelhelp;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchResults;
import com.tickaroo.kickerlib.model.match.KikMatchTeam;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tablecalculator.model.Match;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;
import com.tickaroo.kickerlib.tablecalculator.model.Team;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.util.Date;
import java.util.List;

/**
 * Converts matches of the internal table calculator model into KikMatch objects.
 */
public class MatchHelper {

    public static KikMatch matchToKikMatch(TableConfiguration config, Match match, boolean tipp) {
        boolean deliveredResults = false;
        KikMatch kmatch = new KikMatch();
        kmatch.setState("Regulär");
        kmatch.setTippable(true);
        kmatch.setDate(new Date());
        // EM mode is always the opposite of the tipp flag.
        kmatch.setEmMode(tipp ? false : true);

        // Wenn bereits ein Ergebnis existiert wird es vorrang auf das Tipp gegeben.
        String matchState = match.getMatchState();
        // A null or empty state leaves the match without a tip, without results and with the
        // defaults' period and completion flags.
        if (KikStringUtils.isNotEmpty(matchState)) {
            KikTipTip tiptip = new KikTipTip();
            KikTipResultTip tip = new KikTipResultTip();
            if (tipp) {
                // With tipp in state "3" the tip uses the real scores; in every other case it uses
                // the plain result. Integer.parseInt throws NumberFormatException for non-numeric
                // text.
                if (matchState.equals("3")) {
                    if (KikStringUtils.isNotEmpty(match.getHomeResultReal())
                            && KikStringUtils.isNotEmpty(match.getAwayResultReal())) {
                        tip.setHomeResult(Integer.parseInt(match.getHomeResultReal()));
                        tip.setAwayResult(Integer.parseInt(match.getAwayResultReal()));
                        deliveredResults = true;
                    }

                } else {
                    if (KikStringUtils.isNotEmpty(match.getHomeResult())
                            && KikStringUtils.isNotEmpty(match.getAwayResult())) {
                        tip.setHomeResult(Integer.parseInt(match.getHomeResult()));
                        tip.setAwayResult(Integer.parseInt(match.getAwayResult()));
                        deliveredResults = true;
                    }
                }
            } else {
                if (KikStringUtils.isNotEmpty(match.getHomeResult())
                        && KikStringUtils.isNotEmpty(match.getAwayResult())) {
                    tip.setHomeResult(Integer.parseInt(match.getHomeResult()));
                    tip.setAwayResult(Integer.parseInt(match.getAwayResult()));
                    deliveredResults = true;
                }
            }
            // The tip is attached only when both scores of the chosen pair were non-empty;
            // otherwise getTip stays unset even though a state exists.
            if (deliveredResults) {
                tiptip.setTip(tip);
                kmatch.setTip(tiptip);
            }
        }

        if (KikStringUtils.isNotEmpty(matchState)) {
            if (matchState.equals("1")) {
                kmatch.setCurrentPeriod(0);
                kmatch.setCompleted(false);
            } else if (matchState.equals("2")) {
                // Unlike the tip branch, state "2" parses the real scores without checking them,
                // so a null or empty real score throws here.
                kmatch.setApprovalId("12");
                kmatch.setCurrentPeriod(1);
                kmatch.setCompleted(false);

                KikMatchResults matchResults = new KikMatchResults();
                matchResults.setCurrentHomeScore(Integer.parseInt(match.getHomeResultReal()));
                matchResults.setCurrentGuestScore(Integer.parseInt(match.getAwayResultReal()));
                kmatch.setResults(matchResults);
            } else if (matchState.equals("3")) {
                kmatch.setCurrentPeriod(4);
                kmatch.setCompleted(true);

                KikMatchResults matchResults = new KikMatchResults();
                // State "3" uses the opposite pair from the tip. For example, with tipp true, a
                // result of "2":"1" and a real result of "1":"1" give a 1:1 tip but 2:1 final
                // results; with tipp false the tip is 2:1 and the results 1:1.
                if (tipp) {
                    matchResults.setCurrentHomeScore(Integer.parseInt(match.getHomeResult()));
                    matchResults.setCurrentGuestScore(Integer.parseInt(match.getAwayResult()));
                } else {
                    matchResults.setCurrentHomeScore(Integer.parseInt(match.getHomeResultReal()));
                    matchResults.setCurrentGuestScore(Integer.parseInt(match.getAwayResultReal()));
                }
                kmatch.setResults(matchResults);
            }
        }

        List<Team> teams = config.getTeams();
        String homeTeamId = match.getHomeId();
        String guestTeamId = match.getAwayId();
        kmatch.setId(match.getId());
        kmatch.setLeagueId("107"); // the calculator's tournament, as its screens load it; the match row reads it
        // Each configured team is checked against both ids, so a later team with the same id
        // overwrites an earlier one. An id that matches no team leaves that side unset, and a team
        // with a null id throws. The short name is filled with the long name.
        if (teams != null) {
            for (Team t : teams) {
                if (t.getId().equals(homeTeamId)) {
                    KikMatchTeam team = new KikMatchTeam();
                    team.setId(t.getId());
                    team.setIconBig(t.getIconBig());
                    team.setLongName(t.getLongName());
                    team.setShortName(t.getLongName());
                    kmatch.setHomeTeam(team);
                }
                if (t.getId().equals(guestTeamId)) {
                    KikMatchTeam team = new KikMatchTeam();
                    team.setId(t.getId());
                    team.setIconBig(t.getIconBig());
                    team.setLongName(t.getLongName());
                    team.setShortName(t.getLongName());
                    kmatch.setGuestTeam(team);
                }
            }
        }
        return kmatch;
    }
}
