/*
 * Shows the personal MeinKicker feed. The presenter loads data through a KikMeinKickerFeedBuilder
 * and hands the resulting items to setItems. showContent shows an info view instead when the list
 * is empty. updateMatch merges match updates into the rows already shown, and the tip presenters
 * created with the main presenter are passed to the adapter.
 */
package com.tickaroo.kickerlib.meinkicker.info;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.home.KikMatchesNewsItemMatch;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.news.list.KikNewsListAdapter;
import com.tickaroo.kickerlib.news.list.listener.KikNewsListItemClickListener;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipGamedayPresenter;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipModulePresenter;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Set;

public class KikMeinKickerInfoFragment extends KikBaseRecyclerViewPullToRefreshAdFragment<KikHomeItem, IUiScreenItem, KikMeinKickerInfoView, KikMeinKickerInfoPresenter, KikNewsListAdapter> implements KikMeinKickerInfoView {

    protected View infoView;
    protected KikTipModulePresenter tipPresenter;
    protected KikTipGamedayPresenter tipGamedayPresenter;

    public static KikMeinKickerInfoFragment newInstance() {
        return new KikMeinKickerInfoFragment();
    }

    @Override
    public void init(View view, ViewGroup container, Bundle savedInstanceState) {
        super.init(view, container, savedInstanceState);
        // Marks the adapter as being in the MeinKicker area before any data arrives.
        adapter.setInMeinKickerBereich(true);
        // The tag lookup gets null for ressort, league, game and sport, because the getters below
        // all return null.
        ivwTagSearcher.getIvwTagOfFragment(getCatalogueHub(), getNavigationHub(), this, getRessortId(), getLeagueId(), getGameId(), getSportId(), null);
        infoView = view.findViewById(R.id.info);
        // The setteams button opens the MeinKicker settings screen.
        view.findViewById(R.id.setteams).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(linkService.getMeinKickerSettingsIntent(getActivity()));
            }
        });
    }

    @Override
    protected Integer getLayoutRes() {
        return R.layout.fragment_meinkicker_info;
    }

    @Override
    protected KikMeinKickerInfoPresenter createPresenter(Bundle savedInstanceState) {
        // createAdapter reads both tip presenters, which are set only here. They are null if the
        // adapter is created before the presenter.
        tipGamedayPresenter = new KikTipGamedayPresenter(this);
        tipPresenter = new KikTipModulePresenter(this);
        return new KikMeinKickerInfoPresenter(this, this, new KikMeinKickerFeedBuilder(getObjectGraph(), getActivity(), getBannerInfo()));
    }

    /**
     * Each call builds a new bundle with a random group id. createPresenter calls it once per
     * presenter it creates.
     */
    protected KikAdBannerInfoBundle getBannerInfo() {
        return new KikAdBannerInfoBundle(getObjectGraph())
                .setControllerName("MeinKickerCtrl")
                .setGroupId(KikMathUtils.randomInt());
    }

    @Override
    protected KikNewsListAdapter createAdapter() {
        // The click listener gets a ressort named Mein Kicker with a null id.
        return new KikNewsListAdapter(getActivity(), this, contentView, tipPresenter, tipGamedayPresenter, new KikNewsListItemClickListener(this, getActivity(), ivwTagSearcher.getIvwTagOfActivity(getActivity()), null, new KikRessort(null, "Mein Kicker")), null, false);
    }

    @Override
    protected void loadData(boolean clearDataChache) {
        try {
            // An UnsupportedEncodingException is only printed; no error view is shown.
            presenter.loadMeinKickerInfoData(getActivity(), clearDataChache);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setItems(List<IUiScreenItem> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Looks up every row that shows the match id and merges the new info into each one. Once a
     * merge has happened, notifyDataSetChanged runs on every later pass of the loop.
     */
    @Override
    public void updateMatch(KikMatch match) {
        KikNewsListAdapter adapter = this.adapter;
        if (adapter != null) {
            boolean hasChanged = false;
            Set<KikNewsItem> matchItems = adapter.getMatchById(match.getId());
            if (matchItems != null) {
                for (KikNewsItem item : matchItems) {
                    // Assumes that getMatchById returns only KikMatchesNewsItemMatch rows. Any
                    // other type throws ClassCastException.
                    KikMatchesNewsItemMatch matchItem = (KikMatchesNewsItemMatch) item;
                    if (matchItem != null && matchItem.getMatch() != null) {
                        matchItem.getMatch().mergeInfo(match);
                        hasChanged = true;
                    }
                    if (hasChanged) {
                        this.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public String getGameId() {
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
    protected boolean isEmptyViewEnabled() {
        // The default empty view is disabled because showContent handles the empty case with
        // infoView.
        return false;
    }


    @Override
    public void setData(KikHomeItem data) {

    }

    @Override
    public boolean shouldBeTracked() {
        return false;
    }

    @Override
    public void showContent() {
        // Relies on init having set infoView. The info view is visible exactly when the adapter
        // has no items.
        if (adapter.getItemCount() == 0) {
            infoView.setVisibility(View.VISIBLE);
        } else {
            infoView.setVisibility(View.GONE);
        }
        super.showContent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only tipPresenter is destroyed here, with the argument false.
        tipPresenter.onDestroy(false);
    }
}
