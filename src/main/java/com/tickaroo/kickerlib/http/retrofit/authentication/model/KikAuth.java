/*
 * Holds an auth response whose two timestamps arrive as "dd.MM.yyyy HH:mm:ss" strings and are
 * parsed to Dates on first access. Each getter caches the parsed Date and then clears its source
 * string. All parsing goes through one shared static formatter set to UTC.
 */
package com.tickaroo.kickerlib.http.retrofit.authentication.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class KikAuth {

  String status;

  String accessToken;

  /**
   * Date als String wegen dieser ungültigen Json: "expires": "02.12.2016 11:02:44".
   */
  String expires;

  /**
   * Date als String wegen dieser ungültigen Json: "serverTime": "02.12.2016 10:32:44".
   */
  String serverTime;

  private Date expiresDate;

  private Date serverTimeDate;

  public Date getExpire() throws ParseException {
    if(expiresDate == null){
      // If parse throws, the string is kept because the clearing line is never reached, so a later
      // call retries. A null string yields null, and it is checked again on each call.
      expiresDate = ddMmYyyyHhMmSsUtcToDate(expires);
      expires = null;
    }
    return expiresDate;
  }

  public Date getServerTime() throws ParseException {
    if(serverTimeDate == null){
      serverTimeDate = ddMmYyyyHhMmSsUtcToDate(serverTime);
      serverTime = null;
    }
    return serverTimeDate;
  }

  private static SimpleDateFormat ddMmYyyyHhMmSsUtc;

  /**
   * Synchronized because the single SimpleDateFormat is shared between threads and is not
   * thread-safe; it is created on first use.
   */
  public static synchronized Date ddMmYyyyHhMmSsUtcToDate(String dateString) throws ParseException {
    if (ddMmYyyyHhMmSsUtc == null) {
      // Server sendet 02.12.2016 11:02:44
      ddMmYyyyHhMmSsUtc = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMAN);
      ddMmYyyyHhMmSsUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    if (dateString != null) {
      return ddMmYyyyHhMmSsUtc.parse(dateString);
    } else {
      return null;
    }
  }
}
