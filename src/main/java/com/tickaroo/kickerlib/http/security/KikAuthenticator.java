package com.tickaroo.kickerlib.http.security;

import com.hannesdorfmann.httpkit.cache.Cache;
import com.hannesdorfmann.httpkit.request.HttpWithoutEntityRequest;
import com.hannesdorfmann.httpkit.threading.HttpClientTask;
import com.tickaroo.kickerlib.http.retrofit.authentication.model.KikAuthWrapper;

import org.apache.http.client.HttpClient;

import java.text.ParseException;
import java.util.Date;

/**
 * Holds the app's authentication for the feeds: the credentials given at start, the access token
 * that the auth feed hands out, and the server's time, which the request signatures use.
 */
public class KikAuthenticator {

  /**
   * Told when an authentication request has ended.
   */
  public interface KikAuthenticationResponseListener {
    void onSuccess();

    void onError(Exception e);
  }

  private static HttpClient httpClient;
  private static Cache<String, Object> cache;
  private static KikAuthenticationCredentials credentials;
  private static boolean auth2;
  private static String accessToken;
  private static Date headerDate = new Date();
  /** True from the start of an authentication request until it has ended. */
  private static boolean authenticationRequestRunning;

  public static synchronized void init(HttpClient client, Cache<String, Object> httpCache,
      KikAuthenticationCredentials authenticationCredentials, boolean useAuth2) {
    httpClient = client;
    cache = httpCache;
    credentials = authenticationCredentials;
    auth2 = useAuth2;
    accessToken = null;
  }

  public static synchronized HttpClientTask<KikAuthWrapper> getHttpTask() {
    if (credentials == null || credentials.getAuthUrl() == null) {
      throw new IllegalStateException("KikAuthenticator has no auth feed; call init() with an auth URL first");
    }
    HttpWithoutEntityRequest request = new HttpWithoutEntityRequest(credentials.getAuthUrl(), "GET");
    authenticationRequestRunning = true;
    return new HttpClientTask<>(request, null, httpClient, cache);
  }

  public static synchronized void handleAuthResponse(KikAuthWrapper response) throws ParseException {
    accessToken = response.getAccessToken();
    if (response.getServerTime() != null) {
      setServerTime(response.getServerTime());
    }
  }

  public static synchronized void setAuthenticationRequestFinished() {
    authenticationRequestRunning = false;
  }

  public static synchronized void setServerTime(Date serverTime) {
    // The signatures carry the server's time, so a wrong device clock does not spoil them.
    headerDate = serverTime;
  }

  public static synchronized void setHeaderDate(Date date) {
    headerDate = date;
  }

  public static synchronized Date getHeaderDate() {
    return headerDate;
  }

  public static boolean isAuth2() {
    return auth2;
  }

  public static KikAuthenticationCredentials getCredentials() {
    return credentials;
  }

  public static String getUserId() {
    return credentials == null ? null : credentials.getUserId();
  }

  public static String getSecret() {
    return credentials == null ? null : credentials.getSecret();
  }

  public static synchronized String getAccessToken() {
    return accessToken;
  }
}
