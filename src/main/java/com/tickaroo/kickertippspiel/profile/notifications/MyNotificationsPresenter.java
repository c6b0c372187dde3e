/*
 * Loads the participant's notification candidates and sends two kinds of update for a single
 * notification: marking it read and changing an invitation or application state. Loading goes
 * through the base presenter's subscribe, while updates subscribe directly with inner subscribers
 * that report to the view only while it is attached. getCandidatesFromNotifications builds the
 * request body that updateCandidate sends.
 */
package com.tickaroo.kickertippspiel.profile.notifications;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.KikTipUpdateCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;

public class MyNotificationsPresenter extends TipBasePresenter<MyNotificationsView, KikTipNotificationCandidatesWrapper> {

    /**
     * Filled by MyNotificationsPresenter$$InjectAdapter; loadMyNotifications reads it.
     */
    @Inject
    KikIUserManager manager;

    public MyNotificationsPresenter(Injector injector) {
        super(injector);
    }

    public MyNotificationsPresenter(Injector injector, MyNotificationsView view) {
        super(injector, view);
    }

    public void loadMyNotifications(boolean contentVisible){
        // The id from the user manager goes unchanged into the candidates request, and
        // contentVisible is handed to the base subscribe.
        String participantId = manager.getParticipantIdOrZero();
        Observable<KikTipNotificationCandidatesWrapper> observable = tippApi.getParticipantCandidates(participantId);
        subscribe(observable, contentVisible);
    }

    /**
     * Invitation wins over application when both are set; with neither, nothing is sent and the
     * view gets no callback. Both requests use the fixed "admin" segment and an empty plain-text
     * body, and errors are reported with content visible set to true.
     */
    public void markNotificationAsRead(KikTipNotification notification){
        if(notification.getInvitation() != null){

            Observable<Void> markAsReadObservable = tippApi.updateCandidateAsRead("invitation", "admin",
                    notification.getInvitation().getId(), RequestBody.create("", MediaType.get("text/plain; charset=UTF-8")));
            markAsReadObservable.subscribe(new MarkAsReadSubscriber(true));
        } else if (notification.getApplication() != null){
            Observable<Void> markAsReadObservable = tippApi.updateCandidateAsRead("application", "admin",
                    notification.getApplication().getId(), RequestBody.create("", MediaType.get("text/plain; charset=UTF-8")));
            markAsReadObservable.subscribe(new MarkAsReadSubscriber(true));
        }
    }

    /**
     * type and the group id, turned into a string, select the endpoint; the body comes from
     * getCandidatesFromNotifications, which returns null only for a null notification, and then no
     * request is made.
     */
    public void updateCandidate(KikTipNotification notification, String type, KikTipNotification.NotificationState state, boolean isContentVisible){
        KikTipUpdateCandidatesWrapper candidatesWrapper = getCandidatesFromNotifications(notification,state);
        if (candidatesWrapper != null) {
            Observable<Void> observableCancel = tippApi.updateCandidates(type, String.valueOf(notification.getTipGroupId()),candidatesWrapper);
            observableCancel.subscribe(new CancelInvitationSubscriber(isContentVisible));
        }
    }

    /**
     * Builds a fresh invitation or application copying only the fields set here, gives it the
     * requested state as a string, and wraps it as a one-element list; invitation is checked
     * first. If the notification has neither, the returned wrapper still holds an empty candidates
     * object and is not null.
     */
    private KikTipUpdateCandidatesWrapper getCandidatesFromNotifications(KikTipNotification notification, KikTipNotification.NotificationState state) {
        KikTipUpdateCandidatesWrapper updateCandidatesWrapper = null;
        if(notification != null) {
            KikTipCandidatesWrapper candidatesWrapper = new KikTipCandidatesWrapper();
            if (notification.getInvitation() != null) {
                KikTipInvitation invitation = new KikTipInvitation(notification.getInvitation().getEmail());
                invitation.setDisplayName(notification.getInvitation().getDisplayName());
                invitation.setUserId(notification.getInvitation().getUserId());
                invitation.setState(KikTipNotification.notificationStateToString(state));
                List<KikTipInvitation> invitations = Arrays.asList(invitation);
                candidatesWrapper.setInvitation(invitations);
            } else if (notification.getApplication() != null) {
                KikTipApplication application = new KikTipApplication();
                application.setDisplayName(notification.getApplication().getDisplayName());
                application.setParticipantId(notification.getApplication().getParticipantId());
                application.setState(KikTipNotification.notificationStateToString(state));
                List<KikTipApplication> applications = Arrays.asList(application);
                candidatesWrapper.setApplication(applications);
            }
            updateCandidatesWrapper = new KikTipUpdateCandidatesWrapper();
            updateCandidatesWrapper.setCandidates(candidatesWrapper);


        }
        return updateCandidatesWrapper;
    }

    /**
     * Turns completion into onMarkAsReadSuccess and any error into showError with a new exception
     * carrying a fixed message; the original throwable is not passed on. onNext has nothing to do
     * since the stream carries Void.
     */
    class MarkAsReadSubscriber extends Subscriber<Void>{

        private boolean isContentVisible;

        public MarkAsReadSubscriber(boolean isContentVisible) {
            super();
            this.isContentVisible = isContentVisible;
        }

        @Override
        public void onCompleted() {
            if(isViewAttached()){
                getView().onMarkAsReadSuccess();
            }
        }

        @Override
        public void onError(Throwable e) {
            if(isViewAttached()){
                getView().showError(new NullPointerException("Die Benachrichtigung konnte leider nicht aktualisiert werden!"),isContentVisible);
            }
        }

        @Override
        public void onNext(Void aVoid) {

        }
    }

    /**
     * Same pattern as MarkAsReadSubscriber, reporting onInvitationCancelSuccess on completion and
     * a fixed invitation message on error, with the visibility flag taken from updateCandidate.
     */
    class CancelInvitationSubscriber extends Subscriber<Void>{

        private boolean isContentVisible;

        public CancelInvitationSubscriber(boolean isContentVisible) {
            super();
            this.isContentVisible = isContentVisible;
        }

        @Override
        public void onCompleted() {
            if(isViewAttached()){
                getView().onInvitationCancelSuccess();
            }
        }

        @Override
        public void onError(Throwable e) {
            if(isViewAttached()){
                getView().showError(new NullPointerException("Die Einladung konnte leider nicht aktualisiert werden!"),isContentVisible);
            }
        }

        @Override
        public void onNext(Void aVoid) {

        }
    }

}
