/*
 * Holds the logged-in user and runs every login, registration and subscription-status flow against
 * the login and SSO APIs. Each flow builds a user wrapper observable and hands it to
 * createSsoLoginObservable. That method fetches an SSO token, then the subscription status, and
 * finally writes the user through setCurrentUser. setCurrentUser updates storage, the cached field
 * and the user subject in that order. On construction, a stored user whose credential version is
 * older than the storage version is run through the same SSO chain. While that runs,
 * migrationInProgress is true, and checkAboStatus waits until it turns false. Logout clears the
 * cache, subject and storage, then logs out of Facebook and posts a LogoutEvent.
 */
package com.tickaroo.kicker.login.manager;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.bluelinelabs.logansquare.LoganSquare;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.tickaroo.kicker.login.event.LogoutEvent;
import com.tickaroo.kicker.login.exception.NicknameNotAvailableException;
import com.tickaroo.kicker.login.exception.SsoTokenException;
import com.tickaroo.kicker.login.http.LoginApi;
import com.tickaroo.kicker.login.http.SsoLoginApi;
import com.tickaroo.kicker.login.manager.model.FacebookUserData;
import com.tickaroo.kicker.login.manager.model.InsertUser;
import com.tickaroo.kicker.login.manager.model.KikSsoAboStatusResponse;
import com.tickaroo.kicker.login.manager.model.KikSsoAboStatusResponseWrapper;
import com.tickaroo.kicker.login.manager.model.KikSsoTokenResponse;
import com.tickaroo.kicker.login.manager.model.KikSsoTokenResponseWrapper;
import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.kicker.login.manager.model.KikUserApi1;
import com.tickaroo.kicker.login.manager.model.KikUserStatusWrapper;
import com.tickaroo.kicker.login.manager.model.KikUserWrapper;
import com.tickaroo.kicker.login.manager.model.NewUser;
import com.tickaroo.kicker.login.utils.PasswordEncrypter;
import com.tickaroo.kicker.login.utils.TypedJsonString;
import com.tickaroo.tiklib.string.StringUtils;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONObject;

import retrofit.RetrofitError;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

/**
 * Manager Klasse für den Kicker Benutzer und die Authentifizierung
 */
public class KikUserManager implements KikIUserManager {
    private final KikUserCredentialStorage credentialStorage;
    private final KikSaltGenerator         saltGenerator;
    private final Context                  context;
    private final LoginApi                 loginApi;
    private final SsoLoginApi              ssoLoginApi;
    /**
     * In-memory cache of the user; null until getUser reads storage, and reset to null by logout.
     */
    private KikUser                           currentUser;
    /**
     * Replays the latest user to new subscribers; null is emitted after logout.
     */
    private final BehaviorSubject<KikUser>    userSubject;
    /**
     * Starts false; set true only while migrateUserIfNeeded runs the SSO chain, and back to false
     * when it completes or fails.
     */
    private final BehaviorSubject<Boolean> migrationInProgress = BehaviorSubject.create(false);


