package com.tickaroo.kickerlib.http.requests.meinverein;

import com.tickaroo.kickerlib.http.requests.KikFeedGetRequest;

import java.security.SecureRandom;

/**
 * A login feed request. Each request carries a fresh random salt, which it sends along and with
 * which the subclasses encrypt the secret they send.
 */
public class KikLoginRequest extends KikFeedGetRequest {

  private static final SecureRandom RANDOM = new SecureRandom();

  protected final String salt;

  public KikLoginRequest(String baseUrl, String method) {
    super(baseUrl, method);
    salt = Long.toHexString(RANDOM.nextLong());
  }

  protected String getSalt() {
    return salt;
  }
}
