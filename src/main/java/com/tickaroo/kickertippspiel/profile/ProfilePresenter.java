/*
 * Drives the profile screen. It loads another participant's profile, the user's own profile or a
 * public profile, sends tip-group invitations, updates the state of an invitation or application,
 * and uploads a profile picture. Most requests run on the io scheduler and are observed on the
 * Android main thread. Every callback shown here that touches the ProfileView first checks
 * isViewAttached, because the view may detach while a request is running. Error display uses the
 * displayLoading or displayProgress flag passed by the caller, except for the candidate update,
 * which always passes true.
 */
package com.tickaroo.kickertippspiel.profile;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipMyParticipantProfileWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipOtherParticipantWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipPublicParticipantWrapper;
import com.tickaroo.kickerlib.http.presenter.AndroidSchedulerTransformer;
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.KikTipUpdateCandidatesWrapper;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.kickertippspiel.http.FileResponse;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotification;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProfilePresenter extends TipBasePresenter<ProfileView, KikTipOtherParticipantWrapper> {

    /**
     * Filled by ProfilePresenter$$InjectAdapter and used to get the participant id passed to
     * updateCandidates.
     */
    @Inject
    KikIUserManager userManager;

    public ProfilePresenter(Injector injector, ProfileView view) {
        super(injector, view);
    }

    /**
     * Hands the other-participant request and the loading flag to the inherited subscribe.
     */
    public void loadProfile(String id, String tipGroupId, boolean displayLoading) {
        subscribe(tippApi.getOtherParticipant(id, tipGroupId), displayLoading);
    }

    /**
     * Shows loading first, then delivers the result through onOwnProfileLoaded. showContent runs
     * only after a successful completion, because RxJava calls either the error action or the
     * completion action, never both.
     */
    public void loadOwnProfile(String id, final boolean displayLoading) {
        if (isViewAttached()) {
            getView().showLoading(displayLoading);
        }

        tippApi.getMyParticipantProfile(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<KikTipMyParticipantProfileWrapper>() {
                    @Override
                    public void call(KikTipMyParticipantProfileWrapper o) {
                        if (isViewAttached()) {
                            getView().onOwnProfileLoaded(o);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().showError(new Exception(throwable), displayLoading);
                        }
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        if (isViewAttached()) {
                            getView().showContent();
                        }
                    }
                });
    }

    public void loadPublicProfile(String participantId, final boolean displayLoading) {
        if (isViewAttached()) {
            getView().showLoading(displayLoading);
        }

        // An empty id skips the request: the view gets an empty wrapper and is switched to content
        // at once, with no network call.
        if (KikStringUtils.isNotEmpty(participantId)) {
            tippApi.getPublicParticipant(participantId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<KikTipPublicParticipantWrapper>() {
                        @Override
                        public void call(KikTipPublicParticipantWrapper o) {
                            if (isViewAttached()) {
                                getView().onPublicProfileLoaded(o);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            if (isViewAttached()) {
                                getView().showError(new Exception(throwable), displayLoading);
                            }
                        }
                    }, new Action0() {
                        @Override
                        public void call() {
                            if (isViewAttached()) {
                                getView().showContent();
                            }
                        }
                    });
        } else {
            if (isViewAttached()) {
                getView().onPublicProfileLoaded(new KikTipPublicParticipantWrapper());
                getView().showContent();
            }
        }
    }

    /**
     * inserts invitations to tippgroups by changing the list into a comma separated string of ids
     * which is used to create an invitation
     * @param participantId the user to invite
     * @param groups the tipgroups the user will be invited to
     * @param displayProgress true if there is content which has been loaded before
     */
    public void insertTipGroupInvitations(String participantId, final List<KikTipGroup> groups, final boolean displayProgress) {
        // When the id is empty or no groups are given, nothing is sent and the view gets no
        // callback.
        if (KikStringUtils.isNotEmpty(participantId) && groups != null && groups.size() > 0) {
            // Joins the group ids with commas, so groups with ids 4, 9 and 12 give "4,9,12".
            // isFirst keeps a separator off the front of the string.
            boolean isFirst = true;
            String groupIds = "";
            for (KikTipGroup group : groups) {
                if (!isFirst) { // change the list into a comma separated string
                    groupIds += ",";
                }
                isFirst = false;

                groupIds += group.getId();
            }

            if (KikStringUtils.isNotEmpty(groupIds)) {
                // The participant and the ids are passed as separate arguments, so the body sent
                // is an empty text/plain payload.
                tippApi.insertTipGroupInvitations(participantId, groupIds, RequestBody.create("", MediaType.get("text/plain; charset=UTF-8")))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Void>() {
                            // Success is reported from this value action, with the same groups the
                            // caller passed in. The completion action below does nothing.
                            @Override
                            public void call(Void aVoid) {
                                if (isViewAttached()) {
                                    getView().onTipGroupInviteSuccess(groups);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (isViewAttached()) {
                                    getView().showError(new Exception(throwable), displayProgress);
                                }
                            }
                        }, new Action0() {
                            @Override
                            public void call() {
                            }
                        });
            }
        }
    }

    public void updateCandidate(UserNotification userNotification) {
        // Builds a request holding a single invitation or a single application, chosen by the
        // notification's type, with the state taken from the user's action.
        KikTipUpdateCandidatesWrapper updatedWrapper = new KikTipUpdateCandidatesWrapper();
        KikTipCandidatesWrapper candidatesWrapper = new KikTipCandidatesWrapper();

        if (userNotification.isInvitation()) {
            candidatesWrapper.setInvitation(Arrays.asList(getInvitationForRequest(userNotification)));
        } else if (userNotification.isApplication()) {
            candidatesWrapper.setApplication(Arrays.asList(getApplicationForRequest(userNotification)));
        }

        updatedWrapper.setCandidates(candidatesWrapper);

        if (updatedWrapper.getCandidates().getApplication() != null || updatedWrapper.getCandidates().getInvitation() != null) {
            // Passes the notification's group id as a string, plus a subscriber with
            // isContentVisible set to true, so errors are shown as if loaded content were on
            // screen.
            tippApi.updateCandidates(userManager.getParticipantIdOrZero(), String.valueOf(userNotification.getTipGroupId()), updatedWrapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UpdateInvitationSubscriber(true, userNotification));
        }
    }

    /**
     * Copies only what the request needs: the target state from getStateFromAction, the user id,
     * and the email and display name when they are non-empty. Returns null when the notification
     * or its invitation is missing.
     */
    private KikTipInvitation getInvitationForRequest(UserNotification userNotification) {
        if (userNotification != null && userNotification.getInvitation() != null) {
            KikTipInvitation oldInvitation = userNotification.getInvitation();
            KikTipInvitation newInvitation = new KikTipInvitation();
            newInvitation.setState(userNotification.getStateFromAction());
            if (KikStringUtils.isNotEmpty(oldInvitation.getEmail())) {
                newInvitation.setEmail(oldInvitation.getEmail());
            }
            if (KikStringUtils.isNotEmpty(oldInvitation.getDisplayName())) {
                newInvitation.setDisplayName(oldInvitation.getDisplayName());
            }
            newInvitation.setUserId(oldInvitation.getUserId());
            return newInvitation;
        }
        return null;
    }

    /**
     * Does the same as getInvitationForRequest for applications, carrying only the new state and
     * the participant id.
     */
    private KikTipApplication getApplicationForRequest(UserNotification userNotification) {
        if (userNotification != null && userNotification.getApplication() != null) {
            KikTipApplication oldApplication = userNotification.getApplication();
            KikTipApplication newApplication = new KikTipApplication();
            newApplication.setState(userNotification.getStateFromAction());
            newApplication.setParticipantId(oldApplication.getParticipantId());
            return newApplication;
        }
        return null;
    }


    /**
     * Uploads the encoded image as a text/plain body named user_<id>.png, so participant 42 gives
     * user_42.png. ImageSubscriber reports the outcome to the view.
     */
    public void changeUserPicture(long participantId, String encodedImage) {
        tippApi.insertImage(String.valueOf(participantId), "ProfilLogo", "user_" + participantId + ".png", getImageString(encodedImage))
                .compose(new AndroidSchedulerTransformer<FileResponse>())
                .subscribe(new ImageSubscriber());

    }

    /**
     * Receives the result of updateCandidate. The request yields no value, so onNext is empty and
     * all work happens on completion or on error.
     */
    class UpdateInvitationSubscriber extends Subscriber<Void> {

        /**
         * Passed to showError as the flag saying whether content is already on screen.
         */
        private boolean isContentVisible = false;
        private UserNotification userNotification;

        public UpdateInvitationSubscriber(boolean isContentVisible, UserNotification userNotification) {
            this.isContentVisible = isContentVisible;
            this.userNotification = userNotification;
        }

        @Override
        public void onCompleted() {
            if (isViewAttached()) {
                // we give this information back to the list so we do not have to reload the whole list
                if (userNotification.isInvitation()) {
                    // Sets the new state on the notification object itself before handing that
                    // same instance back to the view.
                    userNotification.getInvitation().setState(userNotification.getStateFromAction());
                } else if (userNotification.isApplication()) {
                    userNotification.getApplication().setState(userNotification.getStateFromAction());
                }
                getView().onUpdateCandidateSuccess(userNotification);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (isViewAttached()) {
                // The message depends on whether the notification is an invitation. Any other
                // notification gets the application text.
                if (userNotification.isInvitation()) {
                    getView().showError(new NullPointerException("Die Einladung konnte leider nicht aktualisiert werden!"), isContentVisible);
                } else {
                    getView().showError(new NullPointerException("Die Bewerbung konnte leider nicht aktualisiert werden!"), isContentVisible);
                }
            }
        }

        @Override
        public void onNext(Void aVoid) {
        }
    }

    /**
     * Keeps the media id from onNext and reports it on completion. onUserPictureUploaded therefore
     * receives null when no non-null response arrived.
     */
    class ImageSubscriber extends Subscriber<FileResponse> {

        private Long mediaId;

        @Override
        public void onCompleted() {
            if (isViewAttached()) {
                getView().onUserPictureUploaded(mediaId);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (isViewAttached()) {
                getView().onUserPictureUploadFailed();
            }
        }

        @Override
        public void onNext(FileResponse fileResponse) {
            if (fileResponse != null) {
                mediaId = fileResponse.getMediaId();
            }
        }
    }

    /**
     * Wraps the encoded image text as a UTF-8 text/plain body for insertImage.
     */
    private RequestBody getImageString(String content) {
        return RequestBody.create(content, MediaType.get("text/plain; charset=UTF-8"));
    }
}