    public KikUserManager(@NonNull final Context context,
                          @NonNull final KikUserCredentialStorage credentialStorage,
                          @NonNull final KikSaltGenerator saltGenerator,
                          @NonNull final LoginApi loginApi,
                          @NonNull final SsoLoginApi ssoLoginApi) {
        this.credentialStorage = credentialStorage;
        this.saltGenerator = saltGenerator;
        this.context = context.getApplicationContext();
        this.loginApi = loginApi;
        this.ssoLoginApi = ssoLoginApi;

        // Seeding with getUser loads the stored user before migration starts, so the migration
        // check sees the same cached user.
        userSubject = BehaviorSubject.create(getUser());
        migrateUserIfNeeded()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<KikUser>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(KikUser kikUser) {
                    }
                });
    }

    @Override
    public Observable<KikUser> getUserObservable() {
        return userSubject;
    }

    @Override
    public void logout() {
        // The remote SSO logout is started only when a token exists, and nothing waits for it;
        // local state is cleared right after.
        if ((currentUser != null) && (currentUser.getSsoToken() != null)) {
                ssoLoginApi.logout(currentUser.getSsoToken()).subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
        }
        // Clearing the field before emitting null means subscribers that call getUser fall back to
        // storage, which is cleared next.
        currentUser = null;
        userSubject.onNext(null);
        credentialStorage.clear();
        // The Facebook logout and the LogoutEvent run in the initialize callback, so the event is
        // posted only after the SDK is ready.
        FacebookSdk.sdkInitialize(context.getApplicationContext(), new FacebookSdk.InitializeCallback() {
            @Override
            public void onInitialized() {
                if (AccessToken.getCurrentAccessToken() != null && Profile.getCurrentProfile() != null) {
                    LoginManager.getInstance().logOut();
                }
                EventBus.getDefault().post(new LogoutEvent());
            }
        });
    }

    @Override
    @Deprecated
    public KikUser getUser() {
        // Lazily loads the stored user once and caches it.
        if (currentUser == null) {
            currentUser = credentialStorage.read();
        }
        return currentUser;
    }

    @Override
    @Deprecated
    public boolean isLoggedIn() {
        return getUser() != null;
    }

    @Override
    @Deprecated
    public boolean hasParticipantId() {
        return StringUtils.isNotEmpty(getUser().getParticipantId());
    }


    @Deprecated
    @Override
    public String getParticipantIdOrZero() {
        if (getUser() == null) {
            // With no user, "0" is returned instead of delegating to the user object.
            return "0";
        }
        return getUser().getParticipantIdOrZero();
    }

    /**
     * Baut aus dem aktuellen {@link KikUser}-Object eine {@link KikUserApi1}-Instanz
     */
    private KikUserApi1 createKikUserApi1FromCurrentUser() {
        KikUser currentUser = getUser();
        // Throws a NullPointerException with this message when no user is stored or cached.
        Objects.requireNonNull(currentUser, "Assumption: current user must not " + "be null, but " + "user == null");

        // Only the five profile fields are copied; the SSO token and subscription data are not
        // part of this object.
        KikUserApi1 kikUserApi1 = new KikUserApi1();
        kikUserApi1.setUserId(currentUser.getUserId());
        kikUserApi1.setDisplayName(currentUser.getDisplayName());
        kikUserApi1.setMediaId(currentUser.getMediaId());
        kikUserApi1.setNickName(currentUser.getNickName());
        kikUserApi1.setParticipantId(currentUser.getParticipantId());
        return kikUserApi1;
    }

    /**
     * Migriert alte Credentials zu neuen
     */
    private Observable<KikUser> migrateUserIfNeeded() {
        final KikUser savedUser = getUser();
        // Migration is needed only when a user is stored and its credential version is lower than
        // the storage version; for example, stored version 1 with storage version 2 migrates. With
        // no stored user, just(null) is returned.
        if (savedUser != null && (credentialStorage.getUserCredentialVersion() < credentialStorage.getVersion())) {


            KikUserApi1 api1 = createKikUserApi1FromCurrentUser();
            KikUserWrapper userWrapper = new KikUserWrapper();
            userWrapper.setUser(api1);

            // Set before the chain is returned, so checkAboStatus calls made during migration are
            // held back.
            migrationInProgress.onNext(true);
            return createSsoLoginObservable(Observable.just(userWrapper), savedUser.getLoginType())
                    .doOnTerminate(new Action0() {
                @Override
                public void call() {
                    migrationInProgress.onNext(false);
                }
            });
        }

        return Observable.just(savedUser);
    }

    private Observable<Pair<KikUserApi1, KikSsoTokenResponse>> getSsoToken(@NonNull KikUserApi1 user) {
        // One salt per call is used both to encrypt the user id and as the parameter of the token
        // request, so the two match.
        final String salt = saltGenerator.salt();
        return Observable.just(user).map(new Func1<KikUserApi1, Pair<KikUserApi1, String>>() {
            @Override
            public Pair<KikUserApi1, String> call(KikUserApi1 userApi1) {
                String encryptedUserId;
                try {
                    final String userId = userApi1.getUserId();
                    encryptedUserId = PasswordEncrypter.encryptPassword(userId, salt);
                    encryptedUserId = replaceEncoded(encryptedUserId);
                } catch (Exception e) {
                    // Encryption failures become a RuntimeException, which the map operator
                    // delivers as onError.
                    throw new RuntimeException("UserId enrcryption failed", e);
                }
                return new Pair<>(userApi1, encryptedUserId);
            }
        }).flatMap(new Func1<Pair<KikUserApi1, String>, Observable<Pair<KikUserApi1, KikSsoTokenResponse>>>() {
            @Override
            public Observable<Pair<KikUserApi1, KikSsoTokenResponse>> call(final Pair<KikUserApi1, String> pair) {
                // combineLatest with a single-item just emits once, when the token response
                // arrives, pairing it with the user.
                return Observable.combineLatest(Observable.just(pair.first), ssoLoginApi.getToken(pair.second, salt), new Func2<KikUserApi1, KikSsoTokenResponseWrapper, Pair<KikUserApi1, KikSsoTokenResponse>>() {
                    @Override
                    public Pair<KikUserApi1, KikSsoTokenResponse> call(KikUserApi1 kikUserApi1,
                                                                       KikSsoTokenResponseWrapper kikSsoTokenResponseWrapper) {
                        KikSsoTokenResponse tokenResponse = kikSsoTokenResponseWrapper.getSsoTokenResponse();
                        // A missing token response fails; a response that is present and not
                        // valid fails, carrying its reason.
                        if (tokenResponse == null || !tokenResponse.isValid()) {
                            // A null response reports reason 0.
                            throw new SsoTokenException(tokenResponse == null ? 0 : tokenResponse.getReason());
                        }
                        return Pair.create(kikUserApi1, tokenResponse);
                    }

                });
            }
        });
    }

    private Observable<TrippleResult> getAboStatus(@NonNull KikUserApi1 user, @NonNull String token) {
        // Unwraps the response; a null inner response is passed on and is later saved as null
        // subscription fields.
        Observable<KikSsoAboStatusResponse> aboStatusResponseObservable = ssoLoginApi.getAboStatus(token).flatMap(new Func1<KikSsoAboStatusResponseWrapper, Observable<KikSsoAboStatusResponse>>() {
            @Override
            public Observable<KikSsoAboStatusResponse> call(KikSsoAboStatusResponseWrapper aboStatusResponseWrapper) {
                return Observable.just(aboStatusResponseWrapper.getAboStatusResponse());
            }
        });

        // Bundles user, token and status into one TrippleResult so the next flatMap has all three.
        return Observable.combineLatest(Observable.just(user), Observable.just(token), aboStatusResponseObservable, new Func3<KikUserApi1, String, KikSsoAboStatusResponse, TrippleResult>() {
            @Override
            public TrippleResult call(KikUserApi1 kikUserWrapper, String token, KikSsoAboStatusResponse kikSsoAboStatusResponse) {
                return new TrippleResult(kikUserWrapper, token, kikSsoAboStatusResponse);
            }
        });
    }

    private Observable<KikUser> saveUserToStorage(@NonNull KikUserApi1 user, @NonNull String token, KikSsoAboStatusResponse aboStatusResponse, final int type) {
        // fromCallable defers the storage write until subscription and turns exceptions from
        // setCurrentUser into onError.
        return Observable.fromCallable(new Func0<KikUser>() {
            @Override
            public KikUser call() {
                return setCurrentUser(user, token, aboStatusResponse, type);
            }
        });
    }

    private KikUser setCurrentUser(@NonNull KikUserApi1 user, @NonNull String ssoToken, KikSsoAboStatusResponse aboStatusResponse, final int type) {
        // An empty or null token throws before anything is written, leaving the previous user in
        // place.
        if (StringUtils.isEmpty(ssoToken)) {
            throw new NullPointerException("SSO Token is null!");
        }

        KikUser kikUser;
        // With a null status response, membership and the three message fields are null and
        // ad-free is false.
        kikUser = new KikUser(user.getUserId(), user.getParticipantId(), user.getDisplayName(), user.getNickName(), user.getMediaId(), ssoToken, aboStatusResponse == null ? null :
                aboStatusResponse.getMembership(), aboStatusResponse == null ? null :
                aboStatusResponse.getMessage(), aboStatusResponse == null ? null :
                aboStatusResponse.getAboStateMessage(), type, aboStatusResponse != null && aboStatusResponse.isAdFreeGranted());
        // Storage is written first, then the cache, then the subject, so a subscriber reacting to
        // the emission finds the same user in storage.
        credentialStorage.write(kikUser);
        currentUser = kikUser;
        userSubject.onNext(kikUser);
        return kikUser;
    }

    /**
     * The type is stored unchanged as the login type; in this class, the Facebook flows pass 1 and
     * the email, registration and participant flows pass 0. An error at any step, such as an
     * invalid token, stops the chain before anything is saved.
     */
    private Observable<KikUser> createSsoLoginObservable(Observable<KikUserWrapper> userWrapperObservable, final int type) {
        return userWrapperObservable.map(new Func1<KikUserWrapper, KikUserApi1>() {
            @Override
            public KikUserApi1 call(KikUserWrapper kikUserWrapper) {
                return kikUserWrapper.getUser();
            }
        }).flatMap(new Func1<KikUserApi1, Observable<Pair<KikUserApi1, KikSsoTokenResponse>>>() {
            @Override
            public Observable<Pair<KikUserApi1, KikSsoTokenResponse>> call(KikUserApi1 user) {
                return getSsoToken(user);
            }
        }).flatMap(new Func1<Pair<KikUserApi1, KikSsoTokenResponse>, Observable<TrippleResult>>() {
            @Override
            public Observable<TrippleResult> call(Pair<KikUserApi1, KikSsoTokenResponse> pair) {
                // Only the token string moves on; the other fields of the token response are
                // dropped here.
                return getAboStatus(pair.first, pair.second.getToken());
            }
        }).flatMap(new Func1<TrippleResult, Observable<KikUser>>() {
            @Override
            public Observable<KikUser> call(TrippleResult trippleResult) {
                return saveUserToStorage(trippleResult.user, trippleResult.ssoToken, trippleResult.aboStatusResponse, type);
            }
        });
    }


    private Observable<FacebookUserData> createFacebookUserObservable(@NonNull final AccessToken facebookAccessToken) {
        // executeAndWait blocks, so the Graph request runs on whatever scheduler subscribes to
        // this observable.
        return Observable.fromCallable(new Func0<FacebookUserData>() {
            @Override
            public FacebookUserData call() {
                GraphRequest request = GraphRequest.newMeRequest(facebookAccessToken, null);
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,first_name,last_name,email");
                request.setParameters(parameters);

                GraphResponse response = request.executeAndWait();

                JSONObject jsonObject = response.getJSONObject();

                // optString returns an empty string for missing keys, so absent fields become ""
                // rather than null.
                String id = jsonObject.optString("id");
                String name = jsonObject.optString("name");
                String lastname = jsonObject.optString("last_name");
                String firstname = jsonObject.optString("first_name");
                String email = jsonObject.optString("email");

                // Only a missing id fails; the name and email fields may be empty.
                if (!StringUtils.isNotEmpty(id)) {
                    throw new NullPointerException("Facebook user id is null");
                }

                return new FacebookUserData(id, name, lastname, firstname, email);
            }
        });
    }

    @Override
    public Observable<KikUser> doFacebookLogin(@NonNull AccessToken facebookAccessToken, @NonNull final String intend) {

        return createSsoLoginObservable(createFacebookUserObservable(facebookAccessToken).flatMap(new Func1<FacebookUserData,
                Observable<KikUserWrapper>>() {
            @Override
            public Observable<KikUserWrapper> call(final FacebookUserData facebookUser) {
                try {
                    // With an email, it is encrypted with a fresh salt and sent with the Facebook
                    // id. Without one, the two-argument login is used and has no error mapping.
                    if (StringUtils.isNotEmpty(facebookUser.getEmail())) {

                        String salt = saltGenerator.salt();
                        String encodedEmail = PasswordEncrypter.encryptPassword(facebookUser.getEmail(), salt);
                        encodedEmail = replaceEncoded(encodedEmail);

                        return loginApi.makeFBLogin(intend, facebookUser.getId(), encodedEmail, salt).onErrorResumeNext
                                (new Func1<Throwable, Observable<? extends KikUserWrapper>>() {
                            @Override
                            public Observable<? extends KikUserWrapper> call(Throwable throwable) {
                                // Only Retrofit errors go to handleFbLoginError, with "Firstname
                                // Lastname" as the nickname hint; other errors pass through
                                // unchanged.
                                return (throwable instanceof RetrofitError ? handleFbLoginError((RetrofitError)
                                                throwable, facebookUser.getFirstname() + " " +
                                                        facebookUser.getLastname())
                                                        : Observable.error(throwable));
                            }
                        });
                    } else {
                        return loginApi.makeFBLogin(intend, facebookUser.getId());
                    }
                } catch (Exception e) {
                    // Encryption exceptions are returned as an error observable instead of being
                    // thrown out of flatMap.
                    return Observable.error(e);
                }
            }
        }), 1);
    }


    private Observable<KikUserWrapper> handleFbLoginError(RetrofitError error, String suggestedNickName) {
        KikUserStatusWrapper userStatus = (KikUserStatusWrapper) error.getBodyAs(KikUserStatusWrapper.class);

        // Only an error body whose status id equals "501" triggers the nickname lookup; every
        // other error, including an unreadable body, is re-emitted as is.
        if (userStatus != null && userStatus.getStatus() != null && "501".equals(userStatus.getStatus().getId())) {
            return loginApi.getNicknameProposal(suggestedNickName).flatMap(new Func1<KikUserWrapper,
                    Observable<FacebookUserData>>() {
                @Override
                public Observable<FacebookUserData> call(final KikUserWrapper kikUserWrapper) {
                    // Both branches emit an error: the proposed nickname wrapped in
                    // NicknameNotAvailableException with flag false, or a generic exception when
                    // no proposal came back.
                    return kikUserWrapper.getUser() != null && !StringUtils.isEmpty(kikUserWrapper.getUser()
                            .getNickName()) ? Observable.error(new NicknameNotAvailableException(kikUserWrapper.getUser().getNickName(), false)) : Observable.error(new Exception("Kein Nickname-Vorschlag gefunden"));
                }
            }).flatMap(new Func1<FacebookUserData, Observable<KikUserWrapper>>() {
                @Override
                public Observable<KikUserWrapper> call(FacebookUserData facebookUserData) {
                    // TODO REGISTRIERUNG
                    return null;
                }
            });
        } else {
            return Observable.error(error);
        }
    }


    @Override
    public Observable<KikUser> doKickerLogin(@NonNull final String email, @NonNull final String password, @NonNull final String intend) {

        // The salt is trimmed once and the same value is used for encryption and the login
        // request.
        final String salt = saltGenerator.salt().trim();
        return createSsoLoginObservable(Observable.fromCallable(new Func0<String>() {
            @Override
            public String call() {
                String encodedPassword;
                try {
                    // The password is trimmed before encryption, and encryption runs only on
                    // subscription.
                    encodedPassword = PasswordEncrypter.encryptPassword(password.trim(), salt);
                    encodedPassword = replaceEncoded(encodedPassword);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return encodedPassword;
            }
        }).flatMap(new Func1<String, Observable<KikUserWrapper>>() {
            @Override
            public Observable<KikUserWrapper> call(String encryptedPassword) {
                return loginApi.makeLogin(intend, email, encryptedPassword, salt);
            }
        }), 0);
    }

    @Override
    public Observable<KikUser> registerViaFacebookWithNickname(final AccessToken facebookAccessToken, final String intend, final String nickname) {
        return createSsoLoginObservable(loginApi.getNicknameProposal(nickname).flatMap(new Func1<KikUserWrapper,
                Observable<FacebookUserData>>() {
            @Override
            public Observable<FacebookUserData> call(final KikUserWrapper kikUserWrapper) {
                // Registration proceeds to fetch Facebook data only when the proposal equals the
                // requested nickname. A different proposal fails with
                // NicknameNotAvailableException (flag true), and no proposal fails with a generic
                // exception.
                return kikUserWrapper.getUser() != null && !StringUtils.isEmpty(kikUserWrapper.getUser()
                        .getNickName()) ? (!nickname.equals(kikUserWrapper.getUser().getNickName()) ?
                        Observable.error(new NicknameNotAvailableException(kikUserWrapper.getUser().getNickName(), true)) :
                        createFacebookUserObservable(facebookAccessToken)) : Observable.error(new Exception
                        ("Kein " + "Nickname-Vorschlag gefunden"));
            }
        }).map(new Func1<FacebookUserData, NewUser>() {
            @Override
            public NewUser call(FacebookUserData facebookUserData) {
                InsertUser insertUser = new InsertUser();
                if (StringUtils.isNotEmpty(facebookUserData.getEmail())) {
                    insertUser.seteMail(facebookUserData.getEmail());
                } else {
                    // Es darf keine E-Mail vorhanden sein
                    insertUser.seteMail("");
                }
                insertUser.setNickName(nickname);
                // Es darf keine Passwörter vorhanden sein
                insertUser.setPassword("");
                insertUser.setPasswordConfirm("");
                // Display name joins available names with one space: first "Ann" and last "Lee"
                // give "Ann Lee", and only "Lee" gives "Lee".
                StringBuilder displayName = new StringBuilder();
                if (StringUtils.isNotEmpty(facebookUserData.getFirstname())) {
                    insertUser.setFirstName(facebookUserData.getFirstname());
                    displayName.append(facebookUserData.getFirstname());
                } else {
                    // Es darf keine Vorname vorhanden sein
                    insertUser.setFirstName("");
                }
                if (StringUtils.isNotEmpty(facebookUserData.getLastname())) {
                    insertUser.setLastName(facebookUserData.getLastname());
                    if (displayName.length() > 0) {
                        displayName.append(' ');
                    }
                    displayName.append(facebookUserData.getLastname());
                } else {
                    // Es darf keine Nachname vorhanden sein
                    insertUser.setLastName("");
                }
                insertUser.setDisplayName(displayName.toString());
                insertUser.setIntend(intend);
                insertUser.setFacebookId(facebookUserData.getId());
                // The profile image address is built from the Facebook id.
                insertUser.setFacebookProfileImage("http://graph.facebook.com/" + facebookUserData.getId() + "/picture?type=large");

                // Salt setzen
                insertUser.setSalt(saltGenerator.salt());
                NewUser newUser = new NewUser();
                newUser.setNewUser(insertUser);

                return newUser;
            }
        }).flatMap(new Func1<NewUser, Observable<KikUserWrapper>>() {
            @Override
            public Observable<KikUserWrapper> call(NewUser newUser) {
                try {
                    String serialized = LoganSquare.serialize(newUser);
                    TypedJsonString jsonString = new TypedJsonString(serialized);
                    return loginApi.makeRegister(jsonString);
                } catch (IOException e) {
                    // A serialization failure becomes an error observable rather than a thrown
                    // exception.
                    return Observable.error(e);
                }
            }
        }), 1);
    }



    @Override
    public Observable<KikUser> register(@NonNull final String email, @NonNull final String nickname, @NonNull final String password, @NonNull final String lastName, @NonNull final String firstName, @NonNull final String intend) {
        // Unlike the login flows, salt, encryption and serialization run immediately when register
        // is called, not on subscription; any exception is returned as an error observable.
        try {
            String salt = saltGenerator.salt();
            String encryptedPassword = PasswordEncrypter.encryptPassword(password, salt);
            InsertUser insertUser = new InsertUser();
            insertUser.seteMail(email.trim());
            insertUser.setNickName(nickname.trim());
            insertUser.setPassword(encryptedPassword.trim());
            insertUser.setPasswordConfirm(encryptedPassword.trim());
            insertUser.setFirstName(firstName.trim());
            insertUser.setLastName(lastName.trim());
            // The display name is "first last" from the trimmed parts, so empty first and last
            // names give a single space.
            insertUser.setDisplayName(firstName.trim() + " " + lastName.trim());
            insertUser.setIntend(intend.trim());
            insertUser.setFacebookId("");
            insertUser.setFacebookProfileImage("");
            insertUser.setSalt(salt);

            NewUser newUser = new NewUser();
            newUser.setNewUser(insertUser);
            String serialized = LoganSquare.serialize(newUser);

            TypedJsonString jsonString = new TypedJsonString(serialized);
            return createSsoLoginObservable(loginApi.makeRegister(jsonString), 0);
        } catch (Exception e) {
            return Observable.error(e);
        }
    }


    @Override
    public Observable<KikUser> registerParticipant(@NonNull final String userId, @NonNull final String userParticipantId) {
        // The participant request carries an empty JSON body; the returned user wrapper then runs
        // through the full SSO chain.
        return createSsoLoginObservable(loginApi.insertParticipant(userId, userParticipantId, new TypedJsonString("")), 0);
    }


    private String replaceEncoded(String encodedField) {
        // Replaces three characters in the encoded value, for example "ab+c/d=" becomes
        // "ab!Pc!Sd!E".
        return encodedField.replace("+", "!P").replace("/", "!S").replace("=", "!E");
    }

    @Override
    public Observable<KikUser> checkAboStatus() {

        // With no user, the returned observable completes without emitting.
        final KikUser user = getUser();
        if (user == null) {
            return Observable.empty();
        }

        // Because migrationInProgress replays its latest value and never completes, the status
        // fetch starts once the flag is false. It runs again on each later false emission, and the
        // returned observable does not complete by itself.
        return migrationInProgress.filter(new Func1<Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean inProgress) {
                return !inProgress;
            }
        }).flatMap(new Func1<Boolean, Observable<KikUser>>() {
            @Override
            public Observable<KikUser> call(Boolean inProgress) {
                // The token and login type come from the user read when checkAboStatus was called,
                // while the profile fields are read from the current user when the fetch starts.
                return getAboStatus(createKikUserApi1FromCurrentUser(), user.getSsoToken()).flatMap(new Func1<TrippleResult, Observable<KikUser>>() {
                    @Override
                    public Observable<KikUser> call(TrippleResult trippleResult) {
                        return saveUserToStorage(trippleResult.user, trippleResult.ssoToken, trippleResult.aboStatusResponse, user.getLoginType());
                    }
                });
            }
        });
    }

    @Override
    public Observable<Boolean> isUserAdFree() {

        // Emits for every user change; a null user after logout maps to false.
        return getUserObservable().map(new Func1<KikUser, Boolean>() {
            @Override
            public Boolean call(KikUser kikUser) {
                return kikUser != null && kikUser.isAboAdFree();
            }
        });
    }

    /**
     * Carries user, token and subscription status together between the flatMap steps of the SSO
     * chain and checkAboStatus.
     */
    private class TrippleResult {
        public KikUserApi1 user;
        public String             ssoToken;
        public KikSsoAboStatusResponse aboStatusResponse;

        public TrippleResult(KikUserApi1 user, String ssoToken, KikSsoAboStatusResponse aboStatusResponse) {
            this.user = user;
            this.ssoToken = ssoToken;
            this.aboStatusResponse = aboStatusResponse;
        }
    }

}
