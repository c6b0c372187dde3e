/*
 * Signs each outgoing request with an HMAC-SHA1 over the password, the decoded URL path and query,
 * a coarse server time and, for POST and PUT, a CRC32 of the body. It then sends username and
 * signature as HTTP Basic credentials. Server time is shared through KikAuthenticator:
 * doAuthentication stores the response's Date header there and generateHmacSignature reads it
 * back, so every signature depends on the last Date header seen. Responses with 401, 403 or 407
 * are the ones this interceptor marks for interception.
 */
package com.tickaroo.kickerlib.http.retrofit.interceptor;

import android.util.Base64;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.tickaroo.kickerlib.http.retrofit.exception.KikHmacException;
import com.tickaroo.kickerlib.http.retrofit.utils.KikSignatureHelper;
import com.tickaroo.kickerlib.http.security.KikAuthenticator;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.retrofithttp.excutor.PausableThreadpoolExecutor;
import com.tickaroo.retrofithttp.interceptors.AuthInterceptor;
import com.tickaroo.retrofithttp.log.RetrofitLogger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.zip.CRC32;

import okio.Buffer;

/**
 * Authentication: HMACSignatureGenerator
 *
 * password + accessed path + server time (+ CRC32 of the post body) is hashed by hmac sha1. The
 * signature is sent together with the username as basic auth in the "Authorization" header.
 */
public class KikAuth2Interceptor extends AuthInterceptor {

  private String username;

  private String password;

  private String secret;

  private CRC32 crc;

  public KikAuth2Interceptor(PausableThreadpoolExecutor executor, String username, String password, String secret) {
    super(executor);
    this.username = username;
    this.password = password;
    this.secret = secret;
    this.crc = new CRC32();
  }

  @Override
  protected boolean doAuthentication(Response response) throws IOException {
    // The Date header is parsed with KikDateUtils and stored globally. The method returns true
    // whether or not the header is present.
    String dateString = response.header("date");
    if (dateString != null) {
      KikAuthenticator.setHeaderDate(KikDateUtils.eeeDdMmmYyyyHHToDate(dateString));
    }
    return true;
  }

  @Override
  protected Request setAuthToken(Request request) throws IOException {
    String signature = getHmacSignature(request);
    // Credentials are "username:signature" in UTF-8, Base64-encoded without line breaks. For
    // example, user "u" and signature "s" give "Basic dTpz".
    String authHeader = "Basic " + Base64.encodeToString((username + ":" + signature).getBytes("UTF-8"), Base64.NO_WRAP);
    RetrofitLogger.log("Authorization header set");
    return request.newBuilder().addHeader(AUTHENTICATION_HEADER, authHeader).build();
  }

  private static final String AUTHENTICATION_HEADER = "Authorization";

  /**
   * Any failure while signing is logged and rethrown wrapped in KikHmacException.
   */
  private String getHmacSignature(Request request) throws IOException {
    try {
      return generateHmacSignature(request);
    } catch (Exception e) {
      RetrofitLogger.log(e);
      throw new KikHmacException(e);
    }
  }

  private String generateHmacSignature(Request request) throws InvalidKeyException, NoSuchAlgorithmException, UnsupportedEncodingException {
    StringBuilder builder = new StringBuilder(password);
    // URL.getFile returns the path plus the query, so the query parameters are part of the signed
    // text. A malformed URL gives null, and then the path is left out.
    String accessUrl = getPathWithoutHostname(request.urlString());
    if (KikStringUtils.isNotEmpty(accessUrl)) {
      builder.append(URLDecoder.decode(accessUrl, "UTF-8"));
    }
    // Dividing milliseconds by 1,000,000 groups time into buckets of about 16.7 minutes, so the
    // value changes only once per bucket. For example, 1,234,567,890,123 ms gives 1234567.
    long serverTimeWith6Digits = KikAuthenticator.getHeaderDate().getTime() / 1000000;
    builder.append(serverTimeWith6Digits);
    if (request.method().equals("POST") || request.method().equals("PUT")) {
      String postString = getStringFromRequestBody(request.body());
      if (KikStringUtils.isNotEmpty(postString)) {
  	      // A new CRC32 instance is used for each request, so no other body is included in the
  	      // checksum.
  	      CRC32 crc = new CRC32();
  	      crc.update(postString.getBytes("UTF-8"));
  	      long crcValue = crc.getValue();
  	      // %08x pads the checksum to eight lowercase hex digits; for example, 6699 becomes
  	      // 00001a2b.
  	      String hex = String.format("%08x", crcValue);
  	      builder.append(hex);
      }
    }
    return KikSignatureHelper.getHmacSha1(builder.toString(), secret);
  }

  private String getPathWithoutHostname(String urlString) {
    URL url;
    try {
      url = new URL(urlString);
      return url.getFile();
    } catch (MalformedURLException e) {
      RetrofitLogger.error(e);
    }
    return null;
  }

  /**
   * Copies the body into an in-memory okio Buffer and reads it back as UTF-8. An IOException
   * yields null instead of failing the request.
   */
  private static String getStringFromRequestBody(RequestBody requestBody) {
    try {
      Buffer bufferedSink = new Buffer();
      requestBody.writeTo(bufferedSink);
      return bufferedSink.readUtf8();
    } catch (IOException e) {
      // can not convert to string
      return null;
    }

  }

  /**
   * Check if response code is 403, 401 or 407.
   */
  @Override
  protected boolean shouldInterceptResponse(Response response) {
    return response.code() == 403 || response.code() == 401 || response.code() == 407;
  }
}
