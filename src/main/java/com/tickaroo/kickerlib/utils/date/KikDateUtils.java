/*
 * Formats, parses and compares java.util.Date values for display, mostly with German patterns and
 * German relative wording for news timestamps. Each pattern gets a SimpleDateFormat that is
 * created on first use, kept in a static field and reused afterwards. One static Calendar is
 * shared by the methods that read fields from a date; each sets its time and then reads from it.
 * Weekday and month names come from string resources loaded by init, and the name lookups call
 * init themselves while their array is still null. The news-date methods pick a phrase from the
 * elapsed milliseconds, then use weekday checks to narrow to today or yesterday before falling
 * back to dd.MM.
 */
package com.tickaroo.kickerlib.utils.date;

import android.content.Context;
import android.text.format.Time;

import com.tickaroo.kickerlib.core.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Contains useful Methods for working with Dates
 */
public class KikDateUtils {

   /**
    * Scratch calendar shared by many static methods. Each method sets its time before reading, so
    * a call leaves whatever time the last method set. No method depends on a value left by an
    * earlier call.
    */
   private static Calendar calendarHelper = Calendar.getInstance();

   /**
    * Filled by init with index 0 holding Sunday, so Calendar.DAY_OF_WEEK minus one indexes it
    * directly, because Calendar.SUNDAY is 1.
    */
   private static String[] dayInWeekShortName;
   private static String[] dayInWeekLongName;
   /**
    * Indexed like Calendar.MONTH, where January is 0.
    */
   private static String[] monthName;
   /**
    * Each formatter field starts null and is built by its own method on first use, then reused on
    * later calls. ddMmYyyy is shared by ddMmYyyyToString and ddMmYyyyToDate.
    */
   private static SimpleDateFormat yyyyMMdd;
   private static SimpleDateFormat eeDdMMYy;
   private static SimpleDateFormat eeeeDdMmmmYyyy;
   private static SimpleDateFormat eeeDdMmmYyyyHhMmSs;
   private static SimpleDateFormat eeeDdMmmYyyyHhMmSsEnglish;
   private static SimpleDateFormat ddMmYyy;
   private static SimpleDateFormat ddMM;
   private static SimpleDateFormat ddMmYyyy;
   private static SimpleDateFormat ddMmYyyyHhMm;
   private static SimpleDateFormat ddMMyyyHhMm;
   private static SimpleDateFormat hhMm;
   private static SimpleDateFormat yyyy;
   private static SimpleDateFormat yyyyMmDdTHhMmSs;
   private static SimpleDateFormat ddMmYyyyHhMmSsUtc;
   private static SimpleDateFormat ddMmmmYyyyEeee;
   private static SimpleDateFormat mmmmYyyy;

   /**
    * Millisecond thresholds for the news-date phrases. MILLIS_PER_DAY works out to 1000 * 60 * 60
    * * 24 = 86,400,000.
    */
   private static long MILLIS_PER_SECOND = 1000;
   private static long SECOND_PER_MINUTE = 60;
   private static long MILLIS_PER_MINUTE = MILLIS_PER_SECOND * SECOND_PER_MINUTE;
   private static long MINUTE_PER_HOUR = 60;
   private static long MILLIS_PER_HOUR = MILLIS_PER_MINUTE * MINUTE_PER_HOUR;
   private static long HOURS_PER_DAY = 24;
   private static long MILLIS_PER_DAY = MILLIS_PER_HOUR * HOURS_PER_DAY;

