/*
 * Lists the results ProfilePresenter delivers to the screen beyond what TikMvpView provides. These
 * are the own and public profiles, invitation success with the invited groups, an updated
 * notification, and the uploaded picture's media id or an upload failure.
 */
package com.tickaroo.kickertippspiel.profile;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipMyParticipantProfileWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipOtherParticipantWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipPublicParticipantWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotification;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

public interface ProfileView extends TikMvpView<KikTipOtherParticipantWrapper> {
    void onOwnProfileLoaded(KikTipMyParticipantProfileWrapper myParticipantProfileWrapper);

    void onPublicProfileLoaded(KikTipPublicParticipantWrapper publicParticipantWrapper);

    void onTipGroupInviteSuccess(List<KikTipGroup> tipGroups);

    void onUpdateCandidateSuccess(UserNotification userNotification);

    void onUserPictureUploaded(Long mediaId);

    void onUserPictureUploadFailed();
}
