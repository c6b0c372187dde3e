/*
 * Lists either the user's own notifications or those of one tip group, chosen by tipGroupId, and
 * acts on what its rows report. loadData picks the matching presenter call. onMarkAsReadSuccess
 * and onUpdateCandidateSuccess patch the adapter list at a given position and then notify the
 * RecyclerView. Profile clicks open a profile screen or a tip-group screen through LinkService,
 * chosen by group mode, candidate kind and state. The TipGroupHomeAdapterListener methods return
 * null or do nothing.
 */
package com.tickaroo.kickertippspiel.profile.notifications.user;

import android.os.Bundle;
import android.view.View;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipRemoveButton;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationsWrapper;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotification;
import com.tickaroo.kickertippspiel.profile.notifications.swipe.NotificationSwipeListener;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotification;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotificationItem;
import com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeAdapter;
import com.tickaroo.kickertippspiel.utils.LinkService;

import java.util.ArrayList;

public class UserNotificationFragment extends
	KikBaseRecyclerViewFragment<KikTipNotificationsWrapper, UserNotificationItem, UserNotificationView, UserNotificationPresenter, UserNotificationAdapter>
	implements UserNotificationView, TipGroupHomeAdapter.TipGroupHomeAdapterListener,
	UserNotificationAdapter.UserNotificationAdapterCallback {

    // FragmentArgs
	long tipGroupId = -1;

    /**
     * Cleared by the first loadData. From then on every onResume reloads the list as a
     * pull-to-refresh.
     */
    private boolean initialLoad = true;

    @Override
    protected UserNotificationPresenter createPresenter(Bundle savedInstanceState) {
	return new UserNotificationPresenter(this);
    }

    @Override
    protected UserNotificationAdapter createAdapter() {
	// Any tipGroupId above -1 puts the adapter into group mode. The fragment passes itself as both
	// the injector and the click callback.
	return new UserNotificationAdapter(this, tipGroupId > -1, this);
    }

    @Override
    public void onResume() {
	super.onResume();
	if (!initialLoad) {
	    loadData(true);
	}
    }

    @Override
    protected void loadData(boolean fromPullToRefresh) {
	// Only exactly -1 takes the user path, while createAdapter treats only values above -1 as
	// group mode.
	if (tipGroupId == -1) {
	    presenter.load(fromPullToRefresh);
	} else {
	    presenter.loadTipGroupNotifcations(tipGroupId, fromPullToRefresh);
	}
	initialLoad = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
	super.onViewCreated(view, savedInstanceState);
	// Adds row swipe handling on top of the list view set up by the base class.
	contentView.addOnItemTouchListener(new NotificationSwipeListener(getActivity()));
    }

    @Override
    public void onMarkAsReadClicked(KikTipNotification notification, int itemPosition) {
	presenter.markNotificationAsRead(notification, itemPosition);
    }

    @Override
    public void onNotificationActionClicked(UserNotification notification, int itemPosition) {
	presenter.updateCandidate(notification, itemPosition);
    }

    @Override
    public void onUserProfileClicked(UserNotification notification) {
	if (notification.isTippGroupNotification()) {
	    if (notification.isApplication()) {
		KikTipApplication application = notification.getApplication();
		// equals is called on the state, so a null state throws here. The state strings are
		// compared exactly.
		if (application.getState().equals("accepted")) {
		    startActivity(((LinkService)linkService).getProfileIntent(getActivity(), application.getParticipantId(),
			    String.valueOf(application.getTipGroup().getId())));
		} else {
		    // The last argument is 1 for an application that is not cancelled and 3 for a
		    // cancelled one.
		    startActivity(((LinkService)linkService).getPublicProfileIntent(getActivity(), application.getParticipantId(), null,
			    application.getDisplayName(), notification,
			    !application.getState().equals("cancelled")
				    ? 1 : 3));
		}
	    } else if (notification.isInvitation()) {
		KikTipInvitation invitation = notification.getInvitation();

		if (invitation.getState().equals("accepted")) {

		    startActivity(((LinkService)linkService).getProfileIntent(getActivity(), String.valueOf(invitation.getParticipantId()),
			    String.valueOf(invitation.getTipGroup().getId())));

		} else {

		    // The participant id is optional for invitations. It stays null here rather than
		    // becoming the text "null" through String.valueOf.
		    String participantId = null;

		    if (invitation.getParticipantId() != null) {
			participantId = String.valueOf(invitation.getParticipantId());
		    }

		    // Unlike the application branch, this also passes the user id, and an invitation that
		    // is not cancelled sends 2 where an application sends 1.
		    startActivity(((LinkService)linkService).getPublicProfileIntent(getActivity(), participantId, String.valueOf(invitation.getUserId()),
			    invitation.getDisplayName(), notification, !invitation.getState().equals("cancelled")
				    ? 2 : 3));
		}
	    }
	} else {
	    // Hat mit Tippgruppenspezifischen Dingen nicht zu tun
	    if (notification.isApplication()) {
		KikTipApplication application = notification.getApplication();

		if (application.getState().equals("accepted")) {

		    // Stays null when the group has no league wrapper. The cast throws a
		    // ClassCastException if the inner list is not an ArrayList.
		    ArrayList leagues = null;
		    if (application.getTipGroup().getLeagues() != null) {
			leagues = (ArrayList) application.getTipGroup().getLeagues().getLeagues();
		    }

		    // User ist bereits in der Gruppe
		    startActivity(((LinkService)linkService).getTipGroupMemberIntent(getActivity(), String.valueOf(application.getTipGroup().getId()),
			    application.getTipGroup().getTitle(), leagues));
		} else {
		    startActivity(((LinkService)linkService).getTipGroupPublicIntent(getActivity(), String.valueOf(application.getTipGroup().getId()),
			    application.getTipGroup().getTitle(), null, false));
		}
	    } else if (notification.isInvitation()) {
		KikTipInvitation invitation = notification.getInvitation();
		if (invitation.getState().equals("accepted")) {

		    ArrayList leagues = null;
		    if (invitation.getTipGroup().getLeagues() != null) {
			leagues = (ArrayList) invitation.getTipGroup().getLeagues().getLeagues();
		    }

		    // User ist bereits in der Gruppe
		    startActivity(((LinkService)linkService).getTipGroupMemberIntent(getActivity(), String.valueOf(invitation.getTipGroup().getId()),
			    invitation.getTipGroup().getTitle(), leagues));
		} else {
		    startActivity(((LinkService)linkService).getTipGroupPublicIntent(getActivity(), String.valueOf(invitation.getTipGroup().getId()),
			    invitation.getTipGroup().getTitle(), null, false));
		}
	    }
	}
    }

    @Override
    public void onMarkAsReadSuccess(int itemPosition) {
	// The row is removed before the notify call, so the item count already matches when the
	// RecyclerView asks.
	adapter.removeItemAtPosition(itemPosition);
	adapter.notifyItemRemoved(itemPosition);
    }

    @Override
    public void onUpdateCandidateSuccess(UserNotification item, int itemPosition) {
	// The presenter's updated item replaces the old one at the same position, and the row is then
	// redrawn in place.
	adapter.replaceItemAtPosition(itemPosition, item);
	adapter.notifyItemChanged(itemPosition);
    }

    @Override
    public String getGameId() {
	// These id getters all return null, so this screen supplies none of these ids to the listener.
	return null;
    }

    @Override
    public String getLeagueId() {
	return null;
    }

    @Override
    public String getRessortId() {
	return null;
    }

    @Override
    public String getSportId() {
	return null;
    }

    @Override
    public void onDetailItemClicked(KikTipTextWithIconItem item) {
	// Wird nicht gebraucht
    }

    @Override
    public void onRemoveButtonClicked(KikTipRemoveButton item) {
	// Wird nicht gebraucht

    }

    @Override
    public void onLeagueRankViewClicked(String leagueId) {
	// Wird nicht gebraucht

    }

    @Override
    public void onRankingClicked(KikTipParticipant participant) {
	// Wird nicht gebraucht

    }

    @Override
    public void onShowCompleteRankingClicked(KikTipButtonItem item) {
	// Wird nicht gebraucht

    }
}
