/*
 * Wraps the auth response object and exposes its token, status and times, returning null from
 * every getter when auth is absent.
 */
package com.tickaroo.kickerlib.http.retrofit.authentication.model;

import java.text.ParseException;
import java.util.Date;

public class KikAuthWrapper {

  KikAuth auth;

  public String getAccessToken() {
    return auth == null ? null : auth.accessToken;
  }

  public String getStatus() {
    return auth == null ? null : auth.status;
  }

  /**
   * Parse errors from the inner date string still propagate as ParseException.
   */
  public Date getExpire() throws ParseException {
    return auth == null ? null : auth.getExpire();
  }

  public Date getServerTime() throws ParseException {
    return auth == null ? null : auth.getServerTime();
  }


}
