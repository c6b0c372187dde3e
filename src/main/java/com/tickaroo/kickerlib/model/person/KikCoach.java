package com.tickaroo.kickerlib.model.person;

import com.tickaroo.kickerlib.model.history.KikHistoryDetailsItem;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.model.team.KikTeamHistoryListWrapper;
import com.tickaroo.kickerlib.utils.KikDateUtils;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.text.ParseException;
import java.util.Date;

/**
 * The type Kik coach.
 */
public class KikCoach extends KikPerson implements //
        KikHistoryDetailsItem, // 
        KikPlayerItem, //
        KikSquadItem {

    /**
     * Display flag set by callers. It is not derived from any of the data fields.
     */
    private boolean showHeader;

    /**
     * Raw date strings. The Date fields below are parsed from them lazily on first read and then
     * cached.
     */
    String dateTo;
    String dateFrom;
    String birthday;

    private Date dateToDate;
    private Date dateFromDate;
    private Date birthdayDate;
    String function;
    KikTeam team;

    Date coachSince;
    Date teamMemberSinceDate;

    KikTeamHistoryListWrapper teamHistory;

    /**
     * Gets function.
     *
     * @return the function
     */
    public String getFunction() {
        return function;
    }

    /**
     * Gets team history.
     *
     * @return the team history
     */
    public KikTeamHistoryListWrapper getTeamHistory() {
        return teamHistory;
    }

    /**
     * Get team kik team.
     *
     * @return the kik team
     */
    public KikTeam getTeam() {
        return team;
    }

    /**
     * Gets coach since.
     *
     * @return the coach since
     */
    public Date getCoachSince() {
        return coachSince;
    }

    /**
     * Gets team member since.
     *
     * @return the team member since
     */
    public Date getTeamMemberSinceDate() {
        return teamMemberSinceDate;
    }

    /**
     * Gets birthday.
     *
     * @return the birthday
     */
    public String getBirthday() {
        return birthday;
    }

    /**
     * Gets date from.
     *
     * @return the date from
     */
    public String getDateFrom() {
        return dateFrom;
    }

    /**
     * Gets date to.
     *
     * @return the date to
     */
    public String getDateTo() {
        return dateTo;
    }

    /**
     * Gets birthday date.
     *
     * @return the birthday date
     */
    public Date getBirthdayDate() {

        // The date is cached after the first successful parse. A null result is never stored, so a
        // missing or unparsable birthday is checked again on every call.
        if (birthdayDate != null) {
            return birthdayDate;
        }

        // Strings that KikStringUtils reports as empty skip the parser and leave the result null.
        if (KikStringUtils.isNotEmpty(birthday)) {
            try {
                birthdayDate = KikDateUtils.yyyyMmDdTHhMmSsToDate(birthday);
            } catch (ParseException e) {
                birthdayDate = null;
            }
        }

        return birthdayDate;
    }

    /**
     * Gets date from date.
     *
     * @return the date from date
     */
    public Date getDateFromDate() {

        // Same lazy parse-and-cache as getBirthdayDate, including a retry on every call while the
        // result is null.
        if (dateFromDate != null) {
            return dateFromDate;
        }

        if (KikStringUtils.isNotEmpty(dateFrom)) {
            try {
                dateFromDate = KikDateUtils.yyyyMmDdTHhMmSsToDate(dateFrom);
            } catch (ParseException e) {
                dateFromDate = null;
            }
        }

        return dateFromDate;
    }

    /**
     * Gets date to date.
     *
     * @return the date to date
     */
    public Date getDateToDate() {
        // Same lazy parse-and-cache as getBirthdayDate, including a retry on every call while the
        // result is null.
        if (dateToDate != null) {
            return dateToDate;
        }

        if (KikStringUtils.isNotEmpty(dateTo)) {
            try {
                dateToDate = KikDateUtils.yyyyMmDdTHhMmSsToDate(dateTo);
            } catch (ParseException e) {
                dateToDate = null;
            }
        }

        return dateToDate;
    }

    /**
     * Is show header boolean.
     *
     * @return the boolean
     */
    public boolean isShowHeader() {
        return showHeader;
    }

    /**
     * Sets show header.
     *
     * @param showHeader the show header
     */
    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    /**
     * Sets team member since.
     *
     * @param teamMemberSince the team member since
     */
    public void setTeamMemberSince(String teamMemberSince) {

        // Any earlier value is replaced. A string the parser rejects leaves teamMemberSinceDate
        // null instead of keeping the old date.
        try {
            this.teamMemberSinceDate = KikDateUtils.yyyyMmDdTHhMmSsToDate(teamMemberSince);
        } catch (ParseException e) {
            this.teamMemberSinceDate = null;
        }
    }

    /**
     * Sets coach since.
     *
     * @param coachSince the coach since
     */
    public void setCoachSince(String coachSince) {

        // Empty input clears coachSince without parsing, and an unparsable string clears it too.
        if (KikStringUtils.isEmpty(coachSince)) {
            this.coachSince = null;
        } else {
            try {
                this.coachSince = KikDateUtils.yyyyMmDdTHhMmSsToDate(coachSince);
            } catch (ParseException e) {

                this.coachSince = null;

            }
        }
    }
}
