/*
 * One entry of a drawing's log: the group and match it belongs to, the teams involved and when it
 * happened. Its natural order sorts entries by time.
 */
package com.tickaroo.kickerlib.core.model.drawing;

import java.util.Date;
import java.util.List;

public class KikDrawingDrawlog implements Comparable<KikDrawingDrawlog> {
    private String groupId;
    private String groupName;
    private String matchId;
    private List<KikDrawingTeam> team;
    private Date time;

    public KikDrawingDrawlog() {
    }

    /**
     * Earliest time first, entries with a null time after all timed ones, and two null times
     * compare equal; for example times 10:00, null, 09:00 sort to 09:00, 10:00, null.
     */
    @Override
    public int compareTo(KikDrawingDrawlog other) {
        if ((time == null) && (other.time != null)) return 1;
        if ((other.time == null) && (time != null)) return -1;
        if ((other.time == null) && (time == null)) return 0;
        return time.compareTo(other.time);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getMatchId() {
        return matchId;
    }

    public List<KikDrawingTeam> getTeam() {
        return team;
    }

    public Date getTime() {
        return time;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setTeam(List<KikDrawingTeam> team) {
        this.team = team;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
