package com.tickaroo.kickerlib.http.retrofit.authentication;

import com.tickaroo.kickerlib.http.retrofit.authentication.model.KikAuthWrapper;

import retrofit.http.GET;
import retrofit.http.Path;

/**
 * The auth feed: trades a signed hash of the API credentials and the time for an access token.
 */
public interface KikAuthApi {

  @GET("/auth/{hash}")
  KikAuthWrapper auth(@Path("hash") String hash);
}
