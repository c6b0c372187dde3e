/*
 * Shows a club's news feed with pull-to-refresh and ads. loadData asks the presenter for news of
 * the team and league together with banner info, and the presenter delivers rows through setItems,
 * which stores the team token and hands the rows to a KikNewsListAdapter. Banner info carries a
 * group id drawn once per fragment instance, and the interstitial variant adds the team token as a
 * keyword when one is known. A tip module presenter is created next to the main presenter, passed
 * into the adapter and destroyed with the view.
 */
package com.tickaroo.kickerlib.clubdetails.news;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.error.KikErrorState;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.news.list.KikNewsListAdapter;
import com.tickaroo.kickerlib.news.list.listener.KikNewsListItemClickListener;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipModulePresenter;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

public class KikClubNewsFragment
        extends KikBaseRecyclerViewPullToRefreshAdFragment<KikHomeItem, IUiScreenItem, KikClubNewsView, KikClubNewsPresenter, KikNewsListAdapter>
        implements KikClubNewsView {

    private static final String LOG_TAG = "com.tickaroo.kickerlib.clubdetails.news.KikClubNewsFragment";
    String teamId;
    protected KikTipModulePresenter tipPresenter;

    private boolean interstitialStopped = false;
    private int groupId;
    private String teamToken;
    @Inject KikAdManager adManager;

    public KikClubNewsFragment() {
        // Drawn once per instance, so every banner info bundle built by this fragment shares the
        // same group id.
        groupId = KikMathUtils.randomInt();
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Fills the argument fields such as teamId, which loadData later passes to the presenter.
        KikClubNewsFragmentBuilder.injectArguments(this);
    }

    @Override
    protected Integer getLayoutRes() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void onPause() {
        super.onPause();
        stopInterstitial(true);
    }

    @Override
    protected KikNewsListAdapter createAdapter() {

        // ivwTag stays null when no searcher is injected.
        String ivwTag = ivwTagSearcher != null ? ivwTagSearcher.getIvwTagOfActivity(getActivity()) : null;

        // The host must be an AppCompatActivity; the action bar title, or an empty string, names
        // the ressort handed to the click listener.
        ActionBar supportBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        String title = "";
        if (supportBar != null && supportBar.getTitle() != null) {
            title = supportBar.getTitle().toString();
        }

        return new KikNewsListAdapter(getActivity(), this, contentView, tipPresenter, new KikNewsListItemClickListener(this, getActivity(), ivwTag, null, new KikRessort(null, title))
                , null);
    }

    @Override
    public void init(View rootView, ViewGroup progressRoot, Bundle savedInstanceState) {
        super.init(rootView, progressRoot, savedInstanceState);

    }

    protected KikAdBannerInfoBundle getInterstitialBannerInfo() {
        // Reuses the regular banner info with the interstitial alias; the team keyword is added
        // only once a non-empty team token has arrived through setItems.
        KikAdBannerInfoBundle bundle = getBannerInfo().setAlias("_int-top-5");
        if (KikStringUtils.isNotEmpty(teamToken)) {
            bundle.setExternalKeywords("TeamID=" + teamToken);
        }
        return bundle;
    }

    private void startInterstitial() {
    }

    private void stopInterstitial(boolean close) {
    }

    @Override
    public String getSportId() {
        return sportId;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        return leagueId;
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    protected KikClubNewsPresenter createPresenter(Bundle savedInstance) {
        // Created here next to the main presenter; createAdapter and onDestroyView use this same
        // instance.
        tipPresenter = new KikTipModulePresenter(this);
        return new KikClubNewsPresenter(this, this);
    }

    @Override
    protected void loadData(boolean refresh) {
        try {
            // A fresh banner info bundle is built for each load; the team id comes from the
            // arguments and the league id from the base fragment.
            presenter.loadNewsData(getActivity(), null, leagueId, teamId, getBannerInfo(), false, refresh);
        } catch (UnsupportedEncodingException e) {
            // Encoding failures while building the request are shown as an error state for this
            // load.
            showError(e, refresh);
        }
    }

    @Override
    public void setItems(List<IUiScreenItem> items, String teamToken, boolean refresh) {
        // Stored before the interstitial step, so getInterstitialBannerInfo uses the latest token.
        this.teamToken = teamToken;
        startInterstitial();

        adapter.setItems(items);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setItems(List<IUiScreenItem> items, boolean refresh) {
    }

    @Override
    public void reloadAdapter() {
        adapter.notifyDataSetChanged();
    }

    protected KikAdBannerInfoBundle getBannerInfo() {

        // Every bundle carries this fragment's controller name and group id plus the current
        // league and sport ids.
        return new KikAdBannerInfoBundle(getObjectGraph()).setControllerName("TeamNewsListCtrl").setGroupId(groupId)
                .setLeagueId(leagueId).setSportId(sportId);
    }

    @Override
    public void setLiveCenterGames(int size) {

    }

    @Override
    public void onLiveCenterGamesError(KikErrorState error) {

    }

    @Override
    public void updateMatch(KikMatch match) {

    }

    @Override
    public void updateMatchTip(KikTipTip tip) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the tip presenter together with the view; it must already have been created in
        // createPresenter when this runs.
        tipPresenter.onDestroy(false);
    }
}
