/*
 * Describes one period a player or coach spent at a team: the date range, team names and icon, and
 * match, result, goal and assist counts, all stored as strings. getDateFrom and getDateTo parse
 * the date strings on first call and cache the Date. The coach flag starts false and changes only
 * through setCoachHistory.
 */
package com.tickaroo.kickerlib.model.team;

import com.tickaroo.kickerlib.model.person.KikPlayerItem;
import com.tickaroo.kickerlib.utils.KikDateUtils;

import java.text.ParseException;
import java.util.Date;

public class KikTeamHistory implements KikPlayerItem {

    String id;

    /**
     * Cache for the parsed dateFromStr, filled by getDateFrom.
     */
    private Date dateFrom;

    String dateFromStr;

    private Date dateTo;

    String dateToStr;

    String defaultLeagueId;

    String shortName;

    String longName;

    String iconBig;

    String orderBy;

    String leagueMatches;

    String matches;

    String won;

    String draw;

    String lost;

    String goals;

    String assists;

    /**
     * Marks the entry as a coach's history instead of a player's.
     */
    private boolean isCoachHistory = false;

    /**
     * @return the dateFromStr
     */
    public String getDateFromStr() {
        return dateFromStr;
    }

    /**
     * @return the dateToStr
     */
    public String getDateToStr() {
        return dateToStr;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @return the shortName
     */
    public String getShortName() {
        return shortName;
    }

    /**
     * @return the longName
     */
    public String getLongName() {
        return longName;
    }

    /**
     * @return the iconBig
     */
    public String getIconBig() {
        return iconBig;
    }

    /**
     * @return the defaultLeagueId
     */
    public String getDefaultLeagueId() {
        return defaultLeagueId;
    }

    /**
     * @return the orderBy
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * @return the leagueMatches
     */
    public String getLeagueMatches() {
        return leagueMatches;
    }

    /**
     * @return the matches
     */
    public String getMatches() {
        return matches;
    }

    /**
     * @return the won
     */
    public String getWon() {
        return won;
    }

    /**
     * @return the draw
     */
    public String getDraw() {
        return draw;
    }

    /**
     * @return the lost
     */
    public String getLost() {
        return lost;
    }

    /**
     * @return the goals
     */
    public String getGoals() {
        return goals;
    }

    /**
     * @return the assists
     */
    public String getAssists() {
        return assists;
    }

    /**
     * @return the dateFrom
     */
    public Date getDateFrom() {
        // A cached Date is returned at once. A null string or a failed parse leaves the cache
        // null, so later calls try the parse again and return null again.
        if (dateFrom != null) {
            return dateFrom;
        }
        if (dateFromStr != null) {
            try {
                dateFrom = KikDateUtils.yyyyMmDdTHhMmSsToDate(dateFromStr);
            } catch (ParseException e) {
                dateFrom = null;
            }
        }
        return dateFrom;

    }

    /**
     * @return the dateTo
     */
    public Date getDateTo() {
        // Same lazy parse and cache as getDateFrom, applied to dateToStr.
        if (dateTo != null) {
            return dateTo;
        }
        if (dateToStr != null) {
            try {
                dateTo = KikDateUtils.yyyyMmDdTHhMmSsToDate(dateToStr);
            } catch (ParseException e) {
                dateTo = null;
            }
        }
        return dateTo;
    }

    public boolean isCoachHistory() {
        return isCoachHistory;
    }

    public void setCoachHistory(boolean isCoachHistory) {
        this.isCoachHistory = isCoachHistory;
    }

}