   /**
    * Loads all three name arrays from the context's string resources in one pass. Calling it again
    * replaces the arrays with strings resolved through the new context.
    */
   public static void init(Context context) {
      dayInWeekShortName = new String[7];
      // The order follows Calendar's Sunday-first week, matching the DAY_OF_WEEK minus one lookup.
      dayInWeekShortName[0] = context.getString(R.string.k_day_in_week_sunday_short);
      dayInWeekShortName[1] = context.getString(R.string.k_day_in_week_monday_short);
      dayInWeekShortName[2] = context.getString(R.string.k_day_in_week_tuesday_short);
      dayInWeekShortName[3] = context.getString(R.string.k_day_in_week_wednesday_short);
      dayInWeekShortName[4] = context.getString(R.string.k_day_in_week_thursday_short);
      dayInWeekShortName[5] = context.getString(R.string.k_day_in_week_friday_short);
      dayInWeekShortName[6] = context.getString(R.string.k_day_in_week_saturday_short);

      monthName = new String[12];
      monthName[0] = context.getString(R.string.month_january);
      monthName[1] = context.getString(R.string.month_february);
      monthName[2] = context.getString(R.string.month_march);
      monthName[3] = context.getString(R.string.month_april);
      monthName[4] = context.getString(R.string.month_may);
      monthName[5] = context.getString(R.string.month_june);
      monthName[6] = context.getString(R.string.month_july);
      monthName[7] = context.getString(R.string.month_august);
      monthName[8] = context.getString(R.string.month_september);
      monthName[9] = context.getString(R.string.month_october);
      monthName[10] = context.getString(R.string.month_november);
      monthName[11] = context.getString(R.string.month_december);

      dayInWeekLongName = new String[7];
      dayInWeekLongName[0] = context.getString(R.string.day_in_week_sunday);
      dayInWeekLongName[1] = context.getString(R.string.day_in_week_monday);
      dayInWeekLongName[2] = context.getString(R.string.day_in_week_tuesday);
      dayInWeekLongName[3] = context.getString(R.string.day_in_week_wednesday);
      dayInWeekLongName[4] = context.getString(R.string.day_in_week_thursday);
      dayInWeekLongName[5] = context.getString(R.string.day_in_week_friday);
      dayInWeekLongName[6] = context.getString(R.string.day_in_week_saturday);
   }

   /**
    * Formats the given Date like this: EE dd.MM.yy (e.g.: Sa 31.12.11)
    * 
    * @param date
    * @return
    */
   public static String eeDdMMYyToString(Date date) {
      if (eeDdMMYy == null) {
         eeDdMMYy = new SimpleDateFormat("EE dd.MM.yy", Locale.GERMAN);
      }
      // There is no null guard here, so the date must be non-null.
      return eeDdMMYy.format(date);
   }

   /**
    * Formats the given Date like this: EEEE, dd. MMMM yyyy (e.g.: Saturday, 31. December 2011)
    * 
    * @param date
    * @return
    */
   public static String eeeeDdMmmmYyyyToString(Date date) {
      if (eeeeDdMmmmYyyy == null) {
         eeeeDdMmmmYyyy = new SimpleDateFormat("EEEE, dd. MMMM yyyy", Locale.GERMAN);
      }

      return eeeeDdMmmmYyyy.format(date);
   }

