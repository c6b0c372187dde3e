/*
 * Hosts the tennis tournament list as a pull-to-refresh screen with ads. On init it reads its
 * arguments through the generated builder, which sets the required opt value. createAdapter
 * registers the section and tournament delegates under the adapter's view type constants. loadData
 * asks the presenter for the list using opt, and setData hands the result to the adapter. Taps on
 * tournament rows come back through handleRef as tournament refs, which become an intent for the
 * detail screen that also carries opt.
 */
package com.tickaroo.kickerlib.tennis.tournament.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kicker.navigation.refs.TennisTournamentRef;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentWrapper;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.navigation.core.IAction;
import com.tickaroo.kickerlib.navigation.core.IRef;
import com.tickaroo.kickerlib.navigation.core.IRefHandler;
import com.tickaroo.kickerlib.ui.delegates.AdTennisSection;
import com.tickaroo.kickerlib.ui.delegates.AdTennisTournament;
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

public class KikTennisTournamentListFragment
        extends
        KikBaseRecyclerViewPullToRefreshAdFragment<KikTennisTournamentWrapper, IUiScreenItem, KikTennisTournamentListView, KikTennisTournamentListPresenter, KikTennisTournamentListAdapter>
        implements KikTennisTournamentListView, IRefHandler {

    /**
     * Shared by both row delegates for loading images.
     */
    protected @Inject
    IImageLoader imageLoader;

    /**
     * Required argument filled in by the builder's injectArguments. It is passed both to the
     * presenter and to the detail intent.
     */
    String opt;

    @Override
    public void init(View fragmentRootView, ViewGroup fragmentContainer, Bundle savedInstanceState) {
        super.init(fragmentRootView, fragmentContainer, savedInstanceState);
        // Throws IllegalStateException when the fragment has no arguments or lacks opt. This is
        // why fragments should come from the builder.
        KikTennisTournamentListFragmentBuilder.injectArguments(this);
    }

    @Override
    protected KikTennisTournamentListPresenter createPresenter(Bundle savedInstanceState) {
        return new KikTennisTournamentListPresenter(this, this);
    }

    /**
     * Delegates are keyed by the adapter's constants. The tournament delegate receives this
     * fragment, and the section delegate gets a config built with it.
     */
    @Override
    protected KikTennisTournamentListAdapter createAdapter() {

        adapterDelegatesManager.addDelegate(KikTennisTournamentListAdapter.VIEW_TYPE_TOURNAMENT,
                true, new AdTennisTournament(imageLoader, this));

        adapterDelegatesManager.addDelegate(KikTennisTournamentListAdapter.VIEW_TYPE_SECTION, true,
                new AdTennisSection(AdConfig.getLegacyAdConfig(imageLoader,
                        this, true, false)));

        return new KikTennisTournamentListAdapter(KikTennisTournamentListFragment.this, contentView, adapterDelegatesManager);
    }

    @Override
    public String getSportId() {
        return "8";
    }

    @Override
    public String getRessortId() {
        // This list is not tied to a ressort, league or game, so these ids are all null.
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

    /**
     * An encoding failure from the presenter is reported through the normal error display with the
     * same refresh flag.
     */
    @Override
    protected void loadData(boolean forceLoadingFromNetwork) {
        try {
            presenter.loadTournamentListData(getActivity(), opt, forceLoadingFromNetwork);
        } catch (UnsupportedEncodingException e) {
            showError(e, forceLoadingFromNetwork);
        }
    }

    /**
     * Replaces the whole model and redraws every row. getListItemsFromModel then rebuilds the rows
     * from the new model.
     */
    @Override
    public void setData(KikTennisTournamentWrapper model) {
        adapter.setData(model);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showContent() {
        super.showContent();

        // Redraws again only when there are rows and the first row is not an ad banner.
        if (adapter != null && adapter.getItems() != null && !adapter.getItems().isEmpty() && !(adapter.getItem(0) instanceof KikAdBannerItem)) {
            adapter.notifyDataSetChanged();
        }
    }

    private KikAdBannerInfoBundle getPresenterBannerInfo() {
        return new KikAdBannerInfoBundle(getObjectGraph())
                .setAlias("kic_mob_tournament_pre-top-5")
                .setGroupId(adGroupId)
                .setSportId(getSportId());
    }

    /**
     * Only tournament refs lead anywhere. Any other ref type is ignored without a message.
     */
    @Override
    public void handleRef(IRef ref) {
        if (ref instanceof TennisTournamentRef) {
            Intent tennisDetailIntent = linkService.getTennisTournamentDetailIntent(getActivity(), ((TennisTournamentRef) ref).getId(), opt, null);
            startActivity(tennisDetailIntent);
        }
    }

    /**
     * URLs, text links and actions are not handled on this screen. The boolean handlers report
     * false.
     */
    @Override
    public void handleUrl(String url) {
        // nothing
    }

    @Override
    public boolean handleTextLinksUrl(String url) {
        return false;
    }

    @Override
    public void handleAction(IAction action) {
    }

    @Override
    public boolean openUrlExternally(String url) {
        return false;
    }

    @Override
    public boolean shouldBeTracked() {
        return true;
    }
}
