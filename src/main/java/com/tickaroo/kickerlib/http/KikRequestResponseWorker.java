package com.tickaroo.kickerlib.http;

import com.hannesdorfmann.httpkit.request.responseworker.HttpRequestResponseWorker;

/**
 * Receives a feed response and works on it in the background (doInBackground), then hands the
 * result on (onFinished). A failure while working on it is reported like a failed request, through
 * onFailure, so that its receiver hears of every failure in one place.
 */
public abstract class KikRequestResponseWorker<P, R> extends HttpRequestResponseWorker<P, R> {

  @Override
  public void onError(Exception e) {
    onFailure(response == null ? null : response.getHttpRequest(), e);
  }
}