   /**
    * Formats the given Date like this: EEE, dd MMM yyyy HH:mm:ss z (e.g.: Tue, 06 Dec 2011
    * 15:04:02 GMT)
    * 
    * @param date
    * @return
    */
   public static String eeeDdMmmYyyyHHToString(Date date) {
      if (eeeDdMmmYyyyHhMmSs == null) {
         eeeDdMmmYyyyHhMmSs = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.GERMAN);
      }
      return eeeDdMmmYyyyHhMmSs.format(date);
   }

   /**
    * Parses the given Date like this: EEE, dd MMM yyyy HH:mm:ss z (e.g.: Tue, 06 Dec 2011
    * 15:04:02 GMT)
    * 
    * @param date
    * @return
    */
   public static Date eeeDdMmmYyyyHHToDate(String date) {
      // Kept apart from the field of eeeDdMmmYyyyHHToString, which formats with Locale.GERMAN,
      // so parsing always expects English day and month names.
      if (eeeDdMmmYyyyHhMmSsEnglish == null) {
         eeeDdMmmYyyyHhMmSsEnglish = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
      }

      // On a parse failure the stack trace is printed and null is returned, so callers check for
      // null instead of catching an exception.
      try {
         return eeeDdMmmYyyyHhMmSsEnglish.parse(date);
      } catch (ParseException e) {
         e.printStackTrace();
      }

      return null;
   }

   /**
    * Formats the given Date like this: dd.MM.yyyy (e.g.: 31.12.2011)
    * 
    * @param date
    * @return
    */
   public static String ddMmYyyyToString(Date date) {
      // A null date returns null before the formatter is touched.
      if (date != null) {
         if (ddMmYyyy == null) {
            ddMmYyyy = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
         }

         return ddMmYyyy.format(date);
      } else {
         return null;
      }
   }

   /**
    * Parses the given date String which looks like this: dd.MM.yyyy (e.g.: 31.12.2011)
    * 
    * @param date
    * @return
    * @throws ParseException
    */
   public static Date ddMmYyyyToDate(String date) throws ParseException {
      if (ddMmYyyy == null) {
         ddMmYyyy = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);
      }

      // Failures reach the caller as ParseException. The formatter is lenient by default, so an
      // out-of-range day such as 32.01.2011 rolls over into 01.02.2011 instead of failing.
      return ddMmYyyy.parse(date);
   }

   /**
    * Formats the given Date like this: dd.MM.yyyy HH:mm
    * 
    * @param date
    * @return
    */
   public static String ddMmYyyyHhMmToString(Date date) {
      if (ddMmYyyyHhMm == null) {
         ddMmYyyyHhMm = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMAN);
      }
      return ddMmYyyyHhMm.format(date);
   }

   /**
    * Returns the year of the given date or -1 if date null
    * 
    * @param date
    * @return
    */
   public static int getYear(Date date) {
      if (date != null) {
         // The calendar's default time zone decides the year for instants near New Year.
         calendarHelper.setTime(date);
         return calendarHelper.get(Calendar.YEAR);
      } else {
         return -1;
      }
   }

   /**
    * Parses a date String with the following format: dd.MM.yyyy HH:mm:ss UTC
    * 
    * @param value
    * @return
    */
   public static Date ddMmYyyyHhMmSsUtcToDate(String value) throws ParseException {
      if (ddMmYyyyHhMmSsUtc == null) {
         ddMmYyyyHhMmSsUtc = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMAN);
         // The zone is set only when the formatter is first built, so every parse reads the text
         // as UTC wall-clock time, although the pattern has no zone field.
         ddMmYyyyHhMmSsUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
      }

      // A null value returns null; any other text that does not match throws ParseException.
      if (value != null) {
         return ddMmYyyyHhMmSsUtc.parse(value);
      } else {
         return null;
      }
   }

   /**
    * Formats the given Date like this: yyyy.MM.dd (e.g.: 2011.12.31)
    * 
    * @param date
    * @return
    */
   public static String yyyyMMddToString(Date date) {
      if (yyyyMMdd == null) {
         yyyyMMdd = new SimpleDateFormat("yyyy.MM.dd", Locale.GERMAN);
      }
      return yyyyMMdd.format(date);
   }

   /**
    * Formats the given Date like this: dd.MM.yyy (e.g.: 31.12.2011)
    * 
    * @param date
    * @return
    */
   public static String dateToddMmYyy(Date date) {
      if (ddMmYyy == null) {
         ddMmYyy = new SimpleDateFormat("dd.MM.yyy", Locale.GERMAN);
      }

      // The formatter is built before this check, so even a first call with null creates it. A
      // three-letter yyy still prints the full year, because SimpleDateFormat shortens only for
      // exactly two letters.
      if (date == null) {
         return null;
      }

      return ddMmYyy.format(date);
   }

   /**
    * Formats the given Date like this: dd.MM. (e.g.: 31.12.)
    * 
    * @param date
    * @return
    */
   public static String dateToDdMm(Date date) {
      if (ddMM == null) {
         // No locale is passed, so the default locale applies; the output has only digits and
         // dots.
         ddMM = new SimpleDateFormat("dd.MM.");
      }
      return ddMM.format(date);
   }

   /**
    * Formats the given Date like this: dd.MM.yyyy HH:mm
    * 
    * @param date
    * @return
    */
   public static String dateToDdMmYyyyHhMm(Date date) {
      if (ddMMyyyHhMm == null) {
         ddMMyyyHhMm = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMAN);
      }

      return ddMMyyyHhMm.format(date);
   }

   /**
    * Formats the given Date like this: HH:mm
    * 
    * @param date
    * @return
    */
   public static String dateToHhMm(Date date) {
      if (hhMm == null) {
         hhMm = new SimpleDateFormat("HH:mm", Locale.GERMAN);
      }
      return hhMm.format(date);
   }

   /**
    * Formats the given Date like this: yyyy
    * 
    * @param date
    * @return
    */
   public static String yyyyToString(Date date) {
      if (yyyy == null) {
         yyyy = new SimpleDateFormat("yyyy", Locale.GERMAN);
      }
      return yyyy.format(date);
   }

   /**
    * @param birthdate
    * @return person's years old
    */
   public static int getAge(Date birthdate) {
      // A null birthdate yields 0, the same value as a newborn's age.
      if (birthdate == null) {
         return 0;
      }

      Calendar today = Calendar.getInstance();
      calendarHelper.setTime(birthdate);
      // Example: born 20.06.1990 and today 10.06.2024 gives 34. The months match and 10 < 20, so
      // the result drops to 33.
      int diff = today.get(Calendar.YEAR) - calendarHelper.get(Calendar.YEAR);

      // calculate day of year because birthday may be this month but not on this day:
      if (today.get(Calendar.MONTH) < calendarHelper.get(Calendar.MONTH) || //
            (today.get(Calendar.MONTH) == calendarHelper.get(Calendar.MONTH)
                  && today.get(Calendar.DAY_OF_MONTH) < calendarHelper.get(Calendar.DAY_OF_MONTH))) {
         diff--;
      }

      return diff;
   }

   /**
    * Age on today's month and day, but moved into the given year. Example: born 20.06.1990, year
    * 2030, today 10.06 gives 40 minus 1, so 39.
    */
   public static int getAgeForYear(Date birthdate, int year) {

      if (birthdate == null) {
         return 0;
      }

      calendarHelper.setTime(birthdate);
      Calendar calendar = Calendar.getInstance();
      calendar.set(Calendar.YEAR, year);

      int diff = calendar.get(Calendar.YEAR) - calendarHelper.get(Calendar.YEAR);

      // calculate day of year because birthday may be this month but not on this day:
      if (calendar.get(Calendar.MONTH) < calendarHelper.get(Calendar.MONTH) || //
            (calendar.get(Calendar.MONTH) == calendarHelper.get(Calendar.MONTH)
                  && calendar.get(Calendar.DAY_OF_MONTH) < calendarHelper.get(Calendar.DAY_OF_MONTH))) {
         diff--;
      }

      return diff;
   }

   /**
    * Same calculation as the overload above, but the reference day is currentDate. Only birthdate
    * is null-checked.
    */
   public static int getAgeForYear(Date birthdate, Date currentDate) {

      if (birthdate == null) {
         return 0;
      }

      calendarHelper.setTime(birthdate);
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(currentDate);

      int diff = calendar.get(Calendar.YEAR) - calendarHelper.get(Calendar.YEAR);

      // calculate day of year because birthday may be this month but not on this day:
      if (calendar.get(Calendar.MONTH) < calendarHelper.get(Calendar.MONTH) || //
            (calendar.get(Calendar.MONTH) == calendarHelper.get(Calendar.MONTH)
                  && calendar.get(Calendar.DAY_OF_MONTH) < calendarHelper.get(Calendar.DAY_OF_MONTH))) {
         diff--;
      }

      return diff;
   }

   /**
    * Reads a zone-less timestamp in the default time zone. If that fails, the whole string is
    * tried as epoch milliseconds. If both fail, the first ParseException is rethrown, so the
    * caller sees the pattern error, not the number error.
    */
   public static Date fromYyyyMmDdTHhMmSs(String value) throws ParseException {
      if (yyyyMmDdTHhMmSs == null) {
         yyyyMmDdTHhMmSs = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.GERMAN);
      }
      if (value != null) {
         try {
            return yyyyMmDdTHhMmSs.parse(value);
         } catch (ParseException e) {
            try {
               long millis = Long.parseLong(value);
               return new Date(millis);
            } catch (Exception ex2) {
               throw e;
            }
         }
      } else {
         return null;
      }
   }

   /**
    * Only the years are subtracted, with no month or day check. Example: born December 1990 with
    * oneYear 2020 gives 30 for the whole year.
    */
   public static int getAgeInYear(Date birthDate, int oneYear) {

      if (birthDate == null) {
         return 0;
      }

      calendarHelper.setTime(birthDate);

      return oneYear - calendarHelper.get(Calendar.YEAR);
   }

   /**
    * The Calendar round trips return the same milliseconds as getTime. The threshold 3600 * 24 * 8
    * * 1000 = 691,200,000 ms is eight days, and this int product stays below Integer.MAX_VALUE. A
    * date exactly on the boundary counts as not older.
    */
   public static boolean isOlderThenAWeek(Date date) {
      Date now = new Date();

      calendarHelper.setTime(date);
      long dateTimeInMillis = calendarHelper.getTimeInMillis();

      calendarHelper.setTime(now);
      long oneWeekDuration = (long) (3600 * 24 * 8 * 1000);
      long nowTimeInMillisMinusOneWeek = calendarHelper.getTimeInMillis() - oneWeekDuration;

      return dateTimeInMillis < nowTimeInMillisMinusOneWeek;
   }

   public static boolean isMoreThenAWeekInFuture(Date date) {
      Date now = new Date();

      calendarHelper.setTime(date);
      long dateTimeInMillis = calendarHelper.getTimeInMillis();

      calendarHelper.setTime(now);
      // Here the threshold is 3600 * 24 * 6 * 1000 = 518,400,000 ms, six days. A date exactly on
      // the boundary returns false.
      long oneWeekDuration = (long) (3600 * 24 * 6 * 1000);
      long nowTimeInMillisPlusOneWeek = calendarHelper.getTimeInMillis() + oneWeekDuration;

      return dateTimeInMillis > nowTimeInMillisPlusOneWeek;
   }

   /**
    * newsDate must be non-null, because after() is called on it. Future dates skip the ladder and
    * show dd.MM. Past dates are tested from the smallest gap upward, and the first branch that
    * matches wins.
    */
   public static String getFormattedNewsDate(Date newsDate) {
      Date now = new Date();
      if (newsDate.after(now)) {
         return getNewsDateFormatted(newsDate);
      }

      long longDateDiff = now.getTime() - newsDate.getTime();

      // Hours/minutes only
      if (longDateDiff < 3 * MILLIS_PER_MINUTE) {
         return "Vor kurzem";
      } else if (longDateDiff < 1 * MILLIS_PER_HOUR) {
         // The int cast truncates, so a gap of 59 min 59 s prints "vor 59 Minuten".
         return "vor " + (int) (longDateDiff / MILLIS_PER_MINUTE) + " Minuten";
      } else if (longDateDiff < 1.5 * MILLIS_PER_HOUR) {
         return "vor einer Stunde";
         // Today - if possible withHours
      } else if (longDateDiff < MILLIS_PER_DAY && isToday(newsDate, now)) {
         return "Heute, " + getTimeFormatted(newsDate);
         // Yesterday - if possible withHours
      } else if (longDateDiff < 2 * MILLIS_PER_DAY && wasYesterDay(newsDate, now)) {
         return "Gestern, " + getTimeFormatted(newsDate);
         // dd.MM.
      } else {
         return getNewsDateFormatted(newsDate);
      }
   }

   /**
    * Same ladder as getFormattedNewsDate; only the final fallback also appends HH:mm.
    */
   public static String getFormattedNewsDateWithTime(Date newsDate) {
      Date now = new Date();
      if (newsDate.after(now)) {
         return getNewsDateFormatted(newsDate);
      }

      long longDateDiff = now.getTime() - newsDate.getTime();

      // Hours/minutes only
      if (longDateDiff < 3 * MILLIS_PER_MINUTE) {
         return "Vor kurzem";
      } else if (longDateDiff < 1 * MILLIS_PER_HOUR) {
         return "vor " + (int) (longDateDiff / MILLIS_PER_MINUTE) + " Minuten";
      } else if (longDateDiff < 1.5 * MILLIS_PER_HOUR) {
         return "vor einer Stunde";
         // Today - if possible withHours
      } else if (longDateDiff < MILLIS_PER_DAY && isToday(newsDate, now)) {
         return "Heute, " + getTimeFormatted(newsDate);
         // Yesterday - if possible withHours
      } else if (longDateDiff < 2 * MILLIS_PER_DAY && wasYesterDay(newsDate, now)) {
         return "Gestern, " + getTimeFormatted(newsDate);
         // dd.MM. HH:mm
      } else {
         return getNewsDateFormatted(newsDate) + " " + getTimeFormatted(newsDate);
      }
   }

   /**
    * Builds a new formatter on each call instead of using the cached hhMm; the output matches
    * dateToHhMm.
    */
   public static String getTimeFormatted(Date date) {
      return new SimpleDateFormat("HH:mm", Locale.GERMAN).format(date);
   }

   private static String getNewsDateFormatted(Date date) {
      return new SimpleDateFormat("dd.MM.", Locale.GERMAN).format(date);
   }

   /**
    * Compares weekdays only; the caller's two-day limit keeps a day from an earlier week from
    * matching. After the remap, Friday (6) becomes -1 and Saturday (7) becomes 0, while Sunday to
    * Thursday stay 1 to 5.
    */
   private static boolean wasYesterDay(Date newsDate, Date now) {
      int dayOfWeek1 = getDayOfWeek(newsDate);
      // Prepare day of week for substraction, because days start with Sunday = 1 and Saturday = 7
      dayOfWeek1 = dayOfWeek1 >= 6 ? dayOfWeek1 - 7 : dayOfWeek1;

      int dayOfWeek2 = getDayOfWeek(now);
      dayOfWeek2 = dayOfWeek2 >= 6 ? dayOfWeek2 - 7 : dayOfWeek2;

      // Thursday (5) and Friday (-1) are neighbours as well
      int dayDiff = Math.abs(dayOfWeek1 - dayOfWeek2);
      // With values from -1 to 5, a difference of 6 comes only from Thursday (5) and Friday (-1).
      return dayDiff == 1 || dayDiff == 6;
   }

   /**
    * Returns 1 for Sunday through 7 for Saturday, or -1 for null.
    */
   public static int getDayOfWeek(Date date) {
      if (date != null) {
         calendarHelper.setTime(date);
         return calendarHelper.get(Calendar.DAY_OF_WEEK);
      } else {
         return -1;
      }
   }

   /**
    * Returns 0 for January through 11 for December, or -1 for null.
    */
   public static int getMonthOfYear(Date date) {
      if (date != null) {
         calendarHelper.setTime(date);
         return calendarHelper.get(Calendar.MONTH);
      } else {
         return -1;
      }
   }

   /**
    * There is no null guard, unlike the sibling getters.
    */
   public static int getDayOfMonth(Date date) {
      calendarHelper.setTime(date);
      return calendarHelper.get(Calendar.DAY_OF_MONTH);
   }

   /**
    * The remap is one-to-one, so this is true exactly when both dates fall on the same weekday.
    * The caller adds the under-one-day limit.
    */
   private static boolean isToday(Date newsDate, Date now) {
      int dayOfWeek1 = getDayOfWeek(newsDate);
      // Prepare day of week for substraction, because days start with Sunday = 1 and Saturday = 7
      dayOfWeek1 = dayOfWeek1 >= 6 ? dayOfWeek1 - 7 : dayOfWeek1;

      int dayOfWeek2 = getDayOfWeek(now);
      dayOfWeek2 = dayOfWeek2 >= 6 ? dayOfWeek2 - 7 : dayOfWeek2;

      return Math.abs(dayOfWeek1 - dayOfWeek2) == 0;
   }

   public static String getDayInWeekShortName(Context context, Date date) {
      if (dayInWeekShortName == null) {
         init(context);
      }

      // A valid date gives 0 to 6. A null date gives -1 - 1 = -2, which returns null.
      int dayIndex = getDayOfWeek(date) - 1;
      if (dayIndex >= 0) {
         return dayInWeekShortName[dayIndex];
      } else {
         return null;
      }
   }

   public static String getDayInWeekName(Context context, Date date) {
      if (dayInWeekLongName == null) {
         init(context);
      }

      int dayIndex = getDayOfWeek(date) - 1;
      if (dayIndex >= 0) {
         return dayInWeekLongName[dayIndex];
      } else {
         return null;
      }
   }

   public static String getMonthName(Context context, Date date) {
      if (monthName == null) {
         init(context);
      }

      // The 0-based month indexes the array directly, and a null date's -1 returns null.
      int dayIndex = getMonthOfYear(date);
      if (dayIndex >= 0) {
         return monthName[dayIndex];
      } else {
         return null;
      }
   }

   public static String getMonthName(Context context, int monthInYear) {
      if (monthName == null) {
         init(context);
      }

      // monthInYear is 1-based, unlike the value of getMonthOfYear
      if (monthInYear >= 0) {
         // Example: monthInYear 3 reads index 2, the month_march string.
         return monthName[monthInYear - 1];
      } else {
         return null;
      }
   }

   /**
    * Time.set uses the default time zone. The check compares calendar fields, not a 24-hour
    * window, so 23:59 yesterday is false.
    */
   public static boolean isToday(Date date) {
      Time t = new Time();
      t.set(date.getTime());
      int smsYear = t.year;
      int smsMonth = t.month;
      int smsDay = t.monthDay;

      t.set(System.currentTimeMillis());

      return smsYear == t.year && smsMonth == t.month && smsDay == t.monthDay;
   }

   public static int getDaysBeetween(Date start, Date end) {
      if (start != null && end != null) {
         long diffInMillis = end.getTime() - start.getTime();
         // Integer division truncates toward zero: 36 hours gives 1, minus 36 hours gives -1. Null
         // input also returns -1.
         return (int) (diffInMillis / (1000 * 60 * 60 * 24));
      } else {
         return -1;
      }
   }

   public static Date getDateWithYear(Date date, int year) {
      // Moves the shared calendar to date with only the year replaced. getTime returns a new Date
      // with the same month, day and time, and the input date is not changed.
      KikDateUtils.calendarHelper.setTime(date);
      KikDateUtils.calendarHelper.set(Calendar.YEAR, year);
      return KikDateUtils.calendarHelper.getTime();
   }

   public static String dateToDdMmmmYyyyEeee(Date date) {
      if (ddMmmmYyyyEeee == null) {
         // Example output: "31. Dezember 2011, Samstag", with German month and day names.
         ddMmmmYyyyEeee = new SimpleDateFormat("dd. MMMM yyyy, EEEE", Locale.GERMAN);
      }

      return ddMmmmYyyyEeee.format(date);
   }

   public static String dateToMmmmYyyy(Date date) {
      if (mmmmYyyy == null) {
         // Example output: "Dezember 2011".
         mmmmYyyy = new SimpleDateFormat("MMMM yyyy", Locale.GERMAN);
      }

      return mmmmYyyy.format(date);
   }
}
