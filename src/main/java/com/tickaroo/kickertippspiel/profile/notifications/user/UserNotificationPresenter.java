/*
 * Loads notifications for the current participant or for one tip group through the inherited
 * subscribe path. It also sends two kinds of update for a single notification: marking an
 * invitation or application as read, and changing its state to match the action chosen on a
 * UserNotification. Both update requests run on the io scheduler and deliver on the Android main
 * thread to an inner subscriber. While a view is attached, that subscriber either reports success
 * with the list position or shows an error. userManager is filled by the injection adapter and
 * must be set before any method here runs.
 */
package com.tickaroo.kickertippspiel.profile.notifications.user;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.KikTipUpdateCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationsWrapper;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotification;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.Arrays;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserNotificationPresenter extends TipBasePresenter<UserNotificationView, KikTipNotificationsWrapper> {

    @Inject
    KikIUserManager userManager;

    public UserNotificationPresenter(Injector injector) {
        super(injector);
    }

    @Override
    public void load(boolean showProgress) {
        subscribe(tippApi.getParticipantNotifications(userManager.getParticipantIdOrZero()), showProgress);
    }

    /**
     * Same flow as load, but the tip group id is sent as its decimal string, for example 42
     * becomes "42".
     */
    public void loadTipGroupNotifcations(long tipGroupId, boolean showProgress) {
        subscribe(tippApi.getTipGroupNotifications(String.valueOf(tipGroupId)), showProgress);
    }

    public void markNotificationAsRead(KikTipNotification notification, int position) {
        // The invitation is checked first, so a notification holding both an invitation and an
        // application is marked by its invitation. One holding neither sends nothing, and the view
        // gets no callback.
        if (notification.getInvitation() != null) {
            // The request carries an empty text/plain body. Completion, not any emitted value, is
            // what triggers onMarkAsReadSuccess.
            tippApi.updateCandidateAsRead("invitation", "admin", notification.getInvitation().getId(), RequestBody.create("", MediaType.get("text/plain; charset=UTF-8")))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MarkAsReadSubscriber(true, position));
        } else if (notification.getApplication() != null) {
            tippApi.updateCandidateAsRead("application", "admin", notification.getApplication().getId(), RequestBody.create("", MediaType.get("text/plain; charset=UTF-8")))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MarkAsReadSubscriber(true, position));
        }
    }

    /**
     * Example: action ACCEPT on an invitation yields one KikTipInvitation with state "accepted"
     * inside the candidates wrapper. It is sent with the participant id and the tip group id as a
     * string.
     */
    public void updateCandidate(UserNotification notification, int position) {
        KikTipUpdateCandidatesWrapper updateWrapper = new KikTipUpdateCandidatesWrapper();
        KikTipCandidatesWrapper candidatesWrapper = new KikTipCandidatesWrapper();

        // isInvitation and isApplication each require exactly one side to be set, so the helper
        // called in each branch never gets a null side and never returns null here.
        if (notification.isInvitation()) {
            candidatesWrapper.setInvitation(Arrays.asList(getInvitationForRequest(notification)));
        } else if (notification.isApplication()) {
            candidatesWrapper.setApplication(Arrays.asList(getApplicationForRequest(notification)));
        }
        updateWrapper.setCandidates(candidatesWrapper);

        // Guards the case where the notification is neither kind, for example both sides null. The
        // request goes out only if the wrapper reports a non-null application or invitation list.
        if (updateWrapper.getCandidates().getApplication() != null || updateWrapper.getCandidates().getInvitation() != null) {
            tippApi.updateCandidates(userManager.getParticipantIdOrZero(), String.valueOf(notification.getTipGroupId()), updateWrapper)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UpdateInvitationSubscriber(true, position, notification));
        }
    }

    /**
     * Builds a minimal invitation for the request that holds only the target state, the user id,
     * and the email and display name when they are not empty. Returns null when the notification
     * or its invitation is null.
     */
    private KikTipInvitation getInvitationForRequest(UserNotification notification) {
        KikTipInvitation requestInvitation = null;
        if (notification != null && notification.getInvitation() != null) {
            KikTipInvitation invitation = notification.getInvitation();

            requestInvitation = new KikTipInvitation();
            // An action of MARK_AS_READ or any value outside the three state actions yields an
            // empty state string.
            requestInvitation.setState(notification.getStateFromAction());

            if (KikStringUtils.isNotEmpty(invitation.getEmail())) {
                requestInvitation.setEmail(invitation.getEmail());
            }
            if (KikStringUtils.isNotEmpty(invitation.getDisplayName())) {
                requestInvitation.setDisplayName(invitation.getDisplayName());
            }
            requestInvitation.setUserId(invitation.getUserId());
        }

        return requestInvitation;
    }

    /**
     * Like getInvitationForRequest, but an application only needs the target state and the
     * participant id.
     */
    private KikTipApplication getApplicationForRequest(UserNotification notification) {
        KikTipApplication requestApplication = null;
        if (notification != null && notification.getApplication() != null) {
            KikTipApplication application = notification.getApplication();

            requestApplication = new KikTipApplication();
            requestApplication.setState(notification.getStateFromAction());
            requestApplication.setParticipantId(application.getParticipantId());
        }

        return requestApplication;
    }

    /**
     * Receives the outcome of updateCandidate. It holds the notification so that its local state
     * is changed only after the server call completes.
     */
    class UpdateInvitationSubscriber extends Subscriber<Void> {
        private boolean isContentVisible;
        private UserNotification userNotification;
        private int position;

        public UpdateInvitationSubscriber(boolean isContentVisible, int position, UserNotification userNotification) {
            this.isContentVisible = isContentVisible;
            this.position = position;
            this.userNotification = userNotification;
        }

        @Override
        public void onCompleted() {
            if (isViewAttached()) {
                // The local invitation or application gets the same state string that was sent.
                // For example, REJECT turns its state into "rejected" before the view redraws that
                // position. If the view is detached, the object keeps its old state.
                if (userNotification.isInvitation()) {
                    userNotification.getInvitation().setState(userNotification.getStateFromAction());
                } else if (userNotification.isApplication()) {
                    userNotification.getApplication().setState(userNotification.getStateFromAction());
                }

                getView().onUpdateCandidateSuccess(userNotification, position);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (isViewAttached()) {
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
     * Receives the outcome of markNotificationAsRead. It carries no notification because success
     * only passes the list position to the view.
     */
    class MarkAsReadSubscriber extends Subscriber<Void> {
        private boolean isContentVisible;
        private int position;

        public MarkAsReadSubscriber(boolean isContentVisible, int position) {
            this.isContentVisible = isContentVisible;
            this.position = position;
        }

        @Override
        public void onCompleted() {
            if (isViewAttached()) {
                getView().onMarkAsReadSuccess(position);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (isViewAttached()) {
                getView().showError(new NullPointerException("Die Benachrichtigung konnte leider nicht aktualisiert werden!"), isContentVisible);
            }
        }

        @Override
        public void onNext(Void aVoid) {

        }
    }
}
