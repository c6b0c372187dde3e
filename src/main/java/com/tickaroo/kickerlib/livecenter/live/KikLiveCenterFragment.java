/*
 * Shows the live center list for one sport. The first resume asks the presenter to load data with
 * a banner bundle under a fresh group id. The presenter returns a keyed item map through setItems,
 * where a presenter banner is injected before the adapter redraws. Live match updates are merged
 * into matches the adapter already holds. Adapter clicks become activity starts through
 * linkService, and push toggles go through KikPush, with a toast on failure. sportId must be
 * filled from the fragment arguments, which createAdapter does, before the adapter or the banner
 * bundles read it.
 */
package com.tickaroo.kickerlib.livecenter.live;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.interfaces.KikLiveCenterItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.collection.KikListMap;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.pusharoo.CancelListener;
import com.tickaroo.pusharoo.SubscribeListener;
import com.tickaroo.pusharoo.model.Subscription;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class KikLiveCenterFragment extends KikBaseRecyclerViewPullToRefreshAdFragment<KikLeaguesWrapper, KikLiveCenterItem, KikLiveCenterView, KikLiveCenterPresenter, KikLiveCenterAdapter> implements KikLiveCenterView, KikLiveCenterAdapter.KikLiveCenterAdapterListener {

    /**
     * Cleared after the first onResume triggers loadData, so later resumes of the same instance do
     * not reload.
     */
    private boolean firstLoad = true;

    /**
     * Redrawn at the start of every loadData. Banner bundles built until the next load read this
     * current value, so the load's banner request and the banner injected in setItems share one
     * group id.
     */
    private int bannerGroupId;

    /**
     * Bundle keyed by controller name rather than alias. loadData hands it to the presenter with
     * each load.
     */
    private KikAdBannerInfoBundle getBannerInfo() {
        return new KikAdBannerInfoBundle(getObjectGraph())
                .setControllerName("LiveCenterCtrl")
                .setGroupId(bannerGroupId)
                .setSportId(getSportId());
    }

    private KikAdBannerInfoBundle getPos1BannerInfo() {
        return new KikAdBannerInfoBundle(getObjectGraph())
                .setAlias("kic_mob_livecenter_ma_pos1-top-5")
                .setGroupId(bannerGroupId)
                .setSportId(getSportId());
    }

    private KikAdBannerInfoBundle getPos2BannerInfo() {
        return new KikAdBannerInfoBundle(getObjectGraph())
                .setAlias("kic_mob_livecenter_ma_pos1-top-5")
                .setGroupId(bannerGroupId)
                .setSportId(getSportId());

    }

    /**
     * Alias-keyed bundle for the banner that setItems injects into the item map.
     */
    private KikAdBannerInfoBundle getPresenterBannerInfo() {
        return new KikAdBannerInfoBundle(getObjectGraph())
                .setAlias("kic_mob_livecenter_pre-top-5")
                .setGroupId(bannerGroupId)
                .setSportId(getSportId());

    }

    @Override
    public void onResume() {
        super.onResume();
        // data is loaded only on the first resume
        if (firstLoad) {
            loadData(false);
            firstLoad = false;
        }
    }

    @Override
    public void init(View rootView, ViewGroup contentView, Bundle savedInstanceState) {
        super.init(rootView, contentView, savedInstanceState);
    }

    @Override
    protected void loadData(boolean isManualRefresh) {
        try {
            // A new group id is drawn before getBannerInfo runs, because setGroupId receives the
            // int value at the moment the bundle is built.
            bannerGroupId = KikMathUtils.randomInt();
            presenter.loadLiveCenterData(getActivity(), getSportId(), getBannerInfo(), isManualRefresh);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure from the presenter call is shown as an error, passing on whether
            // the load was a manual refresh.
            showError(e, isManualRefresh);
        }
    }

    @Override
    protected KikLiveCenterPresenter createPresenter(Bundle savedInstanceState) {
        return new KikLiveCenterPresenter(this, this);
    }

    @Override
    protected KikLiveCenterAdapter createAdapter() {
        // Fills sportId, ressortType and leagueId from the fragment arguments before getSportId is
        // read below. It throws IllegalStateException if the fragment has no arguments.
        KikLiveCenterFragmentBuilder.injectArguments(this);
        return new KikLiveCenterAdapter(this, contentView, this, getSportId());
    }

    @Override
    public void setItems(KikListMap<String, KikLiveCenterItem> listMap) {
        // The banner goes into the map before the adapter receives it, so the redraw that follows
        // already includes the ad entry.
        KikAdBannerInjector.getInstance(getObjectGraph()).injectPresenter(getPresenterBannerInfo(), listMap, getActivity());
        adapter.setItems(listMap);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(KikLeaguesWrapper data) {
        // noop
    }

    @Override
    public boolean shouldBeTracked() {
        return true;
    }

    @Override
    public String getSportId() {
        return sportId;
    }

    @Override
    public void onMatchUpdated(KikMatch updatedMatch) {
        // Updates are dropped when there is no adapter or the adapter holds no match with that id.
        if (adapter != null) {
            KikMatch existingMatch = adapter.getMatchById(updatedMatch.getId());
            if (existingMatch != null) {
                // Merging into the adapter's own instance updates the row in place. A full notify
                // follows because the match's position is never looked up.
                existingMatch.mergeInfo(updatedMatch);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        return null;
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public void onLiveCenterHeaderClicked(Context context, String articleId) {
        // The articleId from the header is used as the key for the league match-day screen.
        startActivity(linkService.getLeagueDetailsMatchDayIntent(getActivity(), articleId));
    }

    @Override
    public void onExtraItemClicked(int extraType, String intentKey) {
        // 1: match day, 2: table, 3: live conference
        switch (extraType) {
            // Codes other than 1, 2 and 3 match no case and start nothing.
            case 3:
                startActivity(linkService.getLiveConferenceIntent(getActivity(), intentKey));
                break;
            case 1:
                startActivity(linkService.getLeagueDetailsMatchDayIntent(getActivity(), intentKey));
                break;
            case 2:
                startActivity(linkService.getLeagueDetailsTableIntent(getActivity(), intentKey));
                break;

        }
    }

    @Override
    public void onMatchClicked(Context context, String matchId) {
        startActivity(linkService.getGameDetailsIntent(context, matchId, false));
    }

    @Override
    public void onTeamIconClicked(Context context, String teamId) {
    }

    @Override
    public void activatePush(KikMatch match) {
        // Success needs no handling. Only a failed subscription is reported, as a short toast.
        KikPush.getInstance(this).activateMatch(getActivity(), match, new SubscribeListener() {
            @Override
            public void onSuccessful(List<Subscription> subscriptions) {
            }

            @Override
            public void onError(Exception exception, List<Subscription> subscriptions) {
                // getActivity returns null once the fragment is detached, and the callback can
                // arrive after that, so the toast is skipped in that case.
                Context context = getActivity();
                if (context != null) {
                    Toast.makeText(context, R.string.push_team_activation_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void deactivatePush(KikMatch match) {
        // Same flow as activatePush, but through the static KikPush call and with its own failure
        // message.
        KikPush.deactivateMatch(getActivity(), match, new CancelListener() {
            @Override
            public void onSuccessful(List<Subscription> subscriptions) {
            }

            @Override
            public void onError(Exception exception, List<Subscription> subscriptions) {
                Context context = getActivity();
                if (context != null) {
                    Toast.makeText(context, R.string.push_team_deactivation_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean isPushActivated() {
        return KikPush.isPushEnabled(getActivity());
    }
}
