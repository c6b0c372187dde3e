package com.tickaroo.kicker.login.manager;

import com.facebook.AccessToken;
import com.tickaroo.kicker.login.manager.model.KikUser;

import rx.Observable;

/**
 * Logs the kicker user in and out and holds the current user; getUserObservable emits the user,
 * or null when logged out, on every change.
 */
public interface KikIUserManager {

    Observable<KikUser> getUserObservable();

    void logout();

    KikUser getUser();

    boolean isLoggedIn();

    boolean hasParticipantId();

    String getParticipantIdOrZero();

    Observable<KikUser> doKickerLogin(String email, String password, String intend);

    Observable<KikUser> doFacebookLogin(AccessToken facebookAccessToken, String intend);

    Observable<KikUser> registerViaFacebookWithNickname(AccessToken facebookAccessToken, String intend, String nickname);

    Observable<KikUser> register(String email, String nickname, String password, String lastName, String firstName, String intend);

    Observable<KikUser> registerParticipant(String userId, String userParticipantId);

    Observable<KikUser> checkAboStatus();

    Observable<Boolean> isUserAdFree();
}
