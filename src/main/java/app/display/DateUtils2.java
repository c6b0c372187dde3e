package app.display;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of the player's JSON: ISO 8601 in UTC, with or without milliseconds
 * (e.g. "2020-05-04T10:15:30.000Z").
 */
public final class DateUtils2 {

    private static final String FORMAT_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
    private static final String FORMAT_SECONDS = "yyyy-MM-dd'T'HH:mm:ssXXX";

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * A null or empty value gives null; a value in neither format throws.
     */
    public static Date parseDate(String value) throws ParseException {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return format(FORMAT_MILLIS).parse(value);
        } catch (ParseException e) {
            return format(FORMAT_SECONDS).parse(value);
        }
    }

    public static String formatDate(Date date) {
        return date == null ? null : format(FORMAT_MILLIS).format(date);
    }
}
