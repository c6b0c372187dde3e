/*
 * Declares the login server's user endpoints for Retrofit, each returning an Observable of
 * KikUserWrapper. They cover login by email or Facebook id, nickname proposals, registration and
 * adding a participant.
 */
package com.tickaroo.kicker.login.http;

import com.tickaroo.kicker.login.manager.model.KikUserWrapper;
import com.tickaroo.kicker.login.utils.TypedJsonString;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import rx.Observable;

/**
 * The login server's user calls, as <Method>/<key>/<value>/... paths. Secrets go in path segments, encrypted by PasswordEncrypter with
 * the salt beside them and made path-safe ("+" "/" "=" as "!P" "!S" "!E").
 */
public interface LoginApi {

    @GET("/Login/intend/{intend}/email/{email}/password/{password}/salt/{salt}")
    Observable<KikUserWrapper> makeLogin(@Path("intend") String intend, @Path("email") String email,
                                         @Path("password") String encryptedPassword, @Path("salt") String salt);

    /**
     * The Facebook login comes in two forms: this one also carries the encrypted email with its
     * salt, while the overload below sends only the Facebook id.
     */
    @GET("/FacebookLogin/intend/{intend}/facebookId/{facebookId}/email/{email}/salt/{salt}")
    Observable<KikUserWrapper> makeFBLogin(@Path("intend") String intend, @Path("facebookId") String facebookId,
                                           @Path("email") String encryptedEmail, @Path("salt") String salt);

    @GET("/FacebookLogin/intend/{intend}/facebookId/{facebookId}")
    Observable<KikUserWrapper> makeFBLogin(@Path("intend") String intend, @Path("facebookId") String facebookId);

    @GET("/NicknameProposal/nickname/{nickname}")
    Observable<KikUserWrapper> getNicknameProposal(@Path("nickname") String nickname);

    /**
     * Registration and participant insertion send their data as a JSON body instead of in path
     * segments.
     */
    @POST("/Register")
    Observable<KikUserWrapper> makeRegister(@Body TypedJsonString newUser);

    /**
     * Uses PUT, with the user id and intend in the path and the rest in the body.
     */
    @PUT("/InsertParticipant/userId/{userId}/intend/{intend}")
    Observable<KikUserWrapper> insertParticipant(@Path("userId") String userId, @Path("intend") String intend,
                                                 @Body TypedJsonString body);
}
