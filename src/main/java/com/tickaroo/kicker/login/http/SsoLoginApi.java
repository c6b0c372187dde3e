package com.tickaroo.kicker.login.http;

import com.tickaroo.kicker.login.manager.model.KikSsoAboStatusResponseWrapper;
import com.tickaroo.kicker.login.manager.model.KikSsoTokenResponseWrapper;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Path;
import rx.Observable;

/**
 * The single sign-on server: a token for an encrypted user id, the subscription (abo) state of a
 * token, and the logout of a token.
 */
public interface SsoLoginApi {

    @GET("/SsoToken/userId/{userId}/salt/{salt}")
    Observable<KikSsoTokenResponseWrapper> getToken(@Path("userId") String encryptedUserId, @Path("salt") String salt);

    @GET("/SsoAboStatus/token/{token}")
    Observable<KikSsoAboStatusResponseWrapper> getAboStatus(@Path("token") String token);

    @GET("/SsoLogout/token/{token}")
    Observable<Response> logout(@Path("token") String token);
}
