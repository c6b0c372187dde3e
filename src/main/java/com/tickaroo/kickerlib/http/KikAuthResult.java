package com.tickaroo.kickerlib.http;

import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.http.retrofit.authentication.model.KikAuthWrapper;

/**
 * What an authentication request ended with: the response, or the exception that stopped it.
 */
public class KikAuthResult {

  final HttpResponse<KikAuthWrapper> response;
  final Exception exception;

  public KikAuthResult(HttpResponse<KikAuthWrapper> response) {
    this.response = response;
    this.exception = null;
  }

  public KikAuthResult(Exception exception) {
    this.response = null;
    this.exception = exception;
  }
}
