/*
 * Turns the user's decision on a notification into an update request for the tip group's
 * candidates. updateCandidate builds a KikTipUpdateCandidatesWrapper that holds a fresh copy of
 * the invitation or application with the new state. It then passes the inherited tippApi update
 * call to subscribe, together with the onInitialize flag.
 */
package com.tickaroo.kickertippspiel.profile.notifications.notificationDetails;

import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.KikTipUpdateCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.Arrays;

public class NotificationDetailsPresenter extends TipBasePresenter<NotificationDetailsView, Void> {

  public NotificationDetailsPresenter(Injector injector) {
    super(injector);
  }

  public NotificationDetailsPresenter(Injector injector, NotificationDetailsView view) {
    super(injector, view);
  }

  public void updateCandidate(KikTipNotification notification, String participantId , KikTipNotification.NotificationState notificationState, boolean onInitialize){
    KikTipUpdateCandidatesWrapper wrapper = getCandidatesFromNotifications(notification, notificationState);

    // wrapper is null only when notification is null, and then no request is made. The group id is
    // sent as its decimal string.
    if(wrapper != null){
      subscribe(tippApi.updateCandidates(participantId,String.valueOf(notification.getTipGroupId()), wrapper), onInitialize);
    }
  }

  private KikTipUpdateCandidatesWrapper getCandidatesFromNotifications(KikTipNotification notification, KikTipNotification.NotificationState notificationState){
    if(notification == null){
      return null;
    }

    KikTipCandidatesWrapper candidatesWrapper = new KikTipCandidatesWrapper();

    // If both an invitation and an application are present, the invitation is used. Only some
    // fields are copied: email, display name and user id for an invitation, and display name and
    // participant id for an application. Each copy gets the state as converted by
    // notificationStateToString.
    if(notification.getInvitation() != null){
      KikTipInvitation invitation = new KikTipInvitation(notification.getInvitation().getEmail());
      invitation.setDisplayName(notification.getInvitation().getDisplayName());
      invitation.setUserId(notification.getInvitation().getUserId());
      invitation.setState(KikTipNotification.notificationStateToString(notificationState));
      candidatesWrapper.setInvitation(Arrays.asList(invitation));
    }


    else if(notification.getApplication() != null){
      KikTipApplication application = new KikTipApplication();
      application.setDisplayName(notification.getApplication().getDisplayName());
      application.setParticipantId(notification.getApplication().getParticipantId());
      application.setState(KikTipNotification.notificationStateToString(notificationState));

      candidatesWrapper.setApplication(Arrays.asList(application));
    }

    // If neither an invitation nor an application is set, the result still holds an empty
    // candidates wrapper rather than null.
    KikTipUpdateCandidatesWrapper result = new KikTipUpdateCandidatesWrapper();
    result.setCandidates(candidatesWrapper);

    return result;
  }
}
