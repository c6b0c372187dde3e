/*
 * Holds one team's row of a league table, with overall counters stored as strings, home and away
 * splits as ints, and plain flags. The derived values (goal difference, win percentage, result
 * strings, points text) parse the string counters on every call, so a null or non-numeric counter
 * makes them throw NumberFormatException. resetGoalsAndRank puts the overall counters at "0",
 * after which repeated addResult calls accumulate match results using a PointsConfiguration. The
 * same object serves as an item in several list types, where its item methods return fixed
 * defaults.
 */
package com.tickaroo.kickerlib.core.model.league;

import android.os.Parcel;

import com.tickaroo.kickerlib.league.table.KikLeagueTablePresenter;
import com.tickaroo.kickerlib.league.table.endless.model.KikEndlessTableItem;
import com.tickaroo.kickerlib.model.balance.KikBalanceItem;
import com.tickaroo.kickerlib.model.history.KikHistoryDetailsItem;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.kickerlib.tablecalculator.model.PointsConfiguration;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.string.StringUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class KikTableEntry implements KikEndlessTableItem, KikHistoryDetailsItem, KikBalanceItem, KikTableItem, KikTableEntryItem {

    String id;
    String shortName;
    String longName;
    String iconSmall;
    String iconBig;
    /**
     * Rank stays a string and is never parsed here; resetGoalsAndRank sets it to "100".
     */
    String rank;
    /**
     * From games through points the overall counters are strings that getDiff, getPercentage,
     * getWinsDrawsLostsFootball and addResult parse as base-10 integers, so they must hold such
     * values before those calls.
     */
    String games;
    String goalsFor;
    String goalsAgainst;
    String wins;
    String draws;
    String lost;

    /**
     * Overtime and penalty results are added on top of wins and lost only by getPercentage and
     * getWinsDrawsLostsFootball; null, empty or "0" values are skipped without parsing.
     */
    String winsOvertime;
    String lostOvertime;
    String winsPenalty;
    String lostPenalty;

    String points;
    /**
     * Any non-empty value switches getPointsForSoccerTable to the "points:negative" form.
     */
    String pointsNegativ;

    /**
     * Read only through getSort; this class has no setter for it.
     */
    int sort;

    int homeRank;
    int awayRank;
    int homeGames;
    int homeGoalsFor;
    int homeGoalsAgainst;
    int homeWins;
    int homeTies;
    int homeLost;
    int homePoints;
    int homePointsNegativ;

    int awayGames;
    int awayGoalsFor;
    int awayGoalsAgainst;
    int awayWins;
    int awayTies;
    int awayLost;
    int awayPoints;
    int awayPointsNegativ;

    String groupName;
    String leagueId;
    String groupId;

    String divisionName;
    String divisionId;

    /**
     * Raw flag; isLive() treats only the value 1 as live.
     */
    int isLive;

    /**
     * Stored and returned only; nothing here computes with it.
     */
    private int moduloValue;

    private boolean isLine;

    private boolean showPosition;
    private boolean showHomePosition;
    private boolean showAwayPosition;

    private boolean animated;

    /**
     * Built per instance in the constructor and used only by getPercentage.
     */
    private DecimalFormat decimalFormat;

    /**
     * Scratch values read and written only through their accessors; addResult leaves them alone
     * and resetGoalsAndRank sets them to 0.
     */
    private int tmpPoints;
    private int tmpGoalsAgainst;
    private int tmpGoalsFor;

    private String sportId;

    /**
     * Nested lists exposed by getters; of the three, only teams has a setter here.
     */
    KikAllTimeTableListWrapper allTimeTables;
    KikLeagueStatsListWrapper teamStats;
    KikTableEntryListWrapper teams;


    /**
     * Starts true; resetGoalsAndRank clears it and only setQualified sets it again.
     */
    private boolean isQualified = true;
    private boolean showHeader;

    /**
     * German symbols with the decimal separator forced to '.', pattern "0.000" and HALF_UP
     * rounding give three decimals and a leading digit, e.g. 0.6875 becomes "0.688" and 1 becomes
     * "1.000".
     */
    public KikTableEntry() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.GERMAN);
        symbols.setDecimalSeparator('.');
        decimalFormat = new DecimalFormat("0.000", symbols);
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
    }


    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public int getHomeLost() {
        return homeLost;
    }

    public int getHomeTies() {
        return homeTies;
    }

    public int getHomeWins() {
        return homeWins;
    }

    public int getAwayLost() {
        return awayLost;
    }

    public int getAwayTies() {
        return awayTies;
    }

    public int getAwayWins() {
        return awayWins;
    }

    public int getHomeGames() {
        return homeGames;
    }

    public int getHomeGoalsFor() {
        return homeGoalsFor;
    }

    public int getHomeGoalsAgainst() {
        return homeGoalsAgainst;
    }

    public int getHomePoints() {
        return homePoints;
    }

    public int getHomePointsNegativ() {
        return homePointsNegativ;
    }

    public int getAwayGames() {
        return awayGames;
    }

    public int getAwayGoalsFor() {
        return awayGoalsFor;
    }

    public int getAwayGoalsAgainst() {
        return awayGoalsAgainst;
    }

    public int getAwayPoints() {
        return awayPoints;
    }

    public int getAwayPointsNegativ() {
        return awayPointsNegativ;
    }

    public int getAwayRank() {
        return awayRank;
    }

    public String getId() {
        return id;
    }

    public int getHomeRank() {
        return homeRank;
    }

    public String getShortName() {
        return shortName;
    }

    public String getIconSmall() {
        return iconSmall;
    }

    public String getIconBig() {
        return iconBig;
    }

    /**
     * Prefers iconBig when it is non-empty; otherwise returns iconSmall as is, even when that is
     * empty or null, unlike getTeamImage.
     */
    public String getIcon() {
        return StringUtils.isNotEmpty(iconBig) ? iconBig : iconSmall;
    }

    public String getRank() {
        return rank;
    }

    public String getGames() {
        return games;
    }

    public String getGoalsFor() {
        return goalsFor;
    }

    public String getGoalsAgainst() {
        return goalsAgainst;
    }

    public String getWins() {
        return wins;
    }

    public String getDraws() {
        return draws;
    }

    public String getLost() {
        return lost;
    }

    public String getPoints() {
        return points;
    }

    /**
     * Counts wins plus any overtime and penalty wins, adds half the draws and divides by games.
     * Example: wins "10", winsOvertime "1", winsPenalty null, draws "3", games "16" gives (11 +
     * 1.5) / 16 = 0.78125, formatted "0.781". wins, draws and games must parse; games "0" makes a
     * float division by zero, which does not throw.
     */
    public String getPercentage() {
        int winsInt = Integer.parseInt(wins);
        if (KikStringUtils.isNotEmpty(winsOvertime) && !winsOvertime.contentEquals("0")) {
            winsInt += Integer.parseInt(winsOvertime);
        }

        if (KikStringUtils.isNotEmpty(winsPenalty) && !winsPenalty.contentEquals("0")) {
            winsInt += Integer.parseInt(winsPenalty);
        }

        float percentage = winsInt + (Float.parseFloat(draws) / 2);
        return decimalFormat.format(percentage / Float.parseFloat(games));
    }

    public String getPointsNegativ() {
        return pointsNegativ;
    }

    /**
     * Parses both goal strings on each call; getDiffFormatted calls it twice.
     */
    public int getDiff() {
        return Integer.parseInt(goalsFor) - Integer.parseInt(goalsAgainst);
    }

    /**
     * Adds "+" only for positive values: 40:25 gives "+15", 25:25 gives "0", and negatives keep
     * their own minus sign.
     */
    public String getDiffFormatted() {
        return (getDiff() > 0 ? "+" : "") + getDiff();
    }

    /**
     * The home and away variants use the int fields, so they cannot throw.
     */
    public int getHomeDiff() {
        return homeGoalsFor - homeGoalsAgainst;
    }

    public String getHomeDiffFormatted() {
        return (getHomeDiff() > 0 ? "+" : "") + getHomeDiff();
    }

    public int getAwayDiff() {
        return awayGoalsFor - awayGoalsAgainst;
    }

    public String getAwayDiffFormatted() {
        return (getAwayDiff() > 0 ? "+" : "") + getAwayDiff();
    }


    /**
     * Falls back to divisionName when groupName is null or empty, and to "" when both are, so
     * callers never get null.
     */
    public String getGroupName() {
        if (!StringUtils.isEmpty(groupName)) {
            return groupName;
        } else if (!StringUtils.isEmpty(divisionName)) {
            return divisionName;
        } else {
            return "";
        }
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Same fallback as getGroupName: groupId, then divisionId, then "".
     */
    public String getGroupId() {
        if (!StringUtils.isEmpty(groupId)) {
            return groupId;
        } else if (!StringUtils.isEmpty(divisionId)) {
            return divisionId;
        } else {
            return "";
        }
    }

    public void setModuloValue(int moduloValue) {
        this.moduloValue = moduloValue;
    }

    public int getModuloValue() {
        return moduloValue;
    }

    /**
     * HOME and AWAY join the int splits with "-"; every other mode, including null, uses the
     * overall string fields as stored, without parsing.
     */
    public String getWinsDrawsLosts(KikLeagueTablePresenter.KikTableDisplayMode type) {
        if (type == KikLeagueTablePresenter.KikTableDisplayMode.DISPLAY_HOME) {
            return homeWins + "-" + homeTies + "-" + homeLost;
        } else if (type == KikLeagueTablePresenter.KikTableDisplayMode.DISPLAY_AWAY) {
            return awayWins + "-" + awayTies + "-" + awayLost;
        } else {
            return wins + "-" + draws + "-" + lost;
        }
    }

    /**
     * Example: wins "8", winsOvertime "2", lost "5", lostPenalty "1", draws "3" gives "10-6-3".
     * wins and lost must parse; draws is appended unparsed.
     */
    public String getWinsDrawsLostsFootball() {
        // Overtime and penalty results count as wins and losses; format is wins-losses-draws
        int winCount = Integer.parseInt(wins);
        int lostCount = Integer.parseInt(lost);

        if (KikStringUtils.isNotEmpty(winsOvertime) && !winsOvertime.contentEquals("0")) {
            winCount += Integer.parseInt(winsOvertime);
        }

        if (KikStringUtils.isNotEmpty(lostOvertime) && !lostOvertime.contentEquals("0")) {
            lostCount += Integer.parseInt(lostOvertime);
        }

        if (KikStringUtils.isNotEmpty(winsPenalty) && !winsPenalty.contentEquals("0")) {
            winCount += Integer.parseInt(winsPenalty);
        }

        if (KikStringUtils.isNotEmpty(lostPenalty) && !lostPenalty.contentEquals("0")) {
            lostCount += Integer.parseInt(lostPenalty);
        }


        return winCount + "-" + lostCount + "-" + draws;
    }

    /**
     * Same mode selection as getWinsDrawsLosts, giving "for:against".
     */
    public String getGoals(KikLeagueTablePresenter.KikTableDisplayMode type) {
        if (type == KikLeagueTablePresenter.KikTableDisplayMode.DISPLAY_HOME) {
            return homeGoalsFor + ":" + homeGoalsAgainst;
        } else if (type == KikLeagueTablePresenter.KikTableDisplayMode.DISPLAY_AWAY) {
            return awayGoalsFor + ":" + awayGoalsAgainst;
        } else {
            return goalsFor + ":" + goalsAgainst;
        }
    }

    public String getSportId() {
        return sportId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }

    /**
     * overall takes precedence over home, and with both false the away values are used. The
     * overall pointsNegativ decides the format in all three branches: points "30" with
     * pointsNegativ "12" gives "30:12", and with it empty just "30".
     */
    public String getPointsForSoccerTable(boolean overall, boolean home) {
        if (overall) {
            if (hasNegativePoints()) {
                return points + ":" + pointsNegativ;
            } else {
                return String.valueOf(points);
            }
        } else if (home) {
            if (hasNegativePoints()) {
                return homePoints + ":" + homePointsNegativ;
            } else {
                return String.valueOf(homePoints);
            }
        } else {
            if (hasNegativePoints()) {
                return awayPoints + ":" + awayPointsNegativ;
            } else {
                return String.valueOf(awayPoints);
            }
        }
    }

    /**
     * Same preference as getIcon, but returns null when both icons are null or empty.
     */
    public String getTeamImage() {
        if (KikStringUtils.isNotEmpty(this.getIconBig())) {
            return this.getIconBig();
        } else if (KikStringUtils.isNotEmpty(this.getIconSmall())) {
            return this.getIconSmall();
        } else {
            return null;
        }
    }

    /**
     * Null and empty both count as no negative points.
     */
    public boolean hasNegativePoints() {
        return StringUtils.isNotEmpty(pointsNegativ);
    }



    public boolean isAnimated() {
        return animated;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public boolean isLine() {
        return isLine;
    }

    public void setLine(boolean line) {
        isLine = line;
    }

    public boolean isShowPosition() {
        return showPosition;
    }

    public void setShowPosition(boolean showPosition) {
        this.showPosition = showPosition;
    }

    public boolean isShowHomePosition() {
        return showHomePosition;
    }

    public void setShowHomePosition(boolean showHomePosition) {
        this.showHomePosition = showHomePosition;
    }

    public boolean isShowAwayPosition() {
        return showAwayPosition;
    }

    public void setShowAwayPosition(boolean showAwayPosition) {
        this.showAwayPosition = showAwayPosition;
    }

    public KikTableEntryListWrapper getTeams() {
        return teams;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setIconSmall(String iconSmall) {
        this.iconSmall = iconSmall;
    }

    public void setIconBig(String iconBig) {
        this.iconBig = iconBig;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setGames(String games) {
        this.games = games;
    }

    public void setGoalsFor(String goalsFor) {
        this.goalsFor = goalsFor;
    }

    public void setGoalsAgainst(String goalsAgainst) {
        this.goalsAgainst = goalsAgainst;
    }

    public void setWins(String wins) {
        this.wins = wins;
    }

    public void setDraws(String draws) {
        this.draws = draws;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setPointsNegativ(String pointsNegativ) {
        this.pointsNegativ = pointsNegativ;
    }

    public void setHomeRank(int homeRank) {
        this.homeRank = homeRank;
    }

    public void setAwayRank(int awayRank) {
        this.awayRank = awayRank;
    }

    public void setHomeGames(int homeGames) {
        this.homeGames = homeGames;
    }

    public void setHomeGoalsFor(int homeGoalsFor) {
        this.homeGoalsFor = homeGoalsFor;
    }

    public void setHomeGoalsAgainst(int homeGoalsAgainst) {
        this.homeGoalsAgainst = homeGoalsAgainst;
    }

    public void setHomeLost(int homeLost) {
        this.homeLost = homeLost;
    }

    public void setHomeTies(int homeTies) {
        this.homeTies = homeTies;
    }

    public void setHomeWins(int homeWins) {
        this.homeWins = homeWins;
    }

    public void setHomePoints(int homePoints) {
        this.homePoints = homePoints;
    }

    public void setHomePointsNegativ(int homePointsNegativ) {
        this.homePointsNegativ = homePointsNegativ;
    }

    public void setAwayGames(int awayGames) {
        this.awayGames = awayGames;
    }

    public void setAwayGoalsFor(int awayGoalsFor) {
        this.awayGoalsFor = awayGoalsFor;
    }

    public void setAwayGoalsAgainst(int awayGoalsAgainst) {
        this.awayGoalsAgainst = awayGoalsAgainst;
    }

    public void setAwayPoints(int awayPoints) {
        this.awayPoints = awayPoints;
    }

    public void setAwayPointsNegativ(int awayPointsNegativ) {
        this.awayPointsNegativ = awayPointsNegativ;
    }

    public void setAwayLost(int awayLost) {
        this.awayLost = awayLost;
    }

    public void setAwayTies(int awayTies) {
        this.awayTies = awayTies;
    }

    public void setAwayWins(int awayWins) {
        this.awayWins = awayWins;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setTeams(KikTableEntryListWrapper teams) {
        this.teams = teams;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public int getTmpPoints() {
        return tmpPoints;
    }

    public void setTmpPoints(int tmpPoints) {
        this.tmpPoints = tmpPoints;
    }

    public int getTmpGoalsAgainst() {
        return tmpGoalsAgainst;
    }

    public void setTmpGoalsAgainst(int tmpGoalsAgainst) {
        this.tmpGoalsAgainst = tmpGoalsAgainst;
    }

    public int getTmpGoalsFor() {
        return tmpGoalsFor;
    }

    public void setTmpGoalsFor(int tmpGoalsFor) {
        this.tmpGoalsFor = tmpGoalsFor;
    }

    public boolean isQualified() {
        return isQualified;
    }

    public void setQualified(boolean qualified) {
        isQualified = qualified;
    }



    /**
     * Puts the overall counters, points included, at "0" so addResult can parse them. Home/away
     * ints, overtime and penalty strings and pointsNegativ are left unchanged, so home/away
     * results added afterward count on top of any earlier totals.
     */
    public void resetGoalsAndRank() {
        goalsAgainst = "0";
        goalsFor = "0";
        points = "0";

        wins = "0";
        draws = "0";
        lost = "0";

        games = "0";

        rank = "100";

        isQualified = false;

        tmpPoints = 0;
        tmpGoalsAgainst = 0;
        tmpGoalsFor = 0;
    }

    /**
     * winnerGoals are this team's goals and loserGoals the opponent's, whatever the score. games,
     * goalsFor, goalsAgainst and points must parse, or NumberFormatException is thrown. A loss
     * adds no points, and every result touches the home/away counters. The home/away goals
     * and the tmp fields are not updated.
     */
    public void addResult(int winnerGoals, int loserGoals, boolean isHomeTeam, PointsConfiguration pointsConfiguration) {
        games = String.valueOf(Integer.parseInt(games) + 1);
        int goals = Integer.parseInt(goalsAgainst);
        goalsAgainst = String.valueOf(goals + loserGoals);

        goals = Integer.parseInt(goalsFor);
        goalsFor = String.valueOf(goals + winnerGoals);

        int iWins = 0;
        int iDraws = 0;

        // Example: addResult(2, 1, true, config) adds 2 to goalsFor and 1 to goalsAgainst, one
        // win, getPointsPerWin() points and one homeWins; addResult(1, 1, false, config) adds one
        // draw, getPointsPerDeuce() points and one awayTies.
        if (winnerGoals > loserGoals) {
            // Unlike games, goals and points, a wins value that fails to parse counts as 0, so the
            // count restarts at 1 instead of throwing; draws and lost below are handled the same
            // way.
            try {
                iWins = Integer.parseInt(wins);
            } catch (Exception e) {
            }

            iWins++;
            wins = String.valueOf(iWins);

            // goals is reused here to hold the parsed points before the win points are added.
            goals = Integer.parseInt(points);
            points = String.valueOf(goals + pointsConfiguration.getPointsPerWin());

            if (isHomeTeam) {
                homeWins++;
            } else {
                awayWins++;
            }
        } else if (loserGoals == winnerGoals) {
            try {
                iDraws = Integer.parseInt(draws);
            } catch (Exception e) {
            }

            iDraws++;
            draws = String.valueOf(iDraws);

            goals = Integer.parseInt(points);
            points = String.valueOf(goals + pointsConfiguration.getPointsPerDeuce());

            if (isHomeTeam) {
                homeTies++;
            } else {
                awayTies++;
            }
        } else {
            int iLost = 0;
            try {
                iLost = Integer.parseInt(lost);
            } catch (Exception e) {
            }

            iLost++;
            lost = String.valueOf(iLost);

            if (isHomeTeam) {
                homeLost++;
            } else {
                awayLost++;
            }
        }
    }


    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getLongName() {
        return longName;
    }

    public int getSort() {
        return sort;
    }

    public KikAllTimeTableListWrapper getAllTimeTables() {
        return allTimeTables;
    }

    public KikLeagueStatsListWrapper getTeamStats() {
        return teamStats;
    }

    /**
     * Any value other than 1, including the default 0, reads as not live.
     */
    public boolean isLive() {
        return isLive == 1;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public ScreenItemDividerStyle getDividerStyle() {
        return ScreenItemDividerStyle.DividerNone.INSTANCE;
    }

    @Override
    public ScreenItemStyle getItemStyle() {
        return IUiScreenItem.Companion.getSTYLE_DEFAULT();
    }

    @Override
    public long getModuleId() {
        return 0;
    }

    @Override
    public String getModuleTitle() {
        return null;
    }

    /**
     * Any two entries match as the same item by class alone, not by id.
     */
    @Override
    public boolean areItemsTheSame(IUiScreenItem iUiScreenItem) {
        return iUiScreenItem != null && getClass() == iUiScreenItem.getClass();
    }

    /**
     * Contents match only for the very same instance, so an equal-valued copy counts as changed.
     */
    @Override
    public boolean areContentsTheSame(IUiScreenItem iUiScreenItem) {
        return this == iUiScreenItem;
    }

    @Override
    public Object getChangePayload(IUiScreenItem iUiScreenItem) {
        return null;
    }

    @Override
    public String getMapKey() {
        return null;
    }
}
