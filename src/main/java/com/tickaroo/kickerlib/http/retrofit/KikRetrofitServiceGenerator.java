package com.tickaroo.kickerlib.http.retrofit;

import retrofit.RestAdapter;

/**
 * Makes a Retrofit service for a feed, reading its JSON answers with Retrofit's Gson converter.
 */
public class KikRetrofitServiceGenerator {

  public static <S> S createAdapter(String baseUrl, Class<S> serviceClass) {
    return new RestAdapter.Builder().setEndpoint(baseUrl).build().create(serviceClass);
  }
}
