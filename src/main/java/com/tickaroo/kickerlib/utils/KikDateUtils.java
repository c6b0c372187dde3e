package com.tickaroo.kickerlib.utils;

import android.content.Context;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * The date helpers of utils.date under the name that the model uses, with the conversions that
 * only it needs.
 */
public class KikDateUtils extends com.tickaroo.kickerlib.utils.date.KikDateUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Parses the feed's "yyyy-MM-dd'T'HH:mm:ss" (or epoch milliseconds); null for null.
     */
    public static Date yyyyMmDdTHhMmSsToDate(String value) throws ParseException {
        return fromYyyyMmDdTHhMmSs(value);
    }

    /** "dd.MM." */
    public static String ddMMToString(Date date) {
        return dateToDdMm(date);
    }

    /** "dd.MM.yy" */
    public static String ddMmYyyToString(Date date) {
        return dateToddMmYyy(date);
    }

    /** "HH:mm" */
    public static String hHmmToString(Date date) {
        return dateToHhMm(date);
    }

    public static boolean isSameDay(Date first, Date second) {
        if (first == null || second == null) {
            return false;
        }
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The time until the date in its largest unit, e.g. "2 Tage", "5 Std.", "30 Min."; "0 Min."
     * once the date has passed.
     */
    public static String buildFutureString(Date date) {
        long left = date == null ? 0 : Math.max(0, date.getTime() - System.currentTimeMillis());
        if (left >= DAY) {
            long days = left / DAY;
            return days + (days == 1 ? " Tag" : " Tage");
        }
        if (left >= HOUR) {
            return left / HOUR + " Std.";
        }
        return left / MINUTE + " Min.";
    }

    /**
     * How long ago the date was, e.g. "vor 5 Minuten", "vor 3 Stunden"; older than a day gives the
     * date itself.
     */
    public static String getHumanReadableElapsedTime(Date date, Context context) {
        long elapsed = Math.max(0, System.currentTimeMillis() - date.getTime());
        if (elapsed < MINUTE) {
            return "gerade eben";
        }
        if (elapsed < HOUR) {
            long minutes = elapsed / MINUTE;
            return "vor " + minutes + (minutes == 1 ? " Minute" : " Minuten");
        }
        if (elapsed < DAY) {
            long hours = elapsed / HOUR;
            return "vor " + hours + (hours == 1 ? " Stunde" : " Stunden");
        }
        return ddMmYyyToString(date);
    }
}
