package com.tickaroo.kickerlib.http.requests;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats the date header of the feed requests.
 */
public class RequestDateFormatUtils {

  /**
   * The HTTP date form of RFC 1123 in GMT, e.g. "Sun, 06 Nov 1994 08:49:37 GMT".
   */
  public static String getRFC1123(Date date) {
    SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
    format.setTimeZone(TimeZone.getTimeZone("GMT"));
    return format.format(date);
  }
}
