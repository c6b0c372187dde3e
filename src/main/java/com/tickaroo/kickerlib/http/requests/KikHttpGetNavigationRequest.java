package com.tickaroo.kickerlib.http.requests;

/**
 * The request for the app's navigation feed, a signed feed request like the others.
 */
public class KikHttpGetNavigationRequest extends KikFeedGetRequest {

  public KikHttpGetNavigationRequest(String url, String serviceId) {
    super(url, serviceId);
  }
}
