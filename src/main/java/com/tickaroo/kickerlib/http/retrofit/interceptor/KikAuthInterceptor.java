/*
 * Keeps an access token and a server-time offset, and signs each request with a querytoken header.
 * When a response is 401, 403 or 407, doAuthentication fetches a fresh token. getHash builds an
 * HMAC-SHA1 of userId, username, password and the offset-corrected GMT time, authApi.auth
 * exchanges it for a token and server time, and handleResponse stores both. setAuthToken signs
 * with the stored token plus the service id and parameters cut out of the URL after apiVersion.
 */
package com.tickaroo.kickerlib.http.retrofit.interceptor;

import android.content.Context;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.http.retrofit.KikRetrofitServiceGenerator;
import com.tickaroo.kickerlib.http.retrofit.authentication.KikAuthApi;
import com.tickaroo.kickerlib.http.retrofit.authentication.model.KikAuthWrapper;
import com.tickaroo.kickerlib.http.retrofit.exception.KikHmacException;
import com.tickaroo.kickerlib.http.retrofit.utils.KikSignatureHelper;
import com.tickaroo.retrofithttp.excutor.PausableThreadpoolExecutor;
import com.tickaroo.retrofithttp.interceptors.AuthInterceptor;
import com.tickaroo.retrofithttp.log.RetrofitLogger;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class KikAuthInterceptor extends AuthInterceptor {

  private String username;

  private String password;

  private String userId;

  private String secret;

  private String apiVersion;

  /**
   * Die Zeitdifferenz zwischen dem Server und dem System.
   */
  private long serverTimeDifference = 0;

  private KikAuthApi authApi;

  // -------------------------------
  // ----- AUTHENTICATESTRINGS -----
  private String accessToken;

  /**
   * Shared by all instances; getHash formats under a lock on the class because SimpleDateFormat is
   * not thread-safe.
   */
  private static SimpleDateFormat formatter;

  private static final int retries = 3;

  // ----------------------------------------
  // ----- AUTHENTICATESTRINGS ENDE ---------
  // ----------------------------------------

  private static final String HEADER_HMAC_SIGNATURE = "querytoken";

  private static final String NULL_VALUE = "NIL";

  public KikAuthInterceptor(PausableThreadpoolExecutor executor, Context c, String username, String password, String userId, String secret) {
    super(executor);
    this.username = username;
    this.password = password;
    this.userId = userId;
    this.secret = secret;
    this.authApi = KikRetrofitServiceGenerator.createAdapter(c.getResources().getString(R.string.kicker_base_auth_feed), KikAuthApi.class);
    this.apiVersion = c.getResources().getString(R.string.kicker_base_auth_feed_api_version);
  }

  @Override
  protected boolean doAuthentication(Response response) throws IOException {
    // Makes up to three attempts, but only a false result leads to another one. Any exception ends
    // the loop at once: it is logged and wrapped in IOException.
    for (int i = 0; i < retries; i++) {
      try {
        boolean success = refreshAccessToken();
        if (success) {
          return true;
        }
      } catch (Exception e) {
        RetrofitLogger.log(e);
        throw new IOException(e);
      }
    }
    return false;
  }

  @Override
  protected Request setAuthToken(Request request) throws IOException {
    String signature = getHmacSignature(request);
    // The old querytoken is removed first, so a re-signed request carries exactly one signature
    // header.
    return request.newBuilder().removeHeader(HEADER_HMAC_SIGNATURE).addHeader(HEADER_HMAC_SIGNATURE, signature).build();
  }

  /**
   * Check if response code is 403, 401 or 407.
   */
  @Override
  protected boolean shouldInterceptResponse(Response response) {
    return response.code() == 401 || response.code() == 403 || response.code() == 407;
  }

  private boolean refreshAccessToken() throws NoSuchAlgorithmException, InvalidKeyException, UnsupportedEncodingException, ParseException {
    String hash = getHash();
    if (StringUtils.isEmpty(hash)) {
      return false;
    }
    // The auth call runs synchronously on this thread. A null wrapper or an empty token counts as
    // a failed attempt.
    KikAuthWrapper kikAuthWrapper = authApi.auth(hash);
    if (kikAuthWrapper != null && StringUtils.isNotEmpty(kikAuthWrapper.getAccessToken())) {
      handleResponse(kikAuthWrapper);
      return true;
    }
    return false;
  }

  private String getHash() {
    Date now = new Date();
    // Device time is shifted by the last offset before formatting. For example, an offset of
    // +164000 ms moves 10:30:00 to 10:32:44.
    Date hashDate = new Date(now.getTime() + serverTimeDifference);
    String timeString;
    synchronized (KikAuthInterceptor.class) {
      timeString = getFormatter().format(hashDate);
    }
    // The four values are concatenated with no separators and then hashed with the secret.
    String codeString = userId + username + password + timeString;
    try {
      String hash = KikSignatureHelper.getHmacSha1(codeString, secret);
      return hash;
    } catch (NoSuchAlgorithmException | InvalidKeyException e) {
      e.printStackTrace();
    }

    return null;
  }

  private static SimpleDateFormat getFormatter() {
    if (formatter == null) {
      formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMAN);
      formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
    }
    return formatter;
  }

  private void handleResponse(KikAuthWrapper kikAuthWrapper) throws ParseException {
    accessToken = kikAuthWrapper.getAccessToken();
    Date serverTime = kikAuthWrapper.getServerTime();
    setServerTime(serverTime);
  }

  public void setServerTime(Date serverTime) {
    Date now = new Date();
    // The offset is server time minus device time at the moment of the call; a server 2 s ahead
    // gives +2000.
    this.serverTimeDifference = serverTime.getTime() - now.getTime();
  }

  private String getHmacSignature(Request request) throws IOException {
    try {
      return generateHmacSignature(request.urlString());
    } catch (Exception e) {
      RetrofitLogger.log(e);
      throw new KikHmacException(e);
    }
  }

  private String generateHmacSignature(String urlString) throws InvalidKeyException, NoSuchAlgorithmException, UnsupportedEncodingException {
    StringBuilder accessUrl = new StringBuilder();
    // The signed text is the token, then the service id, then the param string, with no
    // separators.
    accessUrl.append(accessToken).append(getServiceId(urlString)).append(getUrlParamStringForHash(urlString));
    return KikSignatureHelper.getHmacSha1(accessUrl.toString(), secret);
  }

  private String getUrlParamStringForHash(String urlString) {
    // Start is just past apiVersion and the slash that follows it. For example, with apiVersion
    // "3.0" and a URL ending "/3.0/login/x/user/Abc/pw/NIL.json", the tail splits into login, x,
    // user, Abc, pw and NIL. Indexes 0 and 1 are skipped, and the pairs from index 2 give
    // "user=Abc;pw=": NIL is written as an empty value and keys are lowercased.
    int start = urlString.indexOf(apiVersion) + apiVersion.length() + 1;
    String path = urlString.substring(start);
    path = path.replace(".json", "");
    String[] pp = path.split("/");
    StringBuilder builder = new StringBuilder();
    int length = pp.length;
    for (int i = 2; i < length; i += 2) {
      builder.append(pp[i].toLowerCase(Locale.GERMAN)).append("=");
      int index = i + 1;
      if (!pp[index].equals(NULL_VALUE)) {
        builder.append(pp[index]);
      }
      if (i < length - 2) {
        builder.append(";");
      }
    }
    return builder.toString();
  }

  private String getServiceId(String urlString) {
    int start = urlString.indexOf(apiVersion) + apiVersion.length() + 1;
    // Returns the first path segment after the version, which is "login" in the example above.
    return urlString.substring(start).split("/")[0];
  }
}
