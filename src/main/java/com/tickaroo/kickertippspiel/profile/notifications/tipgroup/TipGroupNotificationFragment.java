/*
 * Screen listing the tip-group admin notifications. It creates the presenter and adapter, passes
 * loading on to the presenter, and opens the user-notification screen for a group when its row is
 * clicked. The fragment is given to the adapter both as the Injector argument and as the click
 * callback. It also implements TipGroupHomeAdapter.TipGroupHomeAdapterListener: all four of that
 * listener's id getters return null here, and all five of its click handlers do nothing.
 */
package com.tickaroo.kickertippspiel.profile.notifications.tipgroup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipRemoveButton;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotification;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationWrapperWrapper;
import com.tickaroo.kickertippspiel.profile.notifications.tipgroup.ui.TipGroupNotificationItem;
import com.tickaroo.kickertippspiel.profile.notifications.user.UserNotificationActivity;
import com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeAdapter;

public class TipGroupNotificationFragment extends
        KikBaseRecyclerViewFragment<KikTipNotificationWrapperWrapper, TipGroupNotificationItem, TipGroupNotificationView, TipGroupNotificationPresenter, TipGroupNotificationAdapter> implements
        TipGroupNotificationView, TipGroupHomeAdapter.TipGroupHomeAdapterListener, TipGroupNotificationAdapter.TipGroupNotoficationAdapterCallback {

    @Override
    protected TipGroupNotificationAdapter createAdapter() {
        // Because the fragment itself is the callback, the adapter's callback is never null and
        // every row gets a click listener.
        return new TipGroupNotificationAdapter(this, this);
    }

    @Override
    protected TipGroupNotificationPresenter createPresenter(Bundle savedInstanceState) {
        return new TipGroupNotificationPresenter(this);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh);
    }

    @Override
    public void onTipGroupNotificationClicked(KikTipNotification tipGroupNotification) {

        // The next screen is started with the group's id and title, so both the notification and
        // its tip group must be present; otherwise a long toast reports an invalid tip group and
        // nothing opens.
        if(tipGroupNotification != null && tipGroupNotification.getTipgroup()!=null) {
            Intent userNotifications = UserNotificationActivity.getStartIntent(getActivity(), tipGroupNotification.getTipgroup().getId(), tipGroupNotification.getTipgroup().getTitle());
            startActivity(userNotifications);
        }
        else {
            Toast.makeText(getActivity(), "Ungültige Tippgruppe", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public String getGameId() {
        // All four id getters on this screen return null.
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

    /**
     * None of these handlers does anything; only onTipGroupNotificationClicked reacts to input on
     * this screen.
     */
    @Override
    public void onRemoveButtonClicked(KikTipRemoveButton item) {

    }

    @Override
    public void onRankingClicked(KikTipParticipant tipParticipant) {

    }

    @Override
    public void onLeagueRankViewClicked(String link) {

    }

    @Override
    public void onDetailItemClicked(KikTipTextWithIconItem item) {

    }

    @Override
    public void onShowCompleteRankingClicked(KikTipButtonItem tipButton) {

    }
}
