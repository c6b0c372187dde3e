package com.tickaroo.kickerlib.http.security;

/**
 * What the app signs its feed requests with: the API user, its key, the secret, and optionally a
 * user id and the URL of the auth feed.
 */
public class KikAuthenticationCredentials {

  private final String username;
  private final String password;
  private final String secret;
  private final String userId;
  private final String authUrl;

  public KikAuthenticationCredentials(String username, String password, String secret, String userId, String authUrl) {
    this.username = username;
    this.password = password;
    this.secret = secret;
    this.userId = userId;
    this.authUrl = authUrl;
  }

  public String getUsername() {
    return username;
  }

  public String getPassword() {
    return password;
  }

  public String getSecret() {
    return secret;
  }

  public String getUserId() {
    return userId;
  }

  public String getAuthUrl() {
    return authUrl;
  }
}
