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
 * The login server's user calls. Secrets go in path segments, encrypted by PasswordEncrypter with
 * the salt beside them and made path-safe ("+" "/" "=" as "!P" "!S" "!E").
 */
public interface LoginApi {

    @GET("/user/login/{intend}/{email}/{password}/{salt}")
    Observable<KikUserWrapper> makeLogin(@Path("intend") String intend, @Path("email") String email,
                                         @Path("password") String encryptedPassword, @Path("salt") String salt);

    @GET("/user/fblogin/{intend}/{facebookId}/{email}/{salt}")
    Observable<KikUserWrapper> makeFBLogin(@Path("intend") String intend, @Path("facebookId") String facebookId,
                                           @Path("email") String encryptedEmail, @Path("salt") String salt);

    @GET("/user/fblogin/{intend}/{facebookId}")
    Observable<KikUserWrapper> makeFBLogin(@Path("intend") String intend, @Path("facebookId") String facebookId);

    @GET("/user/nicknameproposal/{nickname}")
    Observable<KikUserWrapper> getNicknameProposal(@Path("nickname") String nickname);

    @POST("/user/register")
    Observable<KikUserWrapper> makeRegister(@Body TypedJsonString newUser);

    @PUT("/user/{userId}/participant/{intend}")
    Observable<KikUserWrapper> insertParticipant(@Path("userId") String userId, @Path("intend") String intend,
                                                 @Body TypedJsonString body);
}
