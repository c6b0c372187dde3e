/*
 * A single video entry holding teams, sport, link, image and a date string. getTitle joins the two
 * team names, and getTimeString turns the date into an hour-and-minute label.
 */
package com.tickaroo.kickerlib.model.dazn;

import com.tickaroo.kickerlib.utils.KikDateUtils;

import java.text.ParseException;
import java.util.Date;

public class KikDaznVideo {

    String id;
    String date;
    String homeTeam;
    String awayTeam;
    String sport;
    String linkurl;
    String img;

    public String getId() {
        return id;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public String getAwayTeam() {
        return awayTeam;
    }

    public String getDate() {
        return date;
    }

    /**
     * Parses date with KikDateUtils and formats it as hours and minutes using Date's local-time
     * getters; on a parse failure it prints the stack trace and returns an empty string.
     */
    public String getTimeString(){
        try {
            final Date matchDate = KikDateUtils.yyyyMmDdTHhMmSsToDate(date);
            int minutes = matchDate.getMinutes();
            String minutesString = "" + minutes;
            // Pads single-digit minutes, so 20 and 5 give "20:05" rather than "20:5"; hours are
            // not padded, so 9 and 30 give "9:30".
            if(minutes < 10)
                minutesString = "0" + minutesString;
            return "" + matchDate.getHours() + ":" + minutesString;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getSport() {
        return sport;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        // Joins with a spaced dash, e.g. "A" and "B" give "A - B"; a null team appears as the text
        // "null".
        return homeTeam + " - " + awayTeam;
    }
}
