package com.tickaroo.kickerlib.core.model.drawing;

import java.util.Date;
import java.util.List;

/**
 * The fields are package-private and have no setters; only getters are exposed.
 */
public class KikDrawingComment implements Comparable<KikDrawingComment> {

    int id;
    List<KikDrawingTeam> team;
    String text;
    Date time;

    public KikDrawingComment() {
    }

    public int getId() {
        return id;
    }

    public List<KikDrawingTeam> getTeam() {
        return team;
    }

    public String getText() {
        return text;
    }

    public Date getTime() {
        return time;
    }

    /**
     * Orders newer time first; comments without a time come after those with one. When both
     * times are null or the times are equal, the higher id comes first.
     */
    @Override
    public int compareTo(KikDrawingComment other) {

        int result = 0;
        if ((time != null) && (other.time != null)) {
            result = other.time.compareTo(time);
        } else if (time != null) {
            result = -1;
        } else if (other.time != null) {
            result = 1;
        }
        if (result == 0) {
            if (id > other.id) result = -1;
            else if (id < other.id) result = 1;
        }
        return result;
    }
}
